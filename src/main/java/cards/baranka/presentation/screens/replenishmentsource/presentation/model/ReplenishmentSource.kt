package cards.baranka.presentation.screens.replenishmentsource.presentation.model

import cards.baranka.presentation.screens.start.domain.model.BalanceCardModel

/**
 * Closed set of sources: a balance item that carries its card model, or the single BankCard
 * object, which carries nothing.
 */
sealed class ReplenishmentSource {
    data class ReplenishmentBalanceItem(val balanceCard: BalanceCardModel) : ReplenishmentSource()
    data object BankCard : ReplenishmentSource()
}
