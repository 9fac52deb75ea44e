package org.melvorix.uikit.components.eventcard.container.statistics

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import org.welvavan.app.R

/**
 * The card of a played game in the statistics: its parts from the layout, then a strip under each
 * team marking that team's result.
 */
class StatisticsEventCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val firstIndication = View(context)
    private val secondIndication = View(context)
    private val indications = LinearLayout(context).apply {
        addView(firstIndication, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        addView(secondIndication, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        isVisible = false
    }

    init {
        orientation = VERTICAL
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        addView(indications, LayoutParams(LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.space_4)))
    }

    /** Marks each team's result; with neither given, no strip shows. */
    fun setIndication(firstEventIndication: EventCardIndication?, secondEventIndication: EventCardIndication?) {
        indications.isVisible = firstEventIndication != null || secondEventIndication != null
        mark(firstIndication, firstEventIndication)
        mark(secondIndication, secondEventIndication)
    }

    private fun mark(view: View, indication: EventCardIndication?) {
        if (indication == null) view.background = null
        else view.setBackgroundColor(ContextCompat.getColor(context, indication.colorRes))
    }
}
