package model

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes

/**
 * What the app-start screen shows behind its content, with the resources it shows.
 */
sealed class AppStartBackground {
    data class ImageBackground(@DrawableRes val content: Int) : AppStartBackground()
    data class LottieBackground(@RawRes val content: Int, val backgroundSize: Float) : AppStartBackground()
    data class SmartImageBackground(@DrawableRes val backgroundImage: Int, val content: List<Int>) : AppStartBackground()
    data class VideoBackground(val content: String, @DrawableRes val fallbackContent: Int, val backgroundSize: Float) :
        AppStartBackground()
}

/**
 * The app-start screen's content: the app's version and how many loading steps there are.
 */
data class AppStartContentUiModel(val version: String, val stepCount: Int)

data class AppStartUiModel(val background: AppStartBackground, val content: AppStartContentUiModel)
