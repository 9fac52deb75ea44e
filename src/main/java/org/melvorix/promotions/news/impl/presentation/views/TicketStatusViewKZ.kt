/*
 * Declares a BaseLinearLayout subclass built like TicketStatusView, except that layoutView returns
 * the ticket_status_view_kz layout, so only the layout resource differs.
 */
package org.melvorix.promotions.news.impl.presentation.views

import android.content.Context
import android.util.AttributeSet
import org.melvorix.ui_common.viewcomponents.layouts.linear.BaseLinearLayout
import yp2.Layouts

class TicketStatusViewKZ @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseLinearLayout(
    context, attrs, defStyleAttr
) {
    override val layoutView: Int
        get() = Layouts.ticket_status_view_kz
}
