/*
 * Two View helpers: one adapts a no-argument lambda to a click listener, and the other closes the
 * soft keyboard for this view's window.
 */
package cards.baranka.core_utils.ext

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

fun View.bindClick(action: () -> Unit) = setOnClickListener { action() }

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
}
