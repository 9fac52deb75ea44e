/*
 * Forwards a TransportFileState to the repository from a suspending call; any exception the
 * repository throws reaches the caller.
 */
package org.melvorix.consultantchat.domain.usecases

import models.TransportFileState
import repository.ConsultantChatRepository

class SendTransportFileStateUseCase(
    private val consultantChatRepository: ConsultantChatRepository,
) {
    suspend fun sendTransportFileState(transportFileState: TransportFileState) {
        consultantChatRepository.sendTransportFileState(transportFileState)
    }
}
