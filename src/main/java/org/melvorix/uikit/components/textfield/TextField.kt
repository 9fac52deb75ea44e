package org.melvorix.uikit.components.textfield

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import ak.ThemeUtils
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * The design system's input field: a text input with a floating hint, an error line and an
 * optional icon at its end.
 */
class TextField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val inputLayout = TextInputLayout(context)

    val editText: EditText = TextInputEditText(inputLayout.context)

    var hint: CharSequence?
        get() = inputLayout.hint
        set(value) {
            inputLayout.hint = value
        }

    /** Shown under the field; null or empty hides it. */
    var errorText: CharSequence?
        get() = inputLayout.error
        set(value) {
            inputLayout.error = value?.takeIf { it.isNotEmpty() }
        }

    init {
        inputLayout.addView(editText)
        addView(inputLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setText(text: CharSequence?) {
        editText.setText(text)
    }

    fun setEndIcon(icon: Drawable?) {
        inputLayout.endIconMode = TextInputLayout.END_ICON_CUSTOM
        inputLayout.endIconDrawable = icon
    }

    /** Tints the end icon with the colour the theme gives [attr]. */
    fun setEndIconTint(@AttrRes attr: Int) {
        inputLayout.setEndIconTintList(ColorStateList.valueOf(ThemeUtils.getThemeColor(context, attr)))
    }

    fun setEndIconVisibility(visible: Boolean) {
        inputLayout.isEndIconVisible = visible
    }

    /** Puts the cursor after the last character. */
    fun setLastSymbolCursor() {
        editText.setSelection(editText.length())
    }

    fun showKeyboard() {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(editText, 0)
    }
}
