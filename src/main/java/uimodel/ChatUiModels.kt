package uimodel

import java.util.Date
import models.TransportFileState
import org.melvorix.consultantchat.presentation.consultantchat.adapters.models.CollageItemUiItem
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem

/**
 * An image of a chat message: where it is ([url], on the device [path]), its [name], the key its
 * cached picture is kept under, its type and place in the message, the id of the upload that
 * carries it, and where its file stands.
 */
data class ImageUiItem(
    val url: String,
    val name: String,
    val path: String,
    val cacheKey: String,
    val fileType: String,
    val position: Int,
    val outgoingFileId: String,
    val status: TransportFileState,
)

/** A message of the user with images: its collage, icon, text and time. */
data class ImagesSendMessageUiItem(
    val id: String,
    val collageItems: List<CollageItemUiItem>,
    val iconRes: Int,
    val text: String,
    val date: Date,
) : AdapterItem

/** The line above the messages not read yet. */
data object NewMessagesLabelUiItem : AdapterItem
