/*
 * Hands out the chat token by delegating to the repository through a plain, non-suspending call.
 */
package org.melvorix.consultantchat.domain.usecases

import repository.ConsultantChatRepository

class GetChatTokenUseCase(
    private val consultantChatRepository: ConsultantChatRepository
) {
    fun getChatToken(): String = consultantChatRepository.getChatToken()
}
