/*
 * Turns the replenishment screen's MVI state into a UI state that is ready to render. That UI
 * state holds a list of diff items and flags for balance submission, loading, the error and the
 * selected balance card. map hands the state to createItems, which builds the rows in a fixed
 * order: header, then the source rows, then the action buttons.
 */
package cards.baranka.features.replenishment.presentation.ui

import cards.baranka.R
import cards.baranka.core.presentation.delegate.DiffItem
import cards.baranka.core_utils.toStringRes
import cards.baranka.features.common.presentation.model.MoneyActionButtonsItem
import cards.baranka.features.replenishment.presentation.model.ReplenishmentEmailItem
import cards.baranka.features.replenishment.presentation.model.ReplenishmentHeaderItem
import cards.baranka.features.replenishment.presentation.model.ReplenishmentSourceItem
import cards.baranka.features.replenishment.presentation.mvi.ReplenishmentState
import cards.baranka.presentation.screens.replenishmentsource.presentation.model.ReplenishmentSource
import cards.baranka.utility.ActionViewState

class ReplenishmentUiStateMapper {

    /**
     * The second argument is true only for a balance submission. A bank-card submission is merged
     * with isLoading into the third argument, so it shows as general loading.
     */
    fun map(state: ReplenishmentState): ReplenishmentUiState =
        ReplenishmentUiState(
            createItems(state),
            state.isSubmittingWithBalance(),
            state.isLoading || state.isSubmittingWithBankCard(),
            state.error,
            state.selectedBalanceCard
        )

    private fun createItems(state: ReplenishmentState): List<DiffItem> {
        val result = mutableListOf<DiffItem>()
        // The header is editable only when nothing is submitting or loading. For example,
        // isSubmitting=true and isLoading=false give false.
        result += ReplenishmentHeaderItem(state.sum, !state.isSubmitting && !state.isLoading)
        // A bank-card source adds a source row and an email row. A balance source adds only its
        // source row. A null source adds neither, so the list is just the header and the buttons.
        when (val source = state.replenishmentSource) {
            is ReplenishmentSource.ReplenishmentBalanceItem ->
                result += ReplenishmentSourceItem(source.balanceCard.name.orEmpty().toStringRes())
            is ReplenishmentSource.BankCard -> {
                result += ReplenishmentSourceItem(R.string.replenishment_balances_bank_card.toStringRes())
                result += ReplenishmentEmailItem(state.email)
            }
            null -> Unit
        }
        // The buttons are always the last row, and they are enabled only when canSubmit is true.
        result += MoneyActionButtonsItem(
            buttonState = if (state.canSubmit) ActionViewState.ENABLED else ActionViewState.DISABLED,
        )
        return result
    }
}
