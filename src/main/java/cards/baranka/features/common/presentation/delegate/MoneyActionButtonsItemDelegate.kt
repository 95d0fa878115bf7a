/*
 * Builds the list row for the submit button. It inflates a ReplenishmentButton, enables it from
 * the item's state and shows progress from a flag that the caller supplies.
 */
package cards.baranka.features.common.presentation.delegate

import cards.baranka.R
import cards.baranka.core.presentation.delegate.DiffItem
import cards.baranka.databinding.ItemMoneyActionButtonsBinding
import cards.baranka.features.common.presentation.model.MoneyActionButtonsItem
import cards.baranka.presentation.custom_views.ReplenishmentButton
import cards.baranka.utility.ActionViewState
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

/**
 * This takes a function rather than a Boolean, so every bind reads the value the caller holds at
 * that moment and not a copy from when the delegate was built.
 */
fun moneyActionButtonsItemDelegate(
    isSubmitting: () -> Boolean
): AdapterDelegate<List<DiffItem>> =
    adapterDelegateViewBinding<MoneyActionButtonsItem, DiffItem, ItemMoneyActionButtonsBinding>(
        { layoutInflater, parent ->
            ItemMoneyActionButtonsBinding(layoutInflater.inflate(R.layout.item_money_action_buttons, parent, false) as ReplenishmentButton)
        }
    ) {
        bind {
            // Only ENABLED turns the button on; DISABLED leaves it off.
            binding.root.isEnabled = item.buttonState == ActionViewState.ENABLED
            binding.root.showProgress(isSubmitting())
        }
    }
