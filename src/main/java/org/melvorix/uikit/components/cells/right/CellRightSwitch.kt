package org.melvorix.uikit.components.cells.right

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.switchmaterial.SwitchMaterial

/** The right part of a cell: a switch, enabled with the cell. */
class CellRightSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val switch = SwitchMaterial(context)

    init {
        addView(switch)
    }

    fun setChecked(checked: Boolean) {
        switch.isChecked = checked
    }

    /** [listener] hears each change of the switch with the switch and its new state; null stops it. */
    fun setOnCheckedChangeListener(listener: ((View, Boolean) -> Unit)?) {
        switch.setOnCheckedChangeListener(listener?.let { { view, checked -> it(view, checked) } })
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        switch.isEnabled = enabled
    }
}
