/*
 * Plain unit tests for the replenishment rules. They check when a state may submit, which rows the
 * mapper builds for each source, and how the submitting and loading flags split between the button
 * and the spinner.
 */
package cards.baranka.features.replenishment

import cards.baranka.R
import cards.baranka.core_utils.toStringRes
import cards.baranka.features.common.presentation.model.MoneyActionButtonsItem
import cards.baranka.features.replenishment.presentation.model.*
import cards.baranka.features.replenishment.presentation.mvi.ReplenishmentState
import cards.baranka.features.replenishment.presentation.ui.ReplenishmentUiStateMapper
import cards.baranka.presentation.screens.replenishmentsource.presentation.model.ReplenishmentSource
import cards.baranka.presentation.screens.replenishmentsource.presentation.model.ReplenishmentSource.*
import cards.baranka.presentation.screens.start.domain.model.BalanceCardModel
import cards.baranka.utility.ActionViewState.*
import java.math.BigDecimal.*
import org.junit.Assert.assertEquals
import org.junit.Test

class ReplenishmentRulesTest {
    private val card = BalanceCardModel("Main")
    private val balance = ReplenishmentBalanceItem(card)
    private val mapper = ReplenishmentUiStateMapper()

    /**
     * Base state: a sum of ten, the card Main, acquiring enabled and not submitting; each case
     * changes only what it tests.
     */
    private fun state(source: ReplenishmentSource? = null, email: String = "", submitting: Boolean = false) =
        ReplenishmentState(email, source, sum = TEN, selectedBalanceCard = card, isAcquiringEnabled = true, isSubmitting = submitting)

    @Test
    fun canSubmitOnEachBranch() {
        // Each pair is a state and whether it may submit, labelled by the state's toString when it
        // fails. A missing or zero sum blocks a balance source. With acquiring off, no source is
        // needed. The bank card needs an address that passes the email check. Acquiring on with no
        // source cannot submit.
        mapOf(
            state(balance).copy(sum = null) to false,
            state(balance).copy(sum = ZERO) to false,
            state().copy(isAcquiringEnabled = false) to true,
            state(balance) to true,
            state(BankCard, "driver@mail.ru") to true,
            state(BankCard, "driver@mail") to false,
            state() to false,
        ).forEach { (state, expected) -> assertEquals(state.toString(), expected, state.canSubmit) }
    }

    @Test
    fun mapsRowsAndProgressFlags() {
        val header = ReplenishmentHeaderItem(TEN, true)
        // With no source there are only two rows, the header and a disabled button, even with a
        // positive sum.
        assertEquals(listOf(header, MoneyActionButtonsItem(DISABLED)), mapper.map(state()).items)
        // A balance source titles its row with the card's name as literal text.
        assertEquals(ReplenishmentSourceItem("Main".toStringRes()), mapper.map(state(balance)).items[1])
        // A bank card uses a string resource title, followed by the email row.
        val bankCardRows = listOf(ReplenishmentSourceItem(R.string.replenishment_balances_bank_card.toStringRes()), ReplenishmentEmailItem("x"))
        assertEquals(listOf(header) + bankCardRows + MoneyActionButtonsItem(DISABLED), mapper.map(state(BankCard, "x")).items)

        // isSubmittingWithBalance, isLoading, header editable
        mapOf(
            state(balance).copy(isLoading = true) to listOf(false, true, false),
            state(balance, submitting = true) to listOf(true, false, false),
            state(BankCard, submitting = true) to listOf(false, true, false),
        ).forEach { (state, expected) ->
            val ui = mapper.map(state)
            // The flags are checked in this order: isSubmittingWithBalance, isLoading and header
            // editable. Loading, or submitting by bank card, shows the spinner. Submitting with a
            // balance source shows progress on the button instead. The header is locked in all
            // three cases.
            assertEquals(expected, listOf(ui.isSubmittingWithBalance, ui.isLoading, (ui.items[0] as ReplenishmentHeaderItem).isFieldEnabled))
        }
    }
}
