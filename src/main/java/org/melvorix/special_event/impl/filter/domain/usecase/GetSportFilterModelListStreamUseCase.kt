/*
 * Maps each change in the picked sport ids to a filter list for the given sport ids. The list
 * keeps the order of those ids and takes each name from a map that is read when collection starts.
 */
package org.melvorix.special_event.impl.filter.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import org.melvorix.special_event.impl.filter.domain.model.SportFilterModel
import sportfilter.SportFilterRepository
import sports.SportRepository

/** The filter's sports, each with its name and whether it is picked, again at each change. */
class GetSportFilterModelListStreamUseCase(
    private val sportFilterRepository: SportFilterRepository,
    private val sportFilterSettings: SportRepository,
) {
    operator fun invoke(sportIds: List<Long>): Flow<List<SportFilterModel>> = flow {
        // Names are read once per collection and are not updated later. An id missing from the map
        // gets an empty name.
        val names = sportFilterSettings.getSportNames()
        emitAll(sportFilterRepository.getSelectedSportIds().map { selected ->
            sportIds.map { SportFilterModel(it, names[it].orEmpty(), it in selected) }
        })
    }
}
