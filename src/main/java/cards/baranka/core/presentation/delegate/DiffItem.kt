package cards.baranka.core.presentation.delegate

/**
 * A list row that the adapter diffs: same item by this check, same content by equals.
 */
interface DiffItem {
    fun areItemsTheSame(other: DiffItem): Boolean
}
