/*
 * Maps a popular screen style string to its enum; any value other than "popularClassic" gives
 * POPULAR_DASHBOARD.
 */
package app.remoteconfig.mapper

import org.melvorix.remoteconfig.domain.models.PopularScreenStyleConfigType

fun String.toPopularScreenStyle(): PopularScreenStyleConfigType {
    return when (this) {
        "popularClassic" -> PopularScreenStyleConfigType.POPULAR_CLASSIC
        "popularDashboard" -> PopularScreenStyleConfigType.POPULAR_DASHBOARD
        else -> PopularScreenStyleConfigType.POPULAR_DASHBOARD
    }
}
