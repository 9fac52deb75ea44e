package org.melvorix.cyber.section.api.domain.entity

/**
 * A page of the cyber section; id is its cyber type.
 */
sealed class CyberGamesPage(val id: Int) {
    data object Real : CyberGamesPage(1)
    data object Virtual : CyberGamesPage(2)
}
