package com.melvorix.onexcore.data.model

/** The server refused a request. */
class ServerException(message: String? = null) : Exception(message)
