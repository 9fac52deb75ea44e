package org.melvorix.special_event.impl.filter.domain.usecase

import sportfilter.SportFilterRepository

/** Picks a sport in the filter, or unpicks it when it is picked. */
class SportFilterSelectionUseCase(private val sportFilterRepository: SportFilterRepository) {
    operator fun invoke(sportId: Long) = sportFilterRepository.toggleSport(sportId)
}
