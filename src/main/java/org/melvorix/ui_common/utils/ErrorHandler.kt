package org.melvorix.ui_common.utils

/**
 * Receives the errors that a screen or service does not handle itself and logs them.
 */
class ErrorHandler {
    fun handleError(throwable: Throwable) {
        AppLog.log("ERROR ${throwable.javaClass.simpleName}: ${throwable.message}")
    }
}
