/*
 * Builds the adapter delegates for a player's transfers list, plus a helper that attaches the
 * adapter to a RecyclerView and feeds it data. Each delegate function ties one item type to its
 * layout. PlayerTransferFragmentDelegate keeps the adapter from setup until release, and bindData
 * sends it the player's info fields followed by the transfers as one list. Calls to bindData
 * before setup or after release do nothing, because the adapter is null then.
 */
package org.melvorix.cyber.section.impl.transferplayer.presentation.delegate

import adapteritems.PlayerTransferUiItem
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import org.melvorix.cyber.section.impl.R
import org.melvorix.cyber.section.impl.teamdetails.team_details.presentation.lineup.playerinfo.PlayerInfoFieldUiModel
import org.melvorix.cyber.section.impl.teamdetails.team_details.presentation.lineup.playerinfo.fields
import org.melvorix.cyber.section.impl.transferplayer.presentation.PlayerTransferAdapter
import org.melvorix.cyber.section.impl.transferplayer.presentation.TeamNameClickListener
import org.melvorix.cyber.section.impl.transferplayer.presentation.uimodel.PlayerTransferModel
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import resources.ResourceManager

/**
 * A transfer row: its date and the two teams; a click on a team's name reports that team.
 */
fun playerTransfersDelegate(listener: TeamNameClickListener): AdapterDelegate<List<AdapterItem>> =
    adapterDelegate<PlayerTransferUiItem, AdapterItem>(R.layout.cybergames_item_player_transfer) {
        // Views are looked up once per view holder and reused by every later bind.
        val date = findViewById<TextView>(R.id.transferDate)
        val oldTeam = findViewById<TextView>(R.id.oldTeamName)
        val newTeam = findViewById<TextView>(R.id.newTeamName)
        // The listeners are set once per holder but read item at click time, so a click reports
        // the item bound at that moment, not the first one.
        oldTeam.setOnClickListener { listener.onTeamNameClick(item.oldTeamId, item.oldTeamName) }
        newTeam.setOnClickListener { listener.onTeamNameClick(item.newTeamId, item.newTeamName) }
        bind {
            date.text = item.date
            oldTeam.text = item.oldTeamName
            newTeam.text = item.newTeamName
        }
    }

/**
 * An info row of the player: the field's title and value on the field's background.
 */
fun playerInfoDelegate(): AdapterDelegate<List<AdapterItem>> =
    adapterDelegate<PlayerInfoFieldUiModel, AdapterItem>(R.layout.cybergames_item_player_info) {
        val title = findViewById<TextView>(R.id.infoTitle)
        val value = findViewById<TextView>(R.id.infoValue)
        bind {
            // Set on every bind because a holder reused for another field may need a different
            // background.
            itemView.setBackgroundResource(item.background)
            title.text = item.title
            value.text = item.value
        }
    }

/**
 * The list of the transfers sheet: the player's info rows, then the transfers.
 */
class PlayerTransferFragmentDelegate(private val resourceManager: ResourceManager) {

    /**
     * Null outside the span from setup to release, and bindData skips its call then.
     */
    private var adapter: PlayerTransferAdapter? = null

    fun setup(recyclerView: RecyclerView, adapter: PlayerTransferAdapter) {
        this.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
    }

    fun bindData(model: PlayerTransferModel) {
        // The info rows come before the transfers because the two lists are joined in that order
        // into the one list the adapter shows.
        adapter?.setItems(model.player.fields(last = true, resourceManager) + model.transfers)
    }

    fun release(recyclerView: RecyclerView) {
        // After this the RecyclerView no longer references the adapter, and bindData stops
        // reaching it.
        recyclerView.adapter = null
        adapter = null
    }
}
