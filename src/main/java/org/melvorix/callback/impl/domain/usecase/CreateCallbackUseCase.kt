/*
 * Forwards a callback request with its captcha pair to the repository, returning its
 * CallbackResult unchanged.
 */
package org.melvorix.callback.impl.domain.usecase

import entity.CallbackResult
import repository.CallbackRepository

class CreateCallbackUseCase(@JvmField val callbackRepository: CallbackRepository) {
    /**
     * A null themeId is passed through as is.
     */
    suspend fun createCallback(
        countryId: Int,
        phone: String,
        comment: String,
        captchaId: String,
        captchaValue: String,
        themeId: Int?
    ): CallbackResult =
        callbackRepository.createCallback(
            countryId, phone, comment, captchaId, captchaValue, themeId
        )
}
