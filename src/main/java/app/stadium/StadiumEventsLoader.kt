/*
 * Suspends while StadiumRepository loads the events for an id, then returns that list unchanged.
 */
package app.stadium

import stadiummodels.StadiumEvent

class StadiumEventsLoader(
    private val repository: StadiumRepository,
) {
    suspend fun loadEvents(eventId: Int): List<StadiumEvent> {
        return repository.loadEvents(eventId)
    }
}
