package com.melvorix.onexcore.data.model

/** The server refused a request, with [message] for the user. */
class ServerException(message: String) : Exception(message)
