package org.melvorix.games_section.api.models

import java.io.Serializable

/**
 * A promo of the games section and its server id.
 */
enum class OneXGamesPromoType(val id: Int) : Serializable {
    UNKNOWN(-1),
}
