/*
 * Declares a suspending event-list load and a non-suspending delete, both keyed by an Int event
 * id.
 */
package app.stadium

import stadiummodels.StadiumEvent

interface StadiumRepository {
    suspend fun loadEvents(eventId: Int): List<StadiumEvent>
    fun deleteEvent(eventId: Int)
}
