package appstartmodel

import appstartdomain.BackgroundVariant
import org.melvorix.remoteconfig.domain.models.AppStartSettingsModel

/**
 * What the app-start background is resolved from: the screen's variant, the configured background
 * type, the downloaded video if any, and the smart image's columns of cells.
 */
data class AppStartBackgroundSettings(
    val variant: BackgroundVariant,
    val appStartSettings: AppStartSettingsModel,
    val videoSource: VideoSource? = null,
    val columns: List<Column> = emptyList(),
) {
    data class VideoSource(val url: String, val fileName: String)

    data class Column(val cells: List<Cell>)

    data class Cell(val isFilled: Boolean)
}

/** The app-start background that was resolved, with the resource ids it shows. */
sealed class AppStartBackground {
    abstract val variant: BackgroundVariant

    data class ImageBackground(override val variant: BackgroundVariant, val backgroundResourceId: Int) :
        AppStartBackground()

    data class LottieBackground(override val variant: BackgroundVariant, val resourceId: Int) : AppStartBackground()

    data class SmartImageBackground(
        override val variant: BackgroundVariant,
        val backgroundResourceId: Int,
        val smartImageResourceIds: List<Int>,
    ) : AppStartBackground()

    data class VideoBackground(override val variant: BackgroundVariant, val videoUrl: String, val fileName: String) :
        AppStartBackground()
}

/** A column's position, counted from 0, as a column index. */
fun Int.toColumnIndex(): Int = this
