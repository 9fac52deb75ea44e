package lastupdate

import preferences.PrivatePreferencesWrapper

/**
 * When the clock difference to the server was last measured (epoch ms, 0 = never).
 */
class LastTimeUpdatedUseCase(private val preferences: PrivatePreferencesWrapper) {

    operator fun invoke(): Long = preferences.getLong(UPDATED, 0L)

    fun save(timeDiffSeconds: Long) {
        preferences.putLong(TIME_DIFF, timeDiffSeconds)
        preferences.putLong(UPDATED, System.currentTimeMillis())
    }

    companion object {
        const val UPDATED = "time_diff_updated"
        const val TIME_DIFF = "time_diff"
    }
}
