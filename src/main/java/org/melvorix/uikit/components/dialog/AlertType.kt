package org.melvorix.uikit.components.dialog

/**
 * What a dialog tells: plain information, or a warning (shown with a warning icon).
 */
enum class AlertType {
    INFO,
    WARNING,
}
