package mapper

import model.ProphylaxisModel
import response.HighLoadResponse
import response.ProphylaxisResponse

fun mapProphylaxis(response: ProphylaxisResponse): ProphylaxisModel =
    ProphylaxisModel.Loaded(System.currentTimeMillis(), response.enabled == true)

/**
 * Active under high load, or when currentTime (epoch seconds) lies in the planned maintenance window
 * although the switch is still off.
 */
fun mapHighLoad(highLoad: HighLoadResponse, currentTime: Long, prophylaxis: ProphylaxisResponse): ProphylaxisModel {
    val start = prophylaxis.dateStart
    val end = prophylaxis.dateEnd
    val inWindow = start != null && end != null && currentTime >= start && currentTime < end
    return ProphylaxisModel.Loaded(currentTime * 1000, highLoad.enabled == true || inWindow)
}
