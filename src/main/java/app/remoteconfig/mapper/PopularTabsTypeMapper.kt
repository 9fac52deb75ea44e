/*
 * Maps a popular tab key string to its enum by exact, case-sensitive comparison; any unlisted
 * string gives UNKNOWN instead of throwing.
 */
package app.remoteconfig.mapper

import org.melvorix.remoteconfig.domain.models.PopularTabsType

fun String.toPopularTabsType(): PopularTabsType {
    return when (this) {
        "esports" -> PopularTabsType.ESPORTS
        "casino" -> PopularTabsType.CASINO
        "express" -> PopularTabsType.EXPRESS
        "xgames" -> PopularTabsType.XGAMES
        "line" -> PopularTabsType.LINE
        "live" -> PopularTabsType.LIVE
        "virtual" -> PopularTabsType.VIRTUAL
        "champsline" -> PopularTabsType.CHAMPSLINE
        "champslive" -> PopularTabsType.CHAMPSLIVE
        else -> PopularTabsType.UNKNOWN
    }
}
