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
 * With the timetable switch on, a worker sets the dark theme at night and the light one by day;
 * with it off, the worker is cancelled.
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
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        val theme = if (hour >= 22 || hour < 7) Theme.DARK else Theme.LIGHT
        applicationContext.getSharedPreferences("private_prefs", Context.MODE_PRIVATE).edit()
            .putString(GetThemeUseCase.THEME, theme.name).apply()
        return Result.success()
    }

    companion object {
        const val NAME = "ThemeSwitchWorker"
    }
}
