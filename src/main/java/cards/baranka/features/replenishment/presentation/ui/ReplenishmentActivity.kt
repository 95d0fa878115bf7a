/*
 * Holds one ReplenishmentState, maps it to a UI state and renders it. The rows go to a
 * RecyclerView through adapter delegates, while the spinner, error text and title are set
 * directly. Every change goes through show, whether it comes from the sum or email field or from
 * outside. show replaces the state, recomputes the UI state and diffs the old rows against the new
 * ones. The button's progress flag lives in the UI state and not in the row item, so a plain diff
 * cannot tell that row changed.
 */
package cards.baranka.features.replenishment.presentation.ui

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cards.baranka.R
import cards.baranka.core.presentation.delegate.DiffItem
import cards.baranka.extensions.visible
import cards.baranka.features.common.presentation.delegate.moneyActionButtonsItemDelegate
import cards.baranka.features.replenishment.presentation.mvi.ReplenishmentState
import cards.baranka.features.replenishment.presentation.presentation.delegate.replenishmentEmailItemDelegate
import cards.baranka.features.replenishment.presentation.presentation.delegate.replenishmentHeaderItemDelegate
import cards.baranka.features.replenishment.presentation.presentation.delegate.replenishmentSourceItemDelegate
import cards.baranka.presentation.custom_views.LoadingSpinner
import cards.baranka.presentation.screens.start.domain.model.BalanceCardModel
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

class ReplenishmentActivity : Activity() {

    private val mapper = ReplenishmentUiStateMapper()

    // The screen that picks the card is not in this app: start with a card with no name.
    var state = ReplenishmentState(email = "", selectedBalanceCard = BalanceCardModel(null))
        private set
    /**
     * It is computed at construction so that the button delegate's lambda has a value before the
     * first show.
     */
    private var uiState = mapper.map(state)

    /**
     * Each delegate is chosen by the item class it handles, not by its place here. In the sum
     * callback, text that does not parse, an empty field included, becomes a null sum.
     */
    private val adapter = ListDelegationAdapter<List<DiffItem>>(
        replenishmentHeaderItemDelegate { show(state.copy(sum = it.toBigDecimalOrNull())) },
        replenishmentSourceItemDelegate(),
        replenishmentEmailItemDelegate { show(state.copy(email = it)) },
        moneyActionButtonsItemDelegate { uiState.isSubmittingWithBalance }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_replenishment)
        findViewById<RecyclerView>(R.id.rvReplenishment).apply {
            layoutManager = LinearLayoutManager(context)
            // Without change animations a changed row keeps its view, so the sum field keeps focus.
            itemAnimator = null
            adapter = this@ReplenishmentActivity.adapter
        }
        // The adapter has no items yet, so this first call arrives as pure insertions.
        show(state)
    }

    fun show(newState: ReplenishmentState) {
        // The flag is read before the state is replaced, so it can be compared with the new one
        // further down.
        val wasSubmitting = uiState.isSubmittingWithBalance
        state = newState
        uiState = mapper.map(newState)
        // The items are null until the first show.
        val oldItems = adapter.items.orEmpty()
        val newItems = uiState.items
        // The new list is set before the updates are dispatched, because the adapter reads its
        // items while applying them.
        adapter.items = newItems
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldItems.size
            override fun getNewListSize() = newItems.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int) =
                oldItems[oldPosition].areItemsTheSame(newItems[newPosition])
            // Contents are compared with equals, which for the data class rows covers all their
            // properties.
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) =
                oldItems[oldPosition] == newItems[newPosition]
        }).dispatchUpdatesTo(adapter)
        // The buttons row, always the last, reads the submitting flag that its item does not hold.
        if (wasSubmitting != uiState.isSubmittingWithBalance) adapter.notifyItemChanged(newItems.lastIndex)

        // These views sit outside the list, so they are updated directly on every show.
        findViewById<LoadingSpinner>(R.id.replenishmentSpinner).visible(uiState.isLoading)
        findViewById<TextView>(R.id.tvReplenishmentError).apply {
            text = uiState.error
            visible(uiState.error.isNotEmpty())
        }
        // A card with no name leaves the previous title in place.
        uiState.selectedBalanceCard.name?.let { title = it }
    }
}
