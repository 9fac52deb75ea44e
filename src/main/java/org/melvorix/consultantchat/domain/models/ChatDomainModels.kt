package org.melvorix.consultantchat.domain.models

/** Who wrote a message of the chat. */
sealed class Author {
    data class Client(val id: String, val nickname: String) : Author()

    data class OperatorBot(val id: String) : Author()

    data class Operator(val id: String, val name: String) : Author()

    data class System(val id: String) : Author()
}

/** What a participant of the chat does; its use case only passes it on. */
class ParticipantAction

/** What the user did to a message. */
enum class TrackType { READ }
