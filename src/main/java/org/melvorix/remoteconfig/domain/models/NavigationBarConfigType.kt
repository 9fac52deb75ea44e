/*
 * Four navigation bar configuration constants, carrying no data or behaviour.
 */
package org.melvorix.remoteconfig.domain.models

enum class NavigationBarConfigType {
    BACKGROUND_SELECTION,
    MAIN_BUTTON_ACCENT,
    MAIN_BUTTON_LOGO,
    COLOR_SELECTION,
}
