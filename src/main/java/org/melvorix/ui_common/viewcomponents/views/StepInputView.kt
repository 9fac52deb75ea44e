/*
 * Builds its whole view tree in code: a row of step-down button, field and step-up button, then
 * the hint and the action button. Clicks on the buttons go to the listeners the host sets. Beyond
 * the field's text, the view holds only an optional maximum. The input filter and the change
 * callback exist only after setTextChangeListener is called. The maximum is read on each text
 * change, so it may be set before or after that call.
 */
package org.melvorix.ui_common.viewcomponents.views

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import java.math.BigDecimal
import org.welvavan.app.R

/**
 * A sum field between a step-down and a step-up button, with a hint under it and an action
 * button below. Typed text keeps to the [Limits] of its integer and decimal parts and, once a
 * maximum is set, to that maximum.
 */
class StepInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /** How many digits the integer part and the decimal part may have. */
    class Limits(val integersPartLimit: Int, val decimalPartLimit: Int)

    private val stepDown = Button(context).apply { text = "\u2212" }
    private val stepUp = Button(context).apply { text = "+" }
    /**
     * The fixed id lets the field's text be saved and restored with the view state.
     */
    private val field = EditText(context).apply {
        id = R.id.etStepInput
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    }
    private val hint = TextView(context)
    private val action = Button(context).apply { setText(R.string.make_bet) }
    private var maxValue: BigDecimal? = null

    init {
        orientation = VERTICAL
        addView(LinearLayout(context).apply {
            addView(stepDown)
            addView(field, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(stepUp)
        })
        addView(hint)
        addView(action)
    }

    fun setStepUpClickListener(listener: () -> Unit) = stepUp.setOnClickListener { listener() }

    fun setStepDownClickListener(listener: () -> Unit) = stepDown.setOnClickListener { listener() }

    fun setActionCLickListener(listener: () -> Unit) = action.setOnClickListener { listener() }

    fun setTextChangeListener(limits: Limits, listener: (String) -> Unit) {
        // With limits 6 and 2, "123456,78" matches while "1234567" and "1.234" do not. The empty
        // string also matches, so the field can be cleared.
        val pattern = Regex("\\d{0,${limits.integersPartLimit}}([.,]\\d{0,${limits.decimalPartLimit}})?")
        field.filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
            val result = dest.replaceRange(dstart, dend, source.subSequence(start, end)).toString()
            // Tests the text as it would read after the edit: null keeps the edit, and an empty
            // string rejects it whole.
            if (pattern.matches(result)) null else ""
        })
        field.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // A comma reaches the listener as a dot, so the value parses as a BigDecimal.
                val value = s.toString().replace(',', '.')
                val max = maxValue
                // Text that doesn't parse, such as "" or ".", counts as zero. Above the maximum,
                // the field is set to the maximum, which runs this watcher again, and only that
                // second pass calls the listener. For example, with a maximum of 50, typing 75
                // gives "50" and then listener("50").
                if (max != null && (value.toBigDecimalOrNull() ?: BigDecimal.ZERO) > max) {
                    field.setText(max.toPlainString())
                    return
                }
                listener(value)
            }
        })
    }

    fun setVisibilityStepButtons(isVisible: Boolean) {
        val visibility = if (isVisible) View.VISIBLE else View.GONE
        stepUp.visibility = visibility
        stepDown.visibility = visibility
    }

    /** While loading, nothing can be pressed or typed. */
    fun setLoading(loading: Boolean) {
        alpha = if (loading) LOADING_ALPHA else 1f
        // Loading only disables the controls; ending it restores the alpha but leaves re-enabling
        // to the setters below.
        if (loading) listOf(stepUp, stepDown, field, action).forEach { it.isEnabled = false }
    }

    fun setText(text: String) {
        // Equal text is skipped, so a programmatic update doesn't rerun the watcher or reset the
        // cursor.
        if (field.text.toString() != text) field.setText(text)
    }

    fun setActionsEnabled(isEnabled: Boolean) {
        action.isEnabled = isEnabled
    }

    fun setStepUpEnabled(isEnabled: Boolean) {
        stepUp.isEnabled = isEnabled
    }

    fun setStepDownEnabled(isEnabled: Boolean) {
        stepDown.isEnabled = isEnabled
    }

    fun setEditFieldEnabled(isEnabled: Boolean) {
        field.isEnabled = isEnabled
    }

    fun setMaxValue(value: BigDecimal) {
        maxValue = value
    }

    fun clearMaxValue() {
        maxValue = null
    }

    fun setUnderInputHintText(text: CharSequence) {
        hint.text = text
    }

    private companion object {
        const val LOADING_ALPHA = 0.5f
    }
}
