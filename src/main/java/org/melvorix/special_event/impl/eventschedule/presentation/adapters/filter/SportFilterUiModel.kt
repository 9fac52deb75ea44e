package org.melvorix.special_event.impl.eventschedule.presentation.adapters.filter

/** A sport chip of the schedule's filter. */
data class SportFilterUiModel(val sportId: Long, val name: String, val selected: Boolean)
