package org.melvorix.consultantchat.presentation.consultantchat.adapters.models

import jr0.MessageStatus
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import uimodel.ImageUiItem

/** One image of a message's collage: the image, its message's status, its size and its cell. */
data class CollageItemUiItem(
    val id: String,
    val image: ImageUiItem,
    val status: MessageStatus,
    val pictureSize: PictureSize,
    val cellType: CellType,
) : AdapterItem {

    /** The picture's size in pixels; [ratio] as a layout's dimension ratio. */
    data class PictureSize(val width: Int, val height: Int) {
        val ratio: String get() = "$width:$height"
    }

    /** A square cell takes half the collage's row, a wide one the whole row. */
    enum class CellType { SQUARE, WIDE }
}
