package hd

/** A request that did not reach the server. */
class ConnectionException(message: String = "") : Exception(message)
