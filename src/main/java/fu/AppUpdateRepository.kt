package fu

import vt.AppUpdateResult

/** Asks the server at [domain] whether this build has an update. */
interface AppUpdateRepository {
    suspend fun checkUpdate(
        checkMinor: Boolean,
        forTest: Boolean,
        fakeWords: String,
        overrideUpdate: Boolean,
        domain: String
    ): AppUpdateResult
}
