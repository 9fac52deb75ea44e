/*
 * Passes an event id straight to StadiumRepository.deleteEvent and adds no checks of its own.
 */
package app.stadium

class StadiumDeleter(private val stadiumRepository: StadiumRepository) {
    fun deleteEvent(eventId: Int) {
        stadiumRepository.deleteEvent(eventId)
    }
}
