package org.melvorix.african_roulette.domain.models

/**
 * A cell of the African roulette table that a bet is placed on, with the text the cell shows.
 */
enum class AfricanRouletteBetType(val betText: String) {
    ZERO("0"),
    ONE("1"),
    TWO("2"),
    THREE("3"),
    FOUR("4"),
    FIVE("5"),
    SIX("6"),
    SEVEN("7"),
    EIGHT("8"),
    NINE("9"),
    TEN("10"),
    ELEVEN("11"),
    TWELVE("12"),
    RED("RED"),
    BLACK("BLACK"),
    FIRST_HALF("1-6"),
    LAST_HALF("7-12"),
    LOW("1-4"),
    MIDDLE("5-8"),
    HIGH("9-12"),
}
