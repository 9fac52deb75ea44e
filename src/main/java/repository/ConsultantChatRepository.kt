package repository

import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import models.ChatState
import models.Participant
import models.TransportFileState
import org.melvorix.consultantchat.domain.models.ParticipantAction

/**
 * The consultant chat's connection. Only its use cases, whose screens are not in the tree, ask it,
 * so nothing in the build implements it.
 */
interface ConsultantChatRepository {
    val chatState: StateFlow<ChatState>

    suspend fun updateChatState(chatState: ChatState)

    fun getChatToken(): String

    fun observeParticipants(): Flow<Map<String, Participant>>

    fun observeChatAvailable(): Flow<Boolean>

    fun observeParticipantActions(): Flow<ParticipantAction>

    suspend fun sendTransportFileState(transportFileState: TransportFileState)

    fun setMute(mute: Boolean)

    suspend fun uploadFile(url: String, file: File): String
}
