package com.melvorix.onexuser.domain.betting

import java.io.Serializable

/**
 * Whether a bet is on a duel of two players picked by the user; such a game has no tracking.
 */
sealed class PlayersDuelModel : Serializable {
    object Empty : PlayersDuelModel()
    class DuelGame : PlayersDuelModel()
}

class BetEventModel
