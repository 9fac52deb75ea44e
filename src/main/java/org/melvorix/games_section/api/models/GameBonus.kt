package org.melvorix.games_section.api.models

/** A bonus a game round is played with. */
class GameBonus(val isFreeBetBonus: Boolean = false)
