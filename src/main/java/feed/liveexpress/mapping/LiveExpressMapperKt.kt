/*
 * Converts ExpressChampData into ExpressChampInfo, with subtitle copied into expressSubTitle.
 */
package feed.liveexpress.mapping

import js1.ExpressChampData
import nt1.ExpressChampInfo

fun ExpressChampData.toModel() = ExpressChampInfo(
    imageId = imageId,
    title = title,
    id = id,
    expressSubTitle = subtitle
)
