/*
 * Describes the header row of the replenishment list, which holds the entered sum and whether its
 * field is editable.
 */
package cards.baranka.features.replenishment.presentation.model

import cards.baranka.core.presentation.delegate.DiffItem
import java.math.BigDecimal

data class ReplenishmentHeaderItem(
    val sum: BigDecimal?,
    val isFieldEnabled: Boolean
) : DiffItem {
    /**
     * Any two header items count as the same item, whatever their sum or enabled flag.
     */
    override fun areItemsTheSame(other: DiffItem): Boolean {
        return other is ReplenishmentHeaderItem
    }
}
