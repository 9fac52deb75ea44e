/*
 * Maps a promo layout string to its enum; null or any unlisted string gives
 * CARDS_WITH_GAMES_AND_STORE, which no listed key produces.
 */
package app.remoteconfig.mapper

import org.melvorix.remoteconfig.domain.models.PromoType

fun String?.toPromoType(): PromoType {
    return when (this) {
        "cardsWithGames" -> PromoType.CARDS_WITH_GAMES
        "listWithGames" -> PromoType.LIST_WITH_GAMES
        "listWithGamesAndStore" -> PromoType.LIST_WITH_GAMES_AND_STORE
        "plainList" -> PromoType.PLAIN_LIST
        else -> PromoType.CARDS_WITH_GAMES_AND_STORE
    }
}
