/*
 * Exposes the test repository's force-update flag; the getter reads the repository on every access
 * instead of storing a value.
 */
package org.melvorix.app_update.impl.domain.usecases

import javax.inject.Inject
import settings.TestRepository

class GetForceUpdateEnableUseCase @Inject constructor(
    private val testRepository: TestRepository
) {

    val isForceUpdateEnabled: Boolean
        get() = testRepository.isForceUpdateEnabled
}
