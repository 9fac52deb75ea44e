package org.melvorix.special_event.impl.filter.data.datasource

import kotlinx.coroutines.flow.MutableStateFlow

/** The sports that the special event's games are filtered by; none means every sport. */
class SportFilterIdsLocalDataSource {
    val sportIds = MutableStateFlow<Set<Long>>(emptySet())
}
