/*
 * Picks the start-screen background from the configured background type and the screen variant.
 * Resource names come from the resource manager and become ids through the resource provider.
 * Lottie, smart-image and video backgrounds each fall back to drawableBackground when an id
 * resolves to 0 or no video source is set, and any other type goes straight to it. Variant112Other
 * reuses every Variant112 resource.
 */
package app.start.background

import appstartdomain.BackgroundVariant
import resources.ResourceManager
import appstartmodel.AppStartBackground
import appstartmodel.AppStartBackgroundSettings
import org.melvorix.app_start.api.utils.brandresourceprovider.AppStartResourceClassType
import org.melvorix.remoteconfig.domain.models.AppStartSettingsModel
import appstartresource.AppStartResourceProvider
import appstartui.ArrayRes
import appstartui.StringRes

internal fun drawableBackground(
    settings: AppStartBackgroundSettings,
    appStartResourceProvider: AppStartResourceProvider,
    resourceManager: ResourceManager,
): AppStartBackground {

    // Each string resource holds a drawable name; the resolved id is passed on even if it is 0,
    // since this path has no further fallback.
    val height = when (settings.variant) {
        BackgroundVariant.Variant117 -> resourceManager.getString(StringRes.background_image_1_17)
        BackgroundVariant.Variant12 -> resourceManager.getString(StringRes.background_image_1_2)
        BackgroundVariant.Variant112 -> resourceManager.getString(StringRes.background_image_1_12)
        BackgroundVariant.Variant112Other -> resourceManager.getString(StringRes.background_image_1_12)
    }

    val backgroundResourceId =
        appStartResourceProvider.getResourceId(height, AppStartResourceClassType.DRAWABLE)

    return AppStartBackground.ImageBackground(
        variant = settings.variant,
        backgroundResourceId = backgroundResourceId,
    )
}

internal fun lottieBackground(
    settings: AppStartBackgroundSettings,
    appStartResourceProvider: AppStartResourceProvider,
    resourceManager: ResourceManager,
): AppStartBackground {
    val name = when (settings.variant) {
        BackgroundVariant.Variant117 -> resourceManager.getString(StringRes.background_lottie_1_17)
        BackgroundVariant.Variant12 -> resourceManager.getString(StringRes.background_lottie_1_2)
        BackgroundVariant.Variant112 -> resourceManager.getString(StringRes.background_lottie_1_12)
        BackgroundVariant.Variant112Other -> resourceManager.getString(StringRes.background_lottie_1_12)
    }
    val resourceId = appStartResourceProvider.getResourceId(name, AppStartResourceClassType.RAW)
    // A 0 id means the raw resource was not found, so the image background is used instead.
    return if (resourceId != 0) {
        AppStartBackground.LottieBackground(settings.variant, resourceId)
    } else {
        drawableBackground(settings, appStartResourceProvider, resourceManager)
    }
}

internal fun smartImageBackground(
    settings: AppStartBackgroundSettings,
    appStartResourceProvider: AppStartResourceProvider,
    resourceManager: ResourceManager,
): AppStartBackground {
    val backgroundName = when (settings.variant) {
        BackgroundVariant.Variant117 -> resourceManager.getString(StringRes.background_1_17_smart_image_background)
        BackgroundVariant.Variant12 -> resourceManager.getString(StringRes.background_1_2_smart_image_background)
        BackgroundVariant.Variant112 ->
            resourceManager.getString(StringRes.background_1_12_smart_image_background)

        BackgroundVariant.Variant112Other ->
            resourceManager.getString(StringRes.background_1_12_smart_image_background)
    }

    val backgroundId =
        appStartResourceProvider.getResourceId(backgroundName, AppStartResourceClassType.DRAWABLE)

    // Names listed in the variant's array resource, each resolved as a drawable.
    val smartImageNames = when (settings.variant) {
        BackgroundVariant.Variant117 -> resourceManager.getStringArray(ArrayRes.smart_images_1_17)
        BackgroundVariant.Variant12 -> resourceManager.getStringArray(ArrayRes.smart_images_1_2)
        BackgroundVariant.Variant112 -> resourceManager.getStringArray(ArrayRes.smart_images_1_12)
        BackgroundVariant.Variant112Other -> resourceManager.getStringArray(ArrayRes.smart_images_1_12)
    }

    val resourceIds = appStartResourceProvider.getResourceIds(
        resourcesNames = *smartImageNames,
        classType = AppStartResourceClassType.DRAWABLE
    )
    // Requires exactly eight ids, all non-zero: seven names, or eight with one missing drawable,
    // send the whole background to the image fallback.
    val allResourcesResolved =
        resourceIds.size == 8 && resourceIds.all { it != 0 }

    return if (backgroundId != 0 && allResourcesResolved) {
        AppStartBackground.SmartImageBackground(
            variant = settings.variant,
            backgroundResourceId = backgroundId,
            smartImageResourceIds = resourceIds,
        )
    } else {
        drawableBackground(settings, appStartResourceProvider, resourceManager)
    }
}

internal fun videoBackground(
    settings: AppStartBackgroundSettings,
    appStartResourceProvider: AppStartResourceProvider,
    resourceManager: ResourceManager,
): AppStartBackground {
    // Only the presence of a configured video source is checked here; no local resource is looked
    // up.
    return settings.videoSource?.let { videoSource ->
        AppStartBackground.VideoBackground(
            variant = settings.variant,
            videoUrl = videoSource.url,
            fileName = videoSource.fileName,
        )
    } ?: drawableBackground(settings, appStartResourceProvider, resourceManager)
}

/**
 * Entry point dispatching on the configured background type; the else branch gives any type not
 * listed the plain image background.
 */
fun resolveBackground(
    settings: AppStartBackgroundSettings,
    appStartResourceProvider: AppStartResourceProvider,
    resourceManager: ResourceManager,
) = when (settings.appStartSettings.backgroundType) {
    AppStartSettingsModel.BackgroundType.LOTTIE ->
        lottieBackground(settings, appStartResourceProvider, resourceManager)

    AppStartSettingsModel.BackgroundType.SMART_IMAGE ->
        smartImageBackground(settings, appStartResourceProvider, resourceManager)

    AppStartSettingsModel.BackgroundType.VIDEO ->
        videoBackground(settings, appStartResourceProvider, resourceManager)

    else ->
        drawableBackground(settings, appStartResourceProvider, resourceManager)
}
