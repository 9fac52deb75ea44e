package qr0

import java.util.Date
import models.TransportFileState
import org.melvorix.consultantchat.presentation.consultantchat.adapters.models.CollageItemUiItem
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem

/** A file of a chat message: its name, type, size in bytes and where it stands. */
data class FileUi(val name: String, val type: String, val size: Long, val fileState: TransportFileState)

/** A message with a file from the chat's side: its author, text, file and when it came. */
data class FileMessageUiItem(
    val messageId: String,
    val message: String,
    val file: FileUi,
    val isBot: Boolean,
    val avatarRes: Int,
    val fileName: String,
    val authorName: String,
    val fileSize: String,
    val created: Date,
) : AdapterItem

/** A message with images from the chat's side: its author, text, collage and when it came. */
data class ImagesReceiveUiItem(
    val id: String,
    val isBot: Boolean,
    val name: String,
    val avatarRes: Int,
    val message: String,
    val collageItems: List<CollageItemUiItem>,
    val sentDate: Date,
) : AdapterItem
