package cards.baranka.presentation.screens

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText

class AppTextInputEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    EditText(context, attrs) {

    interface OnValueChangeListener {
        fun onValueChange(value: String?)
    }

    private var valueChangeListener: OnValueChangeListener? = null
    private var isListening = true

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                if (isListening) valueChangeListener?.onValueChange(s?.toString())
            }
        })
    }

    fun setOnValueChangeListener(listener: OnValueChangeListener?) {
        valueChangeListener = listener
    }

    /**
     * Text that is already shown is left alone, so the cursor stays where the user types.
     */
    fun setTextWithoutListening(value: String?) {
        if (value.orEmpty() == text.toString()) return
        isListening = false
        setText(value)
        setSelection(length())
        isListening = true
    }
}
