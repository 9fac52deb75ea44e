/*
 * Passes through the repository's stream of ParticipantAction events, so callers observe
 * participant activity through this use case rather than the repository.
 */
package org.melvorix.consultantchat.domain.usecases

import kotlinx.coroutines.flow.Flow
import org.melvorix.consultantchat.domain.models.ParticipantAction
import repository.ConsultantChatRepository

class ObserveParticipantActionsUseCase(
    private val consultantChatRepository: ConsultantChatRepository
) {
    fun observeParticipantActions(): Flow<ParticipantAction> = consultantChatRepository.observeParticipantActions()
}
