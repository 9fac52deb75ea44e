/*
 * Maps a navigation bar style string onto its enum, and a null receiver is accepted.
 */
package app.remoteconfig.mapper

import org.melvorix.remoteconfig.domain.models.NavigationBarConfigType

fun String?.toNavigationBarType(): NavigationBarConfigType {
    // Null, any unlisted string and "BubbleSelectionIcons" all resolve to MAIN_BUTTON_ACCENT, so
    // the five keys give four distinct values.
    return when (this) {
        "BackgroundSelectionIcons" -> NavigationBarConfigType.BACKGROUND_SELECTION
        "BubbleSelectionIcons" -> NavigationBarConfigType.MAIN_BUTTON_ACCENT
        "MainButtonLogoIcons" -> NavigationBarConfigType.MAIN_BUTTON_LOGO
        "MainButtonAccentIcons" -> NavigationBarConfigType.MAIN_BUTTON_ACCENT
        "ColorSelectionIcons" -> NavigationBarConfigType.COLOR_SELECTION
        else -> NavigationBarConfigType.MAIN_BUTTON_ACCENT
    }
}
