package models

import java.io.File
import org.melvorix.consultantchat.domain.models.TrackType

/** The consultant chat's session as its screens know it; its use cases only pass it on. */
class ChatInfo

/** A participant of the chat; its use cases only pass it on. */
class Participant

/** Where the file of a message stands on its way between the app and the chat. */
sealed interface TransportFileState {
    data object NotLoaded : TransportFileState

    data object Loading : TransportFileState

    data class Loaded(val file: File) : TransportFileState

    data object Error : TransportFileState
}

/**
 * The chat's state: its status and the last message the user has read. Until the chat is known it
 * is [empty], and nothing updates it.
 */
data class ChatState(val chatStatus: String, val lastReadMessageId: String) {
    companion object {
        fun empty(): ChatState = ChatState(chatStatus = "", lastReadMessageId = "")
    }
}

/** A message the user did something to ([type]). */
data class TrackMessage(val type: TrackType, val messageId: String)

/** The chat's status, as its events tell. */
data class ChatEvent(val status: String)
