/*
 * Holds display text either as a literal string or as a string resource id. resolve uses the
 * literal when there is one and otherwise looks up the id against the given Context.
 */
package cards.baranka.core_utils

import android.content.Context

data class TextResource(val text: String?, val id: Int = 0) {
    fun resolve(context: Context): String = text ?: context.getString(id)
}

fun String.toStringRes() = TextResource(this)

fun Int.toStringRes() = TextResource(null, this)
