/*
 * Tests how the app start background is chosen. resolveBackground takes the settings, a resource
 * provider and a resource manager, and returns a Lottie, smart image, video or plain image
 * background. It falls back to the plain image when a resource it needs or the video source is
 * missing. The helper resolve varies only the type, the video source and the provider. The last
 * two tests cover the first-unfilled-column lookup and the mapping of video download params.
 */
package app.start.background

import androidx.test.core.app.ApplicationProvider
import appstartdomain.BackgroundVariant
import appstartdomain.DownloadVideoParams
import appstartmodel.AppStartBackground
import appstartmodel.AppStartBackgroundSettings
import appstartmodel.AppStartBackgroundSettings.Cell
import appstartmodel.AppStartBackgroundSettings.Column
import appstartresource.AppStartResourceProvider
import appstartresource.AppStartResourceProviderImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.app_start.api.utils.brandresourceprovider.AppStartResourceClassType
import org.melvorix.app_start.impl.presentation.service.DownloadVideoBackgroundServiceParams
import org.melvorix.remoteconfig.domain.models.AppStartSettingsModel
import org.melvorix.remoteconfig.domain.models.AppStartSettingsModel.BackgroundType
import org.robolectric.RobolectricTestRunner
import org.welvavan.app.R
import resources.ResourceManagerImpl

@RunWith(RobolectricTestRunner::class)
class AppStartBackgroundResolverTest {

    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val provider = AppStartResourceProviderImpl(context)
    /**
     * The expected fallback result: the plain image for the variant used in every case.
     */
    private val image = AppStartBackground.ImageBackground(BackgroundVariant.Variant12, R.drawable.app_start_background)

    private fun resolve(
        type: BackgroundType,
        video: AppStartBackgroundSettings.VideoSource? = null,
        resources: AppStartResourceProvider = provider,
    ) = resolveBackground(
        AppStartBackgroundSettings(BackgroundVariant.Variant12, AppStartSettingsModel(type), video),
        resources, ResourceManagerImpl(context)
    )

    @Test
    fun eachTypeResolvesToItsBackgroundFromTheAppsResources() {
        assertEquals(AppStartBackground.LottieBackground(BackgroundVariant.Variant12, R.raw.app_start_lottie),
            resolve(BackgroundType.LOTTIE))
        val smart = resolve(BackgroundType.SMART_IMAGE) as AppStartBackground.SmartImageBackground
        assertEquals(R.drawable.app_start_smart_image_1, smart.smartImageResourceIds.first())
        // The smart image background holds eight drawable ids, starting with the first numbered
        // image.
        assertEquals(8, smart.smartImageResourceIds.size)
        assertEquals(AppStartBackground.VideoBackground(BackgroundVariant.Variant12, "http://v/1.mp4", "1.mp4"),
            resolve(BackgroundType.VIDEO, AppStartBackgroundSettings.VideoSource("http://v/1.mp4", "1.mp4")))
        assertEquals(image, resolve(BackgroundType.IMAGE))
    }

    @Test
    fun missingResourcesFallBackToTheImage() {
        // Delegates to the real provider but reports 0 for every raw resource and a two-id list
        // for any list request. Lottie therefore has no file, and the smart image set has two ids
        // instead of eight.
        val noRaw = object : AppStartResourceProvider by provider {
            override fun getResourceId(name: String, classType: AppStartResourceClassType) =
                if (classType == AppStartResourceClassType.RAW) 0 else provider.getResourceId(name, classType)

            override fun getResourceIds(vararg resourcesNames: String, classType: AppStartResourceClassType) =
                listOf(1, 2)
        }
        assertEquals(image, resolve(BackgroundType.LOTTIE, resources = noRaw))
        assertEquals(image, resolve(BackgroundType.SMART_IMAGE, resources = noRaw))
        // A video type with no video source also falls back to the image.
        assertEquals(image, resolve(BackgroundType.VIDEO))
    }

    @Test
    fun firstUnfilledColumnOrOnePastTheLast() {
        // Each column has a filled first cell and a second cell set by one flag, so a column
        // counts as unfilled when its flag is false.
        fun settings(vararg filled: Boolean) = AppStartBackgroundSettings(
            BackgroundVariant.Variant117, AppStartSettingsModel(BackgroundType.SMART_IMAGE),
            columns = filled.map { Column(listOf(Cell(true), Cell(it))) })
        // The flags true, false, false give index 1, the first false one. The flags true, true
        // give 2, one past the last column.
        assertEquals(1, findFirstUnfilledIndex(settings(true, false, false)))
        assertEquals(2, findFirstUnfilledIndex(settings(true, true)))
    }

    @Test
    fun videoParamsMapToTheServiceParams() {
        // Fold and Phone params map field for field onto their service counterparts.
        assertEquals(DownloadVideoBackgroundServiceParams.Fold("u", "hd", "f", 3),
            DownloadVideoParams.Fold("u", "hd", "f", 3).toServiceParams())
        assertEquals(DownloadVideoBackgroundServiceParams.Phone("u", "f"), DownloadVideoParams.Phone("u", "f").toServiceParams())
    }
}
