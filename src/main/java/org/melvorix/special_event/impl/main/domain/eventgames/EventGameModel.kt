package org.melvorix.special_event.impl.main.domain.eventgames

import java.util.Calendar
import java.util.Date

/** A game of a special event; a finished one has its [score]. */
data class EventGameModel(
    val id: Long,
    val sportId: Long,
    val teamOneName: String,
    val teamTwoName: String,
    val startDate: Date,
    val score: String?,
)

/** The start of the date's day, in the device's time zone. */
fun Date.startOfDay(): Date = Calendar.getInstance().apply {
    time = this@startOfDay
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}.time

/** The games that start on [day], of the sports in [sportIds] (of every sport when it is empty). */
fun List<EventGameModel>.onDay(day: Date?, sportIds: Set<Long>): List<EventGameModel> =
    filter { it.startDate.startOfDay() == day?.startOfDay() && (sportIds.isEmpty() || it.sportId in sportIds) }
