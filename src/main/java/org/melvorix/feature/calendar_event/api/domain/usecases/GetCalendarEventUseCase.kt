/*
 * Decides whether the date from today, which defaults to the current Calendar, falls in the New
 * Year season.
 */
package org.melvorix.feature.calendar_event.api.domain.usecases

import java.util.Calendar
import org.melvorix.feature.calendar_event.api.domain.models.CalendarEventType

/** The New Year from 20 December to 10 January; an ordinary day otherwise. */
class GetCalendarEventUseCase @JvmOverloads constructor(private val today: () -> Calendar = { Calendar.getInstance() }) {
    operator fun invoke(): CalendarEventType {
        val day = today()
        val month = day.get(Calendar.MONTH)
        val dayOfMonth = day.get(Calendar.DAY_OF_MONTH)
        // Months are compared as Calendar constants. For example, 5 January matches the second
        // test and gives NEW_YEAR, while 11 January gives NONE.
        val newYear = (month == Calendar.DECEMBER && dayOfMonth >= 20) || (month == Calendar.JANUARY && dayOfMonth <= 10)
        return if (newYear) CalendarEventType.NEW_YEAR else CalendarEventType.NONE
    }
}
