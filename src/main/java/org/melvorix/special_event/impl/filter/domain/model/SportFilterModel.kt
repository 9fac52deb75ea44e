package org.melvorix.special_event.impl.filter.domain.model

/** A sport of the special event's filter, and whether the games are filtered by it. */
data class SportFilterModel(val sportId: Long, val name: String, val selected: Boolean)
