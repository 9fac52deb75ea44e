package org.melvorix.remoteconfig.domain.models

/**
 * A launcher shortcut; actionId is the intent action it starts the app with.
 */
enum class ShortcutType(val actionId: String) {
    LINE_SHORTCUT("org.welvavan.app.shortcut.LINE"),
    LIVE_SHORTCUT("org.welvavan.app.shortcut.LIVE"),
    ONE_X_GAMES_SHORTCUT("org.welvavan.app.shortcut.GAMES"),
    HISTORY_SHORTCUT("org.welvavan.app.shortcut.HISTORY"),
    CYBER_SPORT_SHORTCUT("org.welvavan.app.shortcut.CYBER"),
}
