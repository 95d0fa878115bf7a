/*
 * Lets a list row say whether another row is the same entry, whatever its contents.
 */
package cards.baranka.core.presentation.delegate

interface DiffItem {
    fun areItemsTheSame(other: DiffItem): Boolean
}
