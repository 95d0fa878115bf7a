package cards.baranka.features.replenishment

import cards.baranka.R
import cards.baranka.core_utils.toStringRes
import cards.baranka.features.common.presentation.model.MoneyActionButtonsItem
import cards.baranka.features.replenishment.presentation.model.ReplenishmentEmailItem
import cards.baranka.features.replenishment.presentation.model.ReplenishmentHeaderItem
import cards.baranka.features.replenishment.presentation.model.ReplenishmentSourceItem
import cards.baranka.features.replenishment.presentation.mvi.ReplenishmentState
import cards.baranka.features.replenishment.presentation.ui.ReplenishmentUiStateMapper
import cards.baranka.presentation.screens.replenishmentsource.presentation.model.ReplenishmentSource
import cards.baranka.presentation.screens.replenishmentsource.presentation.model.ReplenishmentSource.BankCard
import cards.baranka.presentation.screens.start.domain.model.BalanceCardModel
import cards.baranka.utility.ActionViewState.DISABLED
import cards.baranka.utility.ActionViewState.ENABLED
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReplenishmentRulesTest {
    private val card = BalanceCardModel("Main")
    private val balance = ReplenishmentSource.ReplenishmentBalanceItem(card)
    private val ten = BigDecimal.TEN

    private fun state(source: ReplenishmentSource? = null, sum: BigDecimal? = ten, email: String = "", submitting: Boolean = false, loading: Boolean = false) =
        ReplenishmentState(email, source, sum = sum, selectedBalanceCard = card, isAcquiringEnabled = true, isSubmitting = submitting, isLoading = loading)

    @Test
    fun canSubmitOnEachBranch() {
        val cases = listOf(
            state(balance, sum = null) to false,
            state(balance, sum = BigDecimal.ZERO) to false,
            state().copy(isAcquiringEnabled = false) to true,
            state(balance) to true,
            state(BankCard, email = "driver@mail.ru") to true,
            state(BankCard, email = "driver@mail") to false,
            state() to false,
        )
        cases.forEach { (state, expected) -> assertEquals(state.toString(), expected, state.canSubmit) }
    }

    @Test
    fun mapsRowsOfEachSource() {
        val mapper = ReplenishmentUiStateMapper()
        val header = ReplenishmentHeaderItem(ten, true)
        assertEquals(listOf(header, MoneyActionButtonsItem(DISABLED)), mapper.map(state()).items)
        assertEquals(
            listOf(header, ReplenishmentSourceItem("Main".toStringRes()), MoneyActionButtonsItem(ENABLED)),
            mapper.map(state(balance)).items
        )
        assertEquals(
            listOf(
                header, ReplenishmentSourceItem(R.string.replenishment_balances_bank_card.toStringRes()),
                ReplenishmentEmailItem("driver@mail"), MoneyActionButtonsItem(DISABLED)
            ),
            mapper.map(state(BankCard, email = "driver@mail")).items
        )
    }

    @Test
    fun mapsProgressFlags() {
        val mapper = ReplenishmentUiStateMapper()
        // (isSubmittingWithBalance, isLoading, header editable) for each state
        val cases = listOf(
            state(balance, loading = true) to Triple(false, true, false),
            state(balance, submitting = true) to Triple(true, false, false),
            state(BankCard, submitting = true) to Triple(false, true, false),
            state(BankCard) to Triple(false, false, true),
        )
        cases.forEach { (state, expected) ->
            val ui = mapper.map(state)
            val header = ui.items.first() as ReplenishmentHeaderItem
            assertEquals(state.toString(), expected, Triple(ui.isSubmittingWithBalance, ui.isLoading, header.isFieldEnabled))
        }
    }
}
