package org.melvorix.app_update.impl.presentation.view.background

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.VideoView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide

/**
 * Params of a background pinned to the root's four edges: it fills the width when fillWidth, else
 * wraps its content; it always fills the height.
 */
private fun containerParams(fillWidth: Boolean) = ConstraintLayout.LayoutParams(
    if (fillWidth) ConstraintLayout.LayoutParams.MATCH_PARENT else ConstraintLayout.LayoutParams.WRAP_CONTENT,
    ConstraintLayout.LayoutParams.MATCH_PARENT
).apply {
    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
}

class AppUpdateImageView(context: Context) : ImageView(context) {
    fun setContainerLayoutParams(fillWidth: Boolean) {
        layoutParams = containerParams(fillWidth)
        scaleType = ScaleType.CENTER_CROP
    }

    fun setContent(@DrawableRes content: Int) = setImageResource(content)
}

/**
 * A video background, with its preview image shown until the video plays.
 */
class AppUpdateVideoView(context: Context) : FrameLayout(context) {
    private val video = VideoView(context)
    private val preview = ImageView(context)

    init {
        addView(video, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(preview, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setContainerLayoutParams(fillWidth: Boolean) {
        layoutParams = containerParams(fillWidth)
    }

    fun setContent(videoUrl: String, previewUrl: String) {
        Glide.with(this).load(previewUrl).into(preview)
        video.setOnPreparedListener { preview.visibility = GONE; it.start() }
        video.setVideoPath(videoUrl)
    }
}
