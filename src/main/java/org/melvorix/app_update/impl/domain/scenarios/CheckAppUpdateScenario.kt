/*
 * Collects the inputs for an update check and passes them to the update use case in a single call.
 * The fake words and the force-update flag come from test settings through two small use cases,
 * and the domain comes from the service use case. All three are read again on every check, so a
 * change to a setting shows up on the next call.
 */
package org.melvorix.app_update.impl.domain.scenarios

import javax.inject.Inject
import settings.GetServiceUseCase
import org.melvorix.app_update.impl.domain.usecases.CheckUpdateUseCase
import org.melvorix.app_update.impl.domain.usecases.GetFakeWordsUseCase
import org.melvorix.app_update.impl.domain.usecases.GetForceUpdateEnableUseCase
import vt.AppUpdateResult

class CheckAppUpdateScenario @Inject constructor(
    val getFakeWordsUseCase: GetFakeWordsUseCase,
    val getForceUpdateEnableUseCase: GetForceUpdateEnableUseCase,
    val checkUpdateUseCase: CheckUpdateUseCase,
    val getServiceUseCase: GetServiceUseCase
) {
    suspend fun checkUpdate(checkMinor: Boolean, forTest: Boolean): AppUpdateResult {
        // The named arguments are evaluated in the order written: fake words, then the force flag,
        // then the domain. Each is evaluated before the use case is invoked.
        return checkUpdateUseCase.checkUpdate(
            checkMinor = checkMinor,
            forTest = forTest,
            fakeWords = getFakeWordsUseCase.getFakeWords(),
            overrideUpdate = getForceUpdateEnableUseCase.isForceUpdateEnabled,
            domain = getServiceUseCase()
        )
    }
}
