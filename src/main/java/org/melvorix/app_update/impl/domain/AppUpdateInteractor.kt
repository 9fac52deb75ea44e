/*
 * Bundles the update-check scenario and the coroutine dispatchers into one injectable holder,
 * exposing both as public properties with no behaviour of its own.
 */
package org.melvorix.app_update.impl.domain

import javax.inject.Inject
import org.melvorix.app_update.impl.domain.scenarios.CheckAppUpdateScenario
import coroutines.CoroutineDispatchers

class AppUpdateInteractor @Inject constructor(
    val checkAppUpdateScenario: CheckAppUpdateScenario,
    val coroutineDispatchers: CoroutineDispatchers,
)
