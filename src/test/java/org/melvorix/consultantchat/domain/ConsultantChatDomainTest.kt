/*
 * Checks how author responses map to Author, and two use cases that write the chat state.
 * ChatStateRepository keeps the state in a MutableStateFlow that updateChatState overwrites; its
 * other members return empty flows, empty strings or Unit, so only the state path is exercised.
 * Each use case is given the repository, and the test reads chatState.value afterwards.
 */
package org.melvorix.consultantchat.domain

import com.melvorix.onexcore.BadDataResponseException
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import models.ChatEvent
import models.ChatState
import models.Participant
import models.TrackMessage
import models.TransportFileState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.melvorix.consultantchat.data.mappers.toAuthor
import org.melvorix.consultantchat.domain.models.Author
import org.melvorix.consultantchat.domain.models.ParticipantAction
import org.melvorix.consultantchat.domain.models.TrackType
import org.melvorix.consultantchat.domain.usecases.TrackMessageUseCase
import org.melvorix.consultantchat.domain.usecases.UpdateChatEventUseCase
import repository.ConsultantChatRepository
import responses.AuthorResponse

class ConsultantChatDomainTest {

    /** The chat's state as a repository keeps it; nothing else of the chat is asked. */
    private class ChatStateRepository(state: ChatState) : ConsultantChatRepository {
        /**
         * The value after the calls is what the assertions read; updateChatState replaces it
         * whole.
         */
        override val chatState = MutableStateFlow(state)
        override suspend fun updateChatState(chatState: ChatState) {
            this.chatState.value = chatState
        }
        override fun getChatToken() = ""
        override fun observeParticipants(): Flow<Map<String, Participant>> = emptyFlow()
        override fun observeChatAvailable(): Flow<Boolean> = emptyFlow()
        override fun observeParticipantActions(): Flow<ParticipantAction> = emptyFlow()
        override suspend fun sendTransportFileState(transportFileState: TransportFileState) = Unit
        override fun setMute(mute: Boolean) = Unit
        override suspend fun uploadFile(url: String, file: File) = ""
    }

    @Test
    fun authorsAreMappedByTypeAndNeedAnId() {
        // An Operator author with no nickname maps with an empty name.
        assertEquals(Author.Operator("7", ""), AuthorResponse("Operator", "7").toAuthor())
        assertEquals(Author.Client("8", "ann"), AuthorResponse("Client", "8", nickname = "ann").toAuthor())
        // A type other than Operator or Client maps to System, keeping only the id.
        assertEquals(Author.System("9"), AuthorResponse("Robot", "9").toAuthor())
        // A Client without a nickname fails with BadDataResponseException, as does a response with
        // neither type nor id.
        assertThrows(BadDataResponseException::class.java) { AuthorResponse("Client", "8").toAuthor() }
        assertThrows(BadDataResponseException::class.java) { AuthorResponse(null, null).toAuthor() }
    }

    @Test
    fun aReadMessageAndAnEventChangeTheChatStateOnlyOnceTheChatIsKnown() = runBlocking {
        val unknown = ChatStateRepository(ChatState.empty())
        TrackMessageUseCase(unknown).trackMessage(TrackMessage(TrackType.READ, "m2"))
        UpdateChatEventUseCase(unknown).updateChatEvent(ChatEvent("Closed"))
        // Starting from ChatState.empty(), neither the read mark nor the event changes anything.
        assertEquals(ChatState.empty(), unknown.chatState.value)

        val known = ChatStateRepository(ChatState(chatStatus = "Open", lastReadMessageId = "m1"))
        TrackMessageUseCase(known).trackMessage(TrackMessage(TrackType.READ, "m2"))
        UpdateChatEventUseCase(known).updateChatEvent(ChatEvent("Closed"))
        // With a known state, the read message id moves from m1 to m2 and the status from Open to
        // Closed.
        assertEquals(ChatState(chatStatus = "Closed", lastReadMessageId = "m2"), known.chatState.value)
    }
}
