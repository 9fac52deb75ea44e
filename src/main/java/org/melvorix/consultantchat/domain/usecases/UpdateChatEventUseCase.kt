/*
 * Applies a ChatEvent to the current chat state by copying that state with chatStatus set to the
 * event's status and passing the copy to updateChatState.
 */
package org.melvorix.consultantchat.domain.usecases

import models.ChatEvent
import models.ChatState
import repository.ConsultantChatRepository

class UpdateChatEventUseCase(
    private val consultantChatRepository: ConsultantChatRepository
) {
    suspend fun updateChatEvent(event: ChatEvent) {
        val chatInfo = consultantChatRepository.chatState.value
        // While the state equals ChatState.empty(), the event is dropped and nothing is written.
        if (chatInfo != ChatState.empty()) {
            consultantChatRepository.updateChatState(
                chatInfo.copy(
                    chatStatus = event.status
                )
            )
        }
    }
}
