package org.melvorix.special_event.impl.eventschedule.data

import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow

/** The day picked in the special event's schedule; null until one is. */
class ScheduleCalendarLocalDataSource {
    val selectedDate = MutableStateFlow<Date?>(null)
}
