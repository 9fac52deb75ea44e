/*
 * Forwards an update-check request to the app update repository with its arguments unchanged and
 * in the same order; it does not catch errors, so any exception reaches the caller.
 */
package org.melvorix.app_update.impl.domain.usecases

import fu.AppUpdateRepository
import javax.inject.Inject
import vt.AppUpdateResult

class CheckUpdateUseCase @Inject constructor(
    private val appUpdateRepository: AppUpdateRepository
) {

    suspend fun checkUpdate(
        checkMinor: Boolean,
        forTest: Boolean,
        fakeWords: String,
        overrideUpdate: Boolean,
        domain: String
    ): AppUpdateResult =
        appUpdateRepository.checkUpdate(checkMinor, forTest, fakeWords, overrideUpdate, domain)

}
