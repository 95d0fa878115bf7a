/*
 * Provides a FrameLayout base that inflates a subclass-chosen layout holding a Button and a
 * ProgressBar. While loading, it swaps the button's label for the spinner. Subclasses supply
 * getLayoutId, and initialize must run before showProgress, setText or setEnabled, because those
 * touch lateinit views. currentText keeps the real label so it can come back when loading ends.
 * Taps reach the stored listener only while the progress bar is hidden.
 */
package cards.baranka.presentation.custom_views

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.annotation.StringRes

import cards.baranka.R
import cards.baranka.core_utils.ext.bindClick
import cards.baranka.core_utils.ext.hideKeyboard
import cards.baranka.extensions.visible

abstract class ProgressButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Mirrors the last showProgress value. setText checks it so a new label does not overwrite the
     * blank label during loading.
     */
    private var isLoading = false
    private lateinit var progressBar: ProgressBar
    private lateinit var button: Button
    private var clickListener: OnClickListener? = null
    /**
     * The label to show whenever the button is not loading.
     */
    private var currentText: String? = null

    abstract fun getLayoutId(): Int

    /**
     * An android:text value from XML takes precedence. If it is missing or empty, the text already
     * set on the inflated button is kept.
     */
    fun initialize(attrs: AttributeSet?) {
        inflate(context, getLayoutId(), this)

        val attrsArray = intArrayOf(android.R.attr.text)
        val array = context.obtainStyledAttributes(attrs, attrsArray)
        val buttonText = array.getText(0)
        button = findViewById(R.id.button)
        progressBar = findViewById(taxi.omtaxi.R.id.progressBar)

        currentText = if (!buttonText.isNullOrEmpty()) {
            buttonText.toString()
        } else {
            button.text.toString()
        }

        // Starts in the idle state: the progress bar is hidden and currentText is applied to the
        // button.
        showProgress(false)

        array.recycle()

        // The keyboard is hidden on every tap, even when the click is dropped because progress is
        // visible.
        button.bindClick {
            hideKeyboard()
            if (progressBar.visibility != VISIBLE) {
                clickListener?.onClick(button)
            }
        }
    }

    fun showProgress(isLoading: Boolean) {
        this.isLoading = isLoading
        progressBar.visible(isLoading)
        // The label is blanked while loading so the text does not sit under the spinner.
        button.text = if (isLoading) "" else currentText
    }

    fun setText(@StringRes resId: Int) {
        setText(context.getString(resId))
    }

    fun setText(text: String) {
        currentText = text
        if (!isLoading) {
            button.text = text
        }
    }

    /**
     * The listener is stored instead of being attached to the frame. The button's click handler
     * invokes it and passes the inner button as the view.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        clickListener = l
    }

    /**
     * Only the inner button changes. super is not called, so the frame's own enabled state stays
     * as it was.
     */
    override fun setEnabled(enabled: Boolean) {
        button.isEnabled = enabled
    }
}
