package org.melvorix.betting.core.zip.model.bet

import com.melvorix.onexuser.domain.betting.PlayersDuelModel
import java.io.Serializable

/**
 * The outcome a bet is made on: outcome [betType] (with its [param]) of game [gameId], named
 * [betName], at coefficient [coef].
 */
data class BetInfo(
    val gameId: Long,
    val betType: Long,
    val param: Double,
    val betName: String,
    val coef: Double,
    val playersDuelModel: PlayersDuelModel = PlayersDuelModel.Empty,
) : Serializable

class SimpleBetInfo
