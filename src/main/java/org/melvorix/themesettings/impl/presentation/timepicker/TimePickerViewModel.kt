package org.melvorix.themesettings.impl.presentation.timepicker

import android.widget.NumberPicker
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.TimePickerAction
import org.melvorix.ui_common.viewmodel.core.BaseViewModel
import theme.ThemeTimetable

/**
 * The time of day at which the theme timetable turns the dark theme on ([turnOn]) or off. The
 * pickers show it in the device's clock format (hours 00-23, or 12-11 with AM/PM); the first button
 * stores the time shown in the timetable, the second leaves it as it was.
 */
class TimePickerViewModel(
    private val turnOn: Boolean,
    private val themeTimetable: ThemeTimetable,
) : BaseViewModel() {

    private data class State(val hour: Int, val minute: Int, val is24Hour: Boolean)

    private val state = MutableStateFlow<State?>(null)

    private val actions = Channel<TimePickerAction>(Channel.BUFFERED)

    /** The device's clock format when the sheet opens; the pickers start at the stored time. */
    fun initSystem24Hour(is24Hour: Boolean) {
        if (state.value != null) return
        val time = themeTimetable.time(turnOn)
        state.value = State(time / MINUTES_IN_HOUR, time % MINUTES_IN_HOUR, is24Hour)
    }

    /** The device's clock format now: the pickers follow it and keep the time they show. */
    fun setSystem24Hour(is24Hour: Boolean) = state.update { it?.copy(is24Hour = is24Hour) }

    fun timeFrameVisibleFlow(): Flow<Boolean> = shown { !it.is24Hour }

    fun hoursFlow(): Flow<List<String>> = shown { state ->
        if (state.is24Hour) {
            (0 until HOURS_IN_DAY).map(::twoDigits)
        } else {
            (0 until HALF_DAY).map { twoDigits(if (it == 0) HALF_DAY else it) }
        }
    }

    fun minutesFlow(): Flow<List<String>> = shown { (0 until MINUTES_IN_HOUR).map(::twoDigits) }

    fun timeFrameFlow(): Flow<List<String>> = shown { listOf(AM, PM) }

    fun hoursIndexFlow(): Flow<Int> = shown { if (it.is24Hour) it.hour else it.hour % HALF_DAY }

    fun minutesIndexFlow(): Flow<Int> = shown { it.minute }

    fun timeFrameIndexFlow(): Flow<Int> = shown { it.hour / HALF_DAY }

    fun actionsFlow(): Flow<TimePickerAction> = actions.receiveAsFlow()

    /** [newValue] is the index of the hour shown: 0-23, or 0-11 within the half of the day picked. */
    fun updateHours(newValue: Int) = state.update {
        it?.copy(hour = if (it.is24Hour) newValue else it.hour / HALF_DAY * HALF_DAY + newValue)
    }

    fun updateMinutes(newValue: Int) = state.update { it?.copy(minute = newValue) }

    /** [newValue] is 0 for AM, 1 for PM. */
    fun updateTimeFrame(newValue: Int) = state.update { it?.copy(hour = newValue * HALF_DAY + it.hour % HALF_DAY) }

    fun firstButtonClickAction() {
        state.value?.let { themeTimetable.setTime(turnOn, it.hour * MINUTES_IN_HOUR + it.minute) }
        send(TimePickerAction.NeutralButton)
    }

    fun secondButtonClickAction() = send(TimePickerAction.Dismiss)

    private fun send(action: TimePickerAction) {
        viewModelScope.launch { actions.send(action) }
    }

    /** What the pickers show of the time, once the sheet has opened. */
    private fun <T> shown(value: (State) -> T): Flow<T> = state.filterNotNull().map(value).distinctUntilChanged()

    private fun twoDigits(value: Int): String = value.toString().padStart(2, '0')

    private companion object {
        const val HOURS_IN_DAY = 24
        const val HALF_DAY = 12
        const val MINUTES_IN_HOUR = 60
        const val AM = "AM"
        const val PM = "PM"
    }
}

/**
 * The picker shows [values], one per step, from the first.
 */
fun NumberPicker.setPickerTime(values: List<String>) {
    displayedValues = null
    minValue = 0
    maxValue = values.size - 1
    displayedValues = values.toTypedArray()
}
