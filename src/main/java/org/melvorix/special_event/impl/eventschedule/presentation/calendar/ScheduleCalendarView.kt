/*
 * ScheduleCalendarView keeps a strip of day buttons with at most one of them highlighted.
 * setDateRange rebuilds the strip and tags each button with its day's midnight. selectDate stores
 * a midnight too. Both calls end in markSelected, so they may come in either order. A click only
 * reports its day to the listener and does not move the highlight.
 */
package org.melvorix.special_event.impl.eventschedule.presentation.calendar

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.melvorix.special_event.impl.main.domain.eventgames.startOfDay
import org.welvavan.app.R

/**
 * A row of the days from a range's first to its last, one button each ("14 Dec"); the selected day
 * is marked, in bold, and a click on a day reports it.
 */
class ScheduleCalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : HorizontalScrollView(context, attrs) {

    private val days = LinearLayout(context).also(::addView)
    private var selectedDate: Date? = null
    private var dateSelectedListener: (Date) -> Unit = {}
    private val format = SimpleDateFormat("d MMM", Locale.getDefault())
    private val padding = resources.getDimensionPixelSize(R.dimen.space_8)

    fun setDateSelectedListener(listener: (Date) -> Unit) {
        dateSelectedListener = listener
    }

    fun setDateRange(startDate: Date, endDate: Date) {
        days.removeAllViews()
        // Starting at midnight makes every tag a midnight, so it can equal the selected date that
        // selectDate stores.
        val day = Calendar.getInstance().apply { time = startDate.startOfDay() }
        // The last day is included: a range from 14 Dec 09:00 to 16 Dec 10:00 gives 14, 15 and 16
        // Dec. An end before the first day's midnight gives no buttons.
        while (!day.time.after(endDate)) {
            val date = day.time
            days.addView(TextView(context).apply {
                text = format.format(date)
                tag = date
                setPadding(padding, padding, padding, padding)
                setOnClickListener { dateSelectedListener(date) }
            })
            day.add(Calendar.DAY_OF_YEAR, 1)
        }
        markSelected()
    }

    fun selectDate(date: Date) {
        selectedDate = date.startOfDay()
        markSelected()
    }

    private fun markSelected() {
        for (i in 0 until days.childCount) {
            val day = days.getChildAt(i) as TextView
            // Date.equals compares milliseconds, so this matches only because both sides are
            // midnights. With no selected date, no button is marked.
            day.isSelected = day.tag == selectedDate
            day.setTypeface(null, if (day.isSelected) Typeface.BOLD else Typeface.NORMAL)
        }
    }
}
