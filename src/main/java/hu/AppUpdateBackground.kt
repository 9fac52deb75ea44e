package hu

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes

/** The background of the app-update screen; ratio is its width to height. */
sealed class AppUpdateBackground {
    data class Image(val ratio: BackgroundRatio, @DrawableRes val content: Int) : AppUpdateBackground()

    data class Lottie(val ratio: BackgroundRatio, @RawRes val content: Int) : AppUpdateBackground()

    data class Video(val ratio: BackgroundRatio, val videoUrl: String, val previewUrl: String) : AppUpdateBackground()
}

@JvmInline
value class BackgroundRatio(val value: Double)
