package cards.baranka.features.replenishment.presentation.model

import cards.baranka.core.presentation.delegate.DiffItem
import cards.baranka.core_utils.TextResource

/**
 * Row model that carries a title as a TextResource. Any two such rows count as the same entry, so
 * a changed title rebinds the existing row.
 */
data class ReplenishmentSourceItem(val title: TextResource) : DiffItem {
    override fun areItemsTheSame(other: DiffItem) = other is ReplenishmentSourceItem
}
