package videomodels

/**
 * The game's video: where it streams from, and whether it is there and may be shown.
 */
data class VideoStateModel(
    val gameVideoId: String,
    val teamOneId: Long,
    val teamTwoId: Long,
    val streamUrl: String,
    val zipUrl: String,
    val rtspUrl: String,
    val withVideo: Boolean,
    val isAvailable: Boolean,
    val isBlocked: Boolean,
)
