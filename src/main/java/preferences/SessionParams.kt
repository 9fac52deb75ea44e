package preferences

/** The parameters of the user's session. */
class SessionParams
