package uistate

import uimodel.CallThemeItem

/** The call themes to pick from. */
data class ThemeSelectorState(val themeItems: List<CallThemeItem>)

/** What the theme selector reports: nothing yet, or the theme picked. */
sealed interface ThemeSelectorEvent {
    data object Idle : ThemeSelectorEvent

    data class ThemeSelected(val themeId: Int) : ThemeSelectorEvent
}
