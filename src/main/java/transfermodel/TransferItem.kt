package transfermodel

import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem

/**
 * A transfer row of a team's details: its title, the player (nickname, image URL), the team left
 * and the team joined.
 */
data class TransferItem(
    val title: String,
    val playerNickname: String,
    val playerImage: String,
    val oldTeam: TransferTeam,
    val newTeam: TransferTeam,
) : AdapterItem

/**
 * A team of a transfer: its logo URL and the drawable shown until the logo loads, its name and
 * the player's role there (empty when none).
 */
data class TransferTeam(
    val logoUrl: String,
    val placeholder: Int,
    val name: String,
    val role: String,
)
