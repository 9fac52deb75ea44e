package response

import com.google.gson.annotations.SerializedName

/**
 * maintenance_mode/settings.json: the maintenance switch and the planned window (epoch seconds).
 */
class ProphylaxisResponse(
    @SerializedName("Enabled") val enabled: Boolean?,
    @SerializedName("DateStart") val dateStart: Long?,
    @SerializedName("DateEnd") val dateEnd: Long?,
)

/**
 * prophylaxis/highload.json: whether the server is under high load.
 */
class HighLoadResponse(
    @SerializedName("Enabled") val enabled: Boolean?,
)
