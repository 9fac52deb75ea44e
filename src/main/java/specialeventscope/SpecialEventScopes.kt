package specialeventscope

import android.app.Application
import gameshistory.GamesHistoryLocalSource
import gamesline.GamesLineLocalSource
import java.util.WeakHashMap
import org.melvorix.special_event.impl.eventschedule.data.ScheduleCalendarLocalDataSource
import org.melvorix.special_event.impl.filter.data.datasource.SportFilterIdsLocalDataSource

/** What the screens of one special event share: its games, the day and the sports picked. */
class SpecialEventScope {
    val gamesLineLocalSource = GamesLineLocalSource()
    val gamesHistoryLocalSource = GamesHistoryLocalSource()
    val scheduleCalendarLocalDataSource = ScheduleCalendarLocalDataSource()
    val sportFilterIdsLocalDataSource = SportFilterIdsLocalDataSource()
}

/** The special events' scopes of each application, by key. */
object SpecialEventScopes {

    private val scopes = WeakHashMap<Application, MutableMap<String, SpecialEventScope>>()

    /** The key of a special event's scope under the screen that holds its screens ([tag]). */
    fun buildKey(eventId: Int, tag: String?): String = "$eventId:$tag"

    fun get(key: String, application: Application): SpecialEventScope = synchronized(scopes) {
        scopes.getOrPut(application) { HashMap() }.getOrPut(key) { SpecialEventScope() }
    }
}
