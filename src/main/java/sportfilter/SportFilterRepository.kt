package sportfilter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update
import org.melvorix.special_event.impl.filter.data.datasource.SportFilterIdsLocalDataSource

/** The sports that a special event's games are filtered by. */
class SportFilterRepository(private val sportFilterIdsLocalDataSource: SportFilterIdsLocalDataSource) {

    fun getSelectedSportIds(): Flow<Set<Long>> = sportFilterIdsLocalDataSource.sportIds

    /** Adds the sport to the filter, or takes it out when it is in. */
    fun toggleSport(sportId: Long) = sportFilterIdsLocalDataSource.sportIds.update { ids ->
        if (sportId in ids) ids - sportId else ids + sportId
    }
}
