package responses

/** The author of a chat message as the chat's server sends it; any field may be missing. */
data class AuthorResponse(val type: String?, val id: String?, val nickname: String? = null, val name: String? = null)
