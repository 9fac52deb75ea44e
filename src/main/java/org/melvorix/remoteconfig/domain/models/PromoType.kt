/*
 * Five promo type constants, carrying no data or behaviour.
 */
package org.melvorix.remoteconfig.domain.models

enum class PromoType {
    CARDS_WITH_GAMES, LIST_WITH_GAMES, LIST_WITH_GAMES_AND_STORE, PLAIN_LIST, CARDS_WITH_GAMES_AND_STORE,
}
