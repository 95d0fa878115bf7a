/*
 * Builds two list rows: a read-only title and an email input. Each delegate inflates its layout,
 * wraps the root in its binding and fills the view on bind. The email row reports typing through a
 * callback, and on bind it writes the stored value back without setting that callback off.
 */
package cards.baranka.features.replenishment.presentation.presentation.delegate

import android.widget.TextView
import cards.baranka.R
import cards.baranka.core.presentation.delegate.DiffItem
import cards.baranka.databinding.ItemReplenishmentEmailBinding
import cards.baranka.databinding.ItemReplenishmentSourceBinding
import cards.baranka.features.replenishment.presentation.model.ReplenishmentEmailItem
import cards.baranka.features.replenishment.presentation.model.ReplenishmentSourceItem
import cards.baranka.presentation.screens.AppTextInputEditText
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

fun replenishmentSourceItemDelegate(): AdapterDelegate<List<DiffItem>> =
    adapterDelegateViewBinding<ReplenishmentSourceItem, DiffItem, ItemReplenishmentSourceBinding>(
        { layoutInflater, parent ->
            ItemReplenishmentSourceBinding(layoutInflater.inflate(R.layout.item_replenishment_source, parent, false) as TextView)
        }
    ) {
        bind {
            // The title is resolved on every bind against the row's context, so both a literal
            // title and a resource id display.
            binding.root.text = item.title.resolve(context)
        }
    }

fun replenishmentEmailItemDelegate(
    onEmailType: (String) -> Unit
): AdapterDelegate<List<DiffItem>> =
    adapterDelegateViewBinding<ReplenishmentEmailItem, DiffItem, ItemReplenishmentEmailBinding>(
        { layoutInflater, parent ->
            ItemReplenishmentEmailBinding(layoutInflater.inflate(R.layout.item_replenishment_email, parent, false) as AppTextInputEditText)
        }
    ) {
        // The listener is set once, when the view holder is created and not in bind, so a reused
        // row keeps exactly one listener.
        binding.root.setOnValueChangeListener(object : AppTextInputEditText.OnValueChangeListener {
            override fun onValueChange(value: String?) {
                // A null value becomes an empty string, so the callback always receives a string.
                onEmailType(value.orEmpty())
            }
        })
        bind {
            // Writing the text back without listening keeps this bind from calling onEmailType
            // again. Otherwise each state update would rebind the row and feed back into another
            // update.
            binding.root.setTextWithoutListening(item.email)
        }
    }
