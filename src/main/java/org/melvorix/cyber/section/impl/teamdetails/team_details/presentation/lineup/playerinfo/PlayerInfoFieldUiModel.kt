/*
 * One adapter row of player info: a label, its value text and a background drawable resource id.
 */
package org.melvorix.cyber.section.impl.teamdetails.team_details.presentation.lineup.playerinfo

import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem

data class PlayerInfoFieldUiModel(
    val title: String,
    val value: String,
    val background: Int
) : AdapterItem
