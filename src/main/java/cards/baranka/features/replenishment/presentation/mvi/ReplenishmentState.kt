/*
 * Holds one snapshot of the replenishment screen's data and derives whether the user may submit
 * and which kind of submission is running. The email, chosen source, sum and acquiring flag
 * together decide submission.
 */
package cards.baranka.features.replenishment.presentation.mvi

import cards.baranka.core_utils.ext.isValidEmail
import cards.baranka.presentation.screens.replenishmentsource.presentation.model.ReplenishmentSource
import cards.baranka.presentation.screens.start.domain.model.BalanceCardModel
import cards.baranka.presentation.screens.start.domain.model.WidgetModel
import java.math.BigDecimal

data class ReplenishmentState(
    val email: String,
    val replenishmentSource: ReplenishmentSource? = null,
    val orderId: String = "",
    val widgets: List<WidgetModel> = listOf(),
    val sum: BigDecimal? = BigDecimal.ZERO,
    val selectedBalanceCard: BalanceCardModel,
    val isAcquiringEnabled: Boolean = false,
    val isSubmitting: Boolean = false,
    val isLoading: Boolean = false,
    val error: String = ""
) {

    /**
     * The sum must be non-null and above zero. For example, a sum of 100 with acquiring on and a
     * bank card source still fails when the email is invalid. With acquiring off, any source
     * passes, even a null one.
     */
    val canSubmit: Boolean
        get() = sum != null &&
                sum > BigDecimal.ZERO &&
                when {
                    isAcquiringEnabled -> when {
                        replenishmentSource is ReplenishmentSource.ReplenishmentBalanceItem -> true

                        replenishmentSource is ReplenishmentSource.BankCard && email.isValidEmail() -> true

                        else -> false
                    }

                    else -> true
                }

    /**
     * This is true only while submitting with a bank card source. isSubmittingWithBalance is the
     * same check for a balance-item source.
     */
    fun isSubmittingWithBankCard() = isSubmitting &&
            replenishmentSource is ReplenishmentSource.BankCard

    fun isSubmittingWithBalance() = isSubmitting &&
            replenishmentSource is ReplenishmentSource.ReplenishmentBalanceItem
}
