/*
 * Takes a one-off snapshot of the participant map, keyed by String, from the repository's
 * participant stream.
 */
package org.melvorix.consultantchat.domain.usecases

import kotlinx.coroutines.flow.first
import models.Participant
import repository.ConsultantChatRepository

class GetParticipantsUseCase(
    private val consultantChatRepository: ConsultantChatRepository
) {
    suspend fun getParticipants(): Map<String, Participant> {
        // first() suspends until the flow emits once and then stops collecting; it throws if the
        // flow completes without emitting.
        return consultantChatRepository.observeParticipants().first()
    }
}
