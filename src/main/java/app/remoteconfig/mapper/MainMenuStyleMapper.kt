/*
 * Maps a menu style string from remote config onto a style enum by exact, case-sensitive
 * comparison.
 */
package app.remoteconfig.mapper

import org.melvorix.remoteconfig.domain.models.MainMenuStyleConfigType

fun String.toMainMenuStyle(): MainMenuStyleConfigType {
    // Any other string, such as "PlainListItems" with a capital P, falls back to TABS_LINE_ITEMS,
    // the same value "tabsLineItems" gives.
    return when (this) {
        "plainListItems" -> MainMenuStyleConfigType.PLAIN_LIST_ITEMS
        "accordeonLineItemsOffset" -> MainMenuStyleConfigType.ACCORDEON_LINE_ITEMS_OFFSET
        "accordeonCards" -> MainMenuStyleConfigType.ACCORDEON_CARDS
        "tabsLineItems" -> MainMenuStyleConfigType.TABS_LINE_ITEMS
        "accordeonCompactCards" -> MainMenuStyleConfigType.ACCORDEON_COMPACT_CARDS
        "tabsCardItems" -> MainMenuStyleConfigType.TABS_CARD_ITEMS
        "plainCategorizedCards" -> MainMenuStyleConfigType.PLAIN_CATEGORIZED_CARDS
        "accordeonLineItemsBackground" -> MainMenuStyleConfigType.ACCORDEON_LINE_ITEMS_BACKGROUND
        else -> MainMenuStyleConfigType.TABS_LINE_ITEMS
    }
}
