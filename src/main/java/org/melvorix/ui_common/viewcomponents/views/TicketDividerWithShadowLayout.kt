/*
 * Declares a row view that hands its content layout to BaseLinearLayout through the overridden
 * layoutView, and adds one setter that colours the view's own background.
 */
package org.melvorix.ui_common.viewcomponents.views

import android.content.Context
import android.util.AttributeSet
import org.melvorix.ui_common.R
import org.melvorix.ui_common.viewcomponents.layouts.linear.BaseLinearLayout

class TicketDividerWithShadowLayout
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseLinearLayout(context, attrs, defStyleAttr) {

    // The getter returns the resource id on each read rather than storing it in a backing field.
    override val layoutView: Int get() = R.layout.ticket_divider_with_shadow_layout

    /** Colours the part of the row that the divider lies on. */
    fun setBottomViewBackgroundColor(color: Int) = setBackgroundColor(color)
}
