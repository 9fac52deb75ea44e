package org.melvorix.app_start.impl.presentation.service

/** What the background-video download service is started with. */
sealed class DownloadVideoBackgroundServiceParams {
    data class Fold(val url: String, val quality: String, val fileName: String, val backgroundVariantId: Int) :
        DownloadVideoBackgroundServiceParams()

    data class Phone(val url: String, val fileName: String) : DownloadVideoBackgroundServiceParams()
}
