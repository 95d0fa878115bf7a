/*
 * Progress button that supplies its own layout id and runs the parent's initialize with the XML
 * attributes during construction.
 */
package cards.baranka.presentation.custom_views

import android.content.Context
import android.util.AttributeSet
import cards.baranka.R

class ReplenishmentButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressButton(context, attrs) {

    init {
        initialize(attrs)
    }

    override fun getLayoutId() = R.layout.view_progress_button
}
