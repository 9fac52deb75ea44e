package org.melvorix.special_event.impl.eventschedule.presentation

import androidx.annotation.StringRes
import java.util.Date
import org.melvorix.special_event.impl.eventschedule.presentation.adapters.filter.SportFilterUiModel
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem

sealed interface ScheduleUiState {

    object Loading : ScheduleUiState

    /** The calendar from [startDate] to [endDate] on [selectedDate], and that day's rows. */
    data class Content(
        val selectedDate: Date,
        val startDate: Date,
        val endDate: Date,
        val items: List<AdapterItem>,
        val sportFilters: SportFilters,
    ) : ScheduleUiState

    /** The error view, whose retry is enabled after [delayMillis]. */
    data class Error(@StringRes val titleResId: Int, @StringRes val descriptionResId: Int, val delayMillis: Long) : ScheduleUiState

    data class SportFilters(val filters: List<SportFilterUiModel>)
}

/** The sport chips, and the one to scroll to (-1: none is picked). */
data class SportFilterUiState(val items: List<SportFilterUiModel>, val selectedIndex: Int)

/** What the schedule screen does once; [Empty] when there is nothing to do. */
sealed interface ScheduleEvent {
    object Empty : ScheduleEvent
    object ScrollToTop : ScheduleEvent
    object RetrySpecialEventRequests : ScheduleEvent
    object ShowAccessDenied : ScheduleEvent
    data class ShowMessage(val message: String) : ScheduleEvent
}
