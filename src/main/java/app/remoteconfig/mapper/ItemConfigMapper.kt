/*
 * Turns an item config response into its model, replacing null fields with false, zero, empty
 * strings or an empty list; the nested items list is passed through without being converted.
 */
package app.remoteconfig.mapper

import response.ItemConfigResponse
import model.ItemConfigModel

fun ItemConfigResponse.toItemConfig(): ItemConfigModel {
    return ItemConfigModel(
            items = items ?: emptyList(),
        icon = icon ?: "",
        id = id ?: "",
        enabled = enabled ?: false,
        type = type ?: "",
        position = position ?: 0,
        link = link ?: "",
        title = title ?: "",
    )
}
