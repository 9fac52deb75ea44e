package org.melvorix.ui_common.utils

/**
 * Receives the errors that a screen or service does not handle itself and logs them.
 */
class ErrorHandler {
    fun handleError(throwable: Throwable) {
        AppLog.log("ERROR ${throwable.javaClass.simpleName}: ${throwable.message}")
    }

    /**
     * Logs the error, then hands it to [onError] with the message to show for it.
     */
    fun handleError(throwable: Throwable, onError: (Throwable, String) -> Unit) {
        handleError(throwable)
        onError(throwable, throwable.message.orEmpty())
    }
}
