package org.melvorix.ui_common.utils

/**
 * Receives the errors that a screen or service does not handle itself and logs them.
 */
class ErrorHandler {
    fun handleError(throwable: Throwable) {
        AppLog.log("ERROR ${throwable.javaClass.simpleName}: ${throwable.message}")
    }

    /**
     * Logs the error and hands [onMessage] the text to show for it: its message, or its class
     * name when it has none.
     */
    fun handleError(throwable: Throwable, onMessage: (Throwable, String) -> Unit) {
        handleError(throwable)
        onMessage(throwable, throwable.message ?: throwable.javaClass.simpleName)
    }
}
