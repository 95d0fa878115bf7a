/*
 * Action button row model. Any two such rows count as the same entry, so a change of state rebinds
 * the row instead of replacing it.
 */
package cards.baranka.features.common.presentation.model

import cards.baranka.core.presentation.delegate.DiffItem
import cards.baranka.utility.ActionViewState

data class MoneyActionButtonsItem(val buttonState: ActionViewState) : DiffItem {
    override fun areItemsTheSame(other: DiffItem) = other is MoneyActionButtonsItem
}
