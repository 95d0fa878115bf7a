package cards.baranka.features.replenishment.presentation.model

import cards.baranka.core.presentation.delegate.DiffItem

/**
 * Email row model. Any two email rows count as the same entry, so new text rebinds the existing
 * row.
 */
data class ReplenishmentEmailItem(val email: String) : DiffItem {
    override fun areItemsTheSame(other: DiffItem) = other is ReplenishmentEmailItem
}
