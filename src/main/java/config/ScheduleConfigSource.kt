package config

import java.util.Date

/** The clock that schedules count their days by. */
class ScheduleConfigSource {
    fun now(): Date = Date()
}
