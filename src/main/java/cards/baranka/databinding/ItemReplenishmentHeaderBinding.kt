/*
 * View binding for a row whose root is the sum input field itself, inflated from the replenishment
 * header layout.
 */
package cards.baranka.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import cards.baranka.R
import cards.baranka.presentation.screens.AppTextInputEditText

class ItemReplenishmentHeaderBinding(val etReplenishmentHeaderSum: AppTextInputEditText) : ViewBinding {

    override fun getRoot() = etReplenishmentHeaderSum

    companion object {
        /**
         * Inflating without attaching returns the layout's own root, which the cast needs;
         * inflating with attaching would return the parent instead, so any attaching is done
         * afterwards with addView.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) = ItemReplenishmentHeaderBinding(
            inflater.inflate(R.layout.item_replenishment_header, parent, false) as AppTextInputEditText
        ).also { if (attachToParent) parent?.addView(it.root) }
    }
}
