/*
 * Converts domain video-download parameters into the service's own types, one branch per subtype;
 * Fold keeps quality and backgroundVariantId, while Phone carries only url and fileName.
 */
package app.start.background

import appstartdomain.DownloadVideoParams
import org.melvorix.app_start.impl.presentation.service.DownloadVideoBackgroundServiceParams

fun DownloadVideoParams.toServiceParams() = when (this) {
    is DownloadVideoParams.Fold -> DownloadVideoBackgroundServiceParams.Fold(
        url = url,
        quality = quality,
        fileName = fileName,
        backgroundVariantId = backgroundVariantId,
    )

    is DownloadVideoParams.Phone -> DownloadVideoBackgroundServiceParams.Phone(
        url = url,
        fileName = fileName,
    )
}
