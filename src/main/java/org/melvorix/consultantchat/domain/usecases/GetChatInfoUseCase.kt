/*
 * Declares a suspending contract whose single call returns the chat's ChatInfo.
 */
package org.melvorix.consultantchat.domain.usecases

import models.ChatInfo

interface GetChatInfoUseCase {
    suspend fun getChatInfo(): ChatInfo
}
