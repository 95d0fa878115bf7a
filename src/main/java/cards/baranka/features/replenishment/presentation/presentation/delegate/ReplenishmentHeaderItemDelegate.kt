/*
 * Builds the list adapter delegate for the replenishment header row. The row's sum field is
 * enabled and filled from the item on each bind. Text the user types is passed to onSumType.
 */
package cards.baranka.features.replenishment.presentation.presentation.delegate

import cards.baranka.core.presentation.delegate.DiffItem
import cards.baranka.databinding.ItemReplenishmentHeaderBinding
import cards.baranka.features.replenishment.presentation.model.ReplenishmentHeaderItem
import cards.baranka.presentation.screens.AppTextInputEditText
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

fun replenishmentHeaderItemDelegate(
    onSumType: (String) -> Unit
): AdapterDelegate<List<DiffItem>> =
    adapterDelegateViewBinding<ReplenishmentHeaderItem, DiffItem, ItemReplenishmentHeaderBinding>(
        { layoutInflater, parent -> ItemReplenishmentHeaderBinding.inflate(layoutInflater, parent, false) }
    ) {
        with(binding) {
            // The listener is created and attached once per view holder rather than inside bind,
            // so it stays the same across rebinds. A null value is reported as an empty string.
            val sumChangeListener = object : AppTextInputEditText.OnValueChangeListener {
                override fun onValueChange(value: String?) {
                    onSumType(value ?: "")
                }
            }
            etReplenishmentHeaderSum.setOnValueChangeListener(sumChangeListener)
            bind {
                etReplenishmentHeaderSum.isEnabled = item.isFieldEnabled
                // toPlainString writes the sum without an exponent, so 1E+3 shows as 1000. A null
                // sum passes null.
                etReplenishmentHeaderSum.setTextWithoutListening(item.sum?.toPlainString())
            }
        }
    }
