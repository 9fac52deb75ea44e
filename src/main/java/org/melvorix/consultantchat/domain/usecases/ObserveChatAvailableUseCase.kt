/*
 * Exposes the repository's chat-availability stream unchanged, as a Flow of Booleans for callers
 * to collect.
 */
package org.melvorix.consultantchat.domain.usecases

import kotlinx.coroutines.flow.Flow
import repository.ConsultantChatRepository

class ObserveChatAvailableUseCase(
    private val consultantChatRepository: ConsultantChatRepository
) {
    fun observeChatAvailable(): Flow<Boolean> = consultantChatRepository.observeChatAvailable()
}
