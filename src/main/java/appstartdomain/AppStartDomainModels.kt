package appstartdomain

/** The screen shape that the app-start background is drawn for (aspect 1:17, 1:2, 1:12). */
sealed class BackgroundVariant {
    object Variant117 : BackgroundVariant()
    object Variant12 : BackgroundVariant()
    object Variant112 : BackgroundVariant()
    object Variant112Other : BackgroundVariant()
}

/** What to download for a video background: a foldable gets the quality for its variant. */
sealed class DownloadVideoParams {
    data class Fold(val url: String, val quality: String, val fileName: String, val backgroundVariantId: Int) :
        DownloadVideoParams()

    data class Phone(val url: String, val fileName: String) : DownloadVideoParams()
}
