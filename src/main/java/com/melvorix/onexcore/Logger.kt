package com.melvorix.onexcore

/**
 * Writes one line of the app's diagnostic log.
 */
interface Logger {
    fun log(message: String)
}
