/*
 * Sets the chat's mute flag through the repository and returns whatever setMute returns.
 */
package org.melvorix.consultantchat.domain.usecases

import repository.ConsultantChatRepository

class SetMuteUseCase(
    private val consultantChatRepository: ConsultantChatRepository
) {
    fun setMute(mute: Boolean) = consultantChatRepository.setMute(mute)
}
