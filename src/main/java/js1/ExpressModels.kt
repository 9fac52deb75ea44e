package js1

import org.melvorix.feed.domain.models.LiveExpressTabType

/** An express of a live-express tab: its title, its count of games and its kind. */
data class ExpressTabData(val title: String, val count: Int, val type: LiveExpressTabType)

/** A champ's express as the feed gives it. */
data class ExpressChampData(val imageId: String, val title: String, val id: Long, val subtitle: String)
