package adapteritems

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem

/**
 * One transfer of a player: when, and from which team to which (each by id and name).
 */
@Parcelize
data class PlayerTransferUiItem(
    val id: Long,
    val date: String,
    val oldTeamId: Long,
    val oldTeamName: String,
    val newTeamId: Long,
    val newTeamName: String,
) : AdapterItem, Parcelable
