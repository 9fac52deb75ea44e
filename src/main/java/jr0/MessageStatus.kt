package jr0

/** Where a message of the user stands: still on its way to the chat, or sent. */
sealed interface MessageStatus {
    data object Pending : MessageStatus

    data object Sent : MessageStatus
}
