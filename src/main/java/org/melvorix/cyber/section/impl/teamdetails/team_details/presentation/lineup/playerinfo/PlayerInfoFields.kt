/*
 * Turns a player model into labeled info rows for a lineup list. Only a non-empty nationality
 * produces a row, so the result can be empty.
 */
package org.melvorix.cyber.section.impl.teamdetails.team_details.presentation.lineup.playerinfo

import drawables.CyberDrawables
import players.PlayerModel
import resources.ResourceManager
import strings.StringRes

/**
 * `last` is passed to each row's background, so the caller decides whether this player's rows
 * close the list.
 */
fun PlayerModel.fields(last: Boolean, resourceManager: ResourceManager): List<PlayerInfoFieldUiModel> {
    return mutableListOf<PlayerInfoFieldUiModel>().apply {
        if (nationality.isNotEmpty()) {
            add(
                PlayerInfoFieldUiModel(
                    title = resourceManager.getString(StringRes.reg_nationality_x),
                    value = nationality,
                    background = fieldBackground(last)
                )
            )
        }
    }
}

// The last field of the list uses its own background.
fun fieldBackground(last: Boolean): Int {
    return if (last) {
        CyberDrawables.cybergames_team_details_last_info_field_bg
    } else {
        CyberDrawables.cybergames_team_details_info_field_bg
    }
}
