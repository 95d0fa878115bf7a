package cards.baranka.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import cards.baranka.R
import cards.baranka.presentation.screens.AppTextInputEditText

class ItemReplenishmentHeaderBinding private constructor(
    private val rootView: AppTextInputEditText,
    val etReplenishmentHeaderSum: AppTextInputEditText
) : ViewBinding {

    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemReplenishmentHeaderBinding {
            val root = inflater.inflate(R.layout.item_replenishment_header, parent, false) as AppTextInputEditText
            if (attachToParent) parent?.addView(root)
            return ItemReplenishmentHeaderBinding(root, root)
        }
    }
}
