/*
 * Builds the app-start background views: a plain image, a Lottie animation, an image whose pieces
 * appear as loading steps advance, and a video with a still image over it until playback starts.
 * The image and smart-image views fill the screen. The Lottie and video views are sized by the
 * background's width/height ratio and centred by constraints on all four parent edges. The params
 * set by setContainerLayoutParams are ConstraintLayout params, so each view is placed in a
 * ConstraintLayout.
 */
package org.melvorix.app_start.impl.presentation.view.background

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.VideoView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView

/**
 * Matches the parent in both directions, with no constraints needed.
 */
private fun fullScreenParams() = ConstraintLayout.LayoutParams(
    ConstraintLayout.LayoutParams.MATCH_PARENT,
    ConstraintLayout.LayoutParams.MATCH_PARENT
)

/**
 * Params of a background of the given width/height ratio: a ratio under 1.12 fills the screen's
 * width, a larger one fills its height.
 */
private fun ratioParams(backgroundSize: Float) = ConstraintLayout.LayoutParams(
    if (backgroundSize < 1.12f) ConstraintLayout.LayoutParams.MATCH_PARENT else ConstraintLayout.LayoutParams.WRAP_CONTENT,
    ConstraintLayout.LayoutParams.MATCH_PARENT
).apply {
    // Pinning all four edges centres the view. For example, with ratio 1.5 the width wraps and the
    // view sits centred horizontally while filling the height.
    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
}

class AppStartImageView(context: Context) : ImageView(context) {
    fun setContainerLayoutParams() {
        layoutParams = fullScreenParams()
        // CENTER_CROP fills the screen while keeping the aspect ratio, cropping any edges that
        // overflow.
        scaleType = ScaleType.CENTER_CROP
    }

    fun setContent(content: Int) = setImageResource(content)
}

class AppStartLottieView(context: Context) : LottieAnimationView(context) {
    fun setContainerLayoutParams(backgroundSize: Float) {
        layoutParams = ratioParams(backgroundSize)
    }

    fun setContent(content: Int) = setAnimation(content)
}

/**
 * A background image that fills in piece by piece as the loading steps pass.
 */
class AppStartSmartImageView(context: Context) : FrameLayout(context) {
    private val background = ImageView(context)
    private val pieces = LinearLayout(context)

    init {
        addView(background, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Added after the background, so the row of pieces draws on top of it.
        addView(pieces, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setContainerLayoutParams() {
        layoutParams = fullScreenParams()
    }

    fun setBackground(image: Int) = background.setImageResource(image)

    fun setContent(content: List<Int>) {
        pieces.removeAllViews()
        content.forEach { piece ->
            pieces.addView(ImageView(context).apply {
                setImageResource(piece)
                // Pieces start transparent, and updateLoadingStep reveals them.
                alpha = 0f
            }, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    fun updateLoadingStep(step: Int) {
        // Shows the first step pieces. With five pieces and step 2, pieces 0 and 1 are opaque and
        // 2 to 4 are hidden. A step of childCount or more shows all pieces, and a step of 0 or
        // less hides all of them.
        for (i in 0 until pieces.childCount) pieces.getChildAt(i).alpha = if (i < step) 1f else 0f
    }
}

/**
 * A video background, with its still image shown until the video plays.
 */
class AppStartVideoView(context: Context) : FrameLayout(context) {
    private val video = VideoView(context)
    private val fallback = ImageView(context)

    init {
        addView(video, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Added last, so the still image covers the video until preparation hides it.
        addView(fallback, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setContainerLayoutParams(backgroundSize: Float) {
        layoutParams = ratioParams(backgroundSize)
    }

    fun setContent(content: String, fallbackContent: Int) {
        fallback.setImageResource(fallbackContent)
        // The listener is set before the path, so it is in place when loading begins. On
        // preparation it hides the still image and starts playback.
        video.setOnPreparedListener { fallback.visibility = GONE; it.start() }
        video.setVideoPath(content)
    }
}
