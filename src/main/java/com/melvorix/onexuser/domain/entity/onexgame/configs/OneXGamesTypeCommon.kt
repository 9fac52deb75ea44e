package com.melvorix.onexuser.domain.entity.onexgame.configs

/**
 * A game of the games section: its type id, and whether it is played in a web frame.
 */
data class OneXGamesTypeCommon(val gameTypeId: Long, val useIframe: Boolean) {
    companion object {
        fun fromId(gameTypeId: Long, useIframe: Boolean) = OneXGamesTypeCommon(gameTypeId, useIframe)
    }
}

fun OneXGamesTypeCommon.getGameTypeId(): Long = gameTypeId

/** The file name of the game's preview image. */
fun getImageName(type: OneXGamesTypeCommon): String = "${type.getGameTypeId()}.webp"
