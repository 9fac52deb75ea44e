package players

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A player of a team's line-up ([nationality] empty when not known).
 */
@Parcelize
data class PlayerModel(val nationality: String) : Parcelable
