package org.melvorix.uikit.components.dialog

/**
 * What a dialog shows. With no [negativeButtonText] it has one button; with no [requestKey] its
 * buttons post no result.
 */
data class DialogFields(
    val title: String,
    val message: CharSequence,
    val positiveButtonText: String,
    val negativeButtonText: String = "",
    val requestKey: String = "",
    val alertType: AlertType,
)
