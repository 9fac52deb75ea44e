package theme

import android.content.Context
import android.content.SharedPreferences
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.melvorix.onexcore.themes.Theme
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import preferences.PreferencesFactory
import preferences.PreferencesWrapper
import preferences.PrivatePreferencesWrapper
import settings.GetThemeUseCase

/**
 * Emits the theme that was in force before each switch of the user's theme.
 */
class GetThemeSwitchStreamUseCase(
    private val preferences: PrivatePreferencesWrapper,
    private val getThemeUseCase: GetThemeUseCase,
) {
    operator fun invoke(): Flow<Theme> = callbackFlow {
        var current = getThemeUseCase()
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == GetThemeUseCase.THEME) {
                val previous = current
                current = getThemeUseCase()
                if (previous != current) trySend(previous)
            }
        }
        preferences.registerListener(listener)
        awaitClose { preferences.unregisterListener(listener) }
    }
}

/**
 * With the timetable switch on, a worker sets the dark theme between the timetable's turn-on and
 * turn-off times and the light one outside them; with it off, the worker is cancelled.
 */
class UpdateThemeWorkersScenario(
    private val context: Context,
    private val preferences: PrivatePreferencesWrapper,
) {
    operator fun invoke() {
        val workManager = WorkManager.getInstance(context)
        if (preferences.getBoolean(TIMETABLE_THEME, false)) {
            workManager.enqueueUniquePeriodicWork(
                ThemeSwitchWorker.NAME,
                ExistingPeriodicWorkPolicy.KEEP,
                PeriodicWorkRequestBuilder<ThemeSwitchWorker>(1, TimeUnit.HOURS).build()
            )
        } else {
            workManager.cancelUniqueWork(ThemeSwitchWorker.NAME)
        }
    }

    companion object {
        const val TIMETABLE_THEME = "theme_by_timetable"
    }
}

class ThemeSwitchWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        val preferences = PrivatePreferencesWrapper(PreferencesFactory(applicationContext))
        val now = Calendar.getInstance()
        val minuteOfDay = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE)
        val theme = if (ThemeTimetable(preferences).isDark(minuteOfDay)) Theme.DARK else Theme.LIGHT
        preferences.putString(GetThemeUseCase.THEME, theme.name)
        return Result.success()
    }

    companion object {
        const val NAME = "ThemeSwitchWorker"
    }
}

/**
 * The times of day (minutes after midnight) at which the timetable turns the dark theme on and
 * off, as the theme settings store them (22:00 and 07:00 until set).
 */
class ThemeTimetable(private val preferences: PreferencesWrapper) {

    fun time(turnOn: Boolean): Int =
        preferences.getLong(if (turnOn) TURN_ON else TURN_OFF, if (turnOn) DEFAULT_ON else DEFAULT_OFF).toInt()

    fun setTime(turnOn: Boolean, minuteOfDay: Int) =
        preferences.putLong(if (turnOn) TURN_ON else TURN_OFF, minuteOfDay.toLong())

    /** Dark from the turn-on time until the turn-off time, across midnight when that comes first. */
    fun isDark(minuteOfDay: Int): Boolean {
        val on = time(true)
        val off = time(false)
        return if (on <= off) minuteOfDay in on until off else minuteOfDay >= on || minuteOfDay < off
    }

    companion object {
        const val TURN_ON = "theme_timetable_on"
        const val TURN_OFF = "theme_timetable_off"
        private const val DEFAULT_ON = 22 * 60L
        private const val DEFAULT_OFF = 7 * 60L
    }
}
