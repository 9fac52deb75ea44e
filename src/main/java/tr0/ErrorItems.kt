package tr0

/** A file of a message that failed; [isDocument] tells a file from an image. */
data class FileErrorItem(val messageId: String, val name: String, val type: String, val size: Long, val isDocument: Boolean)

/** An image of a message that failed; [isDocument] tells a file from an image. */
data class ImageErrorItem(
    val id: String,
    val fileType: String,
    val position: Int,
    val outgoingFileId: String,
    val isDocument: Boolean,
)
