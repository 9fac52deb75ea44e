/*
 * Fetches one callback by id from the repository, returning its result unchanged.
 */
package org.melvorix.callback.impl.domain.usecase

import entity.CallbackResult
import repository.CallbackRepository

class GetCallUseCase(@JvmField val callbackRepository: CallbackRepository) {
    suspend fun getCallback(id: Long): CallbackResult = callbackRepository.getCallback(id)
}
