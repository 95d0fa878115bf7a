package cards.baranka.extensions

import android.view.View

/**
 * Shows the view when true; otherwise it uses GONE, so the view takes no layout space.
 */
fun View.visible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}
