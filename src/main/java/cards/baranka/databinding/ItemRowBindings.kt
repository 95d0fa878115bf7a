/*
 * Three view bindings for single-view rows: a text view, an email input and the action button.
 * Each row's one view is also its root, and the row delegates create these bindings themselves
 * after inflating each layout.
 */
package cards.baranka.databinding

import android.widget.TextView
import androidx.viewbinding.ViewBinding
import cards.baranka.presentation.custom_views.ReplenishmentButton
import cards.baranka.presentation.screens.AppTextInputEditText

class ItemReplenishmentSourceBinding(private val rootView: TextView) : ViewBinding {
    override fun getRoot() = rootView
}

class ItemReplenishmentEmailBinding(private val rootView: AppTextInputEditText) : ViewBinding {
    override fun getRoot() = rootView
}

class ItemMoneyActionButtonsBinding(private val rootView: ReplenishmentButton) : ViewBinding {
    override fun getRoot() = rootView
}
