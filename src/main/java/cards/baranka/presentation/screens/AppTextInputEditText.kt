/*
 * Text field that reports each text change to one listener as a string, and can also set text from
 * code without producing that report.
 */
package cards.baranka.presentation.screens

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText

class AppTextInputEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    EditText(context, attrs) {

    interface OnValueChangeListener {
        fun onValueChange(value: String?)
    }

    private var valueChangeListener: OnValueChangeListener? = null
    /**
     * This is false only inside setTextWithoutListening, so changes made there skip the listener.
     */
    private var isListening = true

    fun setOnValueChangeListener(listener: OnValueChangeListener?) {
        valueChangeListener = listener
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // The listener receives null only when the framework passes null text.
        if (isListening) valueChangeListener?.onValueChange(text?.toString())
    }

    /**
     * Text that is already shown is left alone, so the cursor stays where the user types.
     */
    fun setTextWithoutListening(value: String?) {
        if (value.orEmpty() == text.toString()) return
        isListening = false
        setText(value)
        // This places the cursor after the new text rather than where setText leaves it.
        setSelection(length())
        // Listening is restored at once, so later typing reaches the listener again.
        isListening = true
    }
}
