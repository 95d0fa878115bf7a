/*
 * Snapshot of what the screen renders: the ordered rows, the button's progress flag, the spinner
 * flag, error text shown when non-empty, and the card whose name becomes the title.
 */
package cards.baranka.features.replenishment.presentation.ui

import cards.baranka.core.presentation.delegate.DiffItem
import cards.baranka.presentation.screens.start.domain.model.BalanceCardModel

data class ReplenishmentUiState(
    val items: List<DiffItem>,
    val isSubmittingWithBalance: Boolean,
    val isLoading: Boolean,
    val error: String,
    val selectedBalanceCard: BalanceCardModel
)
