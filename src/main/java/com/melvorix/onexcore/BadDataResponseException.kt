package com.melvorix.onexcore

/**
 * The server answered without the data that the request expects.
 */
class BadDataResponseException : RuntimeException()
