package org.melvorix.special_event.impl.eventschedule.presentation.state

import androidx.lifecycle.SavedStateHandle
import config.ScheduleConfigSource
import java.util.Calendar
import java.util.Date
import org.melvorix.remoteconfig.domain.usecases.RemoteConfigUseCase
import org.melvorix.special_event.impl.main.domain.eventgames.startOfDay

/** The schedule screen's state that outlives its process: the day picked in its calendar. */
class ScheduleStateHolder(
    private val savedStateHandle: SavedStateHandle,
    private val initialDay: Int,
    remoteConfigUseCase: RemoteConfigUseCase,
    private val scheduleConfigSource: ScheduleConfigSource,
) {

    /** The day picked in the calendar; null until one is. */
    var selectedDate: Date?
        get() = savedStateHandle.get<Long>(SELECTED_DATE_KEY)?.let(::Date)
        set(value) {
            savedStateHandle[SELECTED_DATE_KEY] = value?.time
        }

    /** The day the schedule opens on when none is picked: [initialDay] days from today. */
    fun initialDate(): Date = Calendar.getInstance().apply {
        time = scheduleConfigSource.now().startOfDay()
        add(Calendar.DAY_OF_YEAR, initialDay)
    }.time

    private companion object {
        const val SELECTED_DATE_KEY = "SCHEDULE_SELECTED_DATE"
    }
}
