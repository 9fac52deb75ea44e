/*
 * Returns the fake words string that the test repository reports, reading it on each call.
 */
package org.melvorix.app_update.impl.domain.usecases

import javax.inject.Inject
import settings.TestRepository

class GetFakeWordsUseCase @Inject constructor(
    private val testRepository: TestRepository
) {

    fun getFakeWords(): String = testRepository.getFakeWords()

}
