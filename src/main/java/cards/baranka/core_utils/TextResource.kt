package cards.baranka.core_utils

import android.content.Context

/**
 * Text for a row: a plain string or a string resource, resolved when the row is shown.
 */
sealed class TextResource {
    data class Plain(val text: String) : TextResource()
    data class Res(val id: Int) : TextResource()

    fun resolve(context: Context): String = when (this) {
        is Plain -> text
        is Res -> context.getString(id)
    }
}

fun String.toStringRes(): TextResource = TextResource.Plain(this)

fun Int.toStringRes(): TextResource = TextResource.Res(this)
