/*
 * Declares a BaseLinearLayout subclass whose only member supplies a layout resource id through
 * layoutView. The constructor overloads let it be inflated from XML or created in code.
 */
package org.melvorix.promotions.news.impl.presentation.views

import android.content.Context
import android.util.AttributeSet
import org.melvorix.ui_common.viewcomponents.layouts.linear.BaseLinearLayout
import yp2.Layouts

class TicketConfirmViewNew @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseLinearLayout(
    context, attrs, defStyleAttr
) {

    override val layoutView: Int
        get() = Layouts.view_ticket_confirm_presents_time
}
