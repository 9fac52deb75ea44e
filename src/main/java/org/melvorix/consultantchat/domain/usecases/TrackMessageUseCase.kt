/*
 * Records a tracked message against the current chat state: for a READ track it copies the state
 * with lastReadMessageId set to the message's id and writes the copy back through updateChatState.
 */
package org.melvorix.consultantchat.domain.usecases

import models.ChatState
import models.TrackMessage
import org.melvorix.consultantchat.domain.models.TrackType
import repository.ConsultantChatRepository

class TrackMessageUseCase(
    private val consultantChatRepository: ConsultantChatRepository
) {
    suspend fun trackMessage(trackMessage: TrackMessage) {
        val chatInfo = consultantChatRepository.chatState.value
        // Nothing is written while the state equals ChatState.empty(), so an empty state is never
        // turned into a partly filled one.
        if (chatInfo != ChatState.empty()) {
            when (trackMessage.type) {
                TrackType.READ -> consultantChatRepository.updateChatState(
                    chatInfo.copy(
                        lastReadMessageId = trackMessage.messageId
                    )
                )
            }
        }
    }
}
