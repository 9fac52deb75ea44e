package games

import android.app.Service

/**
 * Base of the services that run a game; while one is alive, background work waits.
 */
abstract class BaseGameService : Service() {

    override fun onCreate() {
        super.onCreate()
        synchronized(BaseGameService) { runningGames++ }
    }

    override fun onDestroy() {
        synchronized(BaseGameService) { runningGames-- }
        super.onDestroy()
    }

    companion object {
        private var runningGames = 0

        @JvmStatic
        fun isAnyGameRunning(): Boolean = synchronized(BaseGameService) { runningGames > 0 }
    }
}
