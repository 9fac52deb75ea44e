/*
 * Adds the view that matches the given background type to the root layout, at most one per type.
 * Each branch first looks for a child with that type's fixed id and does nothing if one is already
 * there. Otherwise it builds the view, gives it the id, sets its layout params and content, and
 * adds it. Views of other types already in the root are not removed.
 */
package org.melvorix.app_start.impl.presentation.view.background

import androidx.constraintlayout.widget.ConstraintLayout
import ids.ViewIds
import model.AppStartBackground

internal class AppStartBackgroundFacade(
    private val root: ConstraintLayout
) {

    fun bindBackground(background: AppStartBackground) {

        // The branches cover image, Lottie, smart image and video backgrounds.
        when (background) {
            is AppStartBackground.ImageBackground -> {
                // Only the lookup guards against duplicates, so a repeated bind leaves the
                // existing view and its old content unchanged.
                if (root.getViewById(ViewIds.background_image) == null) {
                    val imageBackground = AppStartImageView(root.context).apply {
                        id = ViewIds.background_image
                        setContainerLayoutParams()
                        setContent(content = background.content)
                    }
                    root.addView(imageBackground)
                }
            }

            is AppStartBackground.LottieBackground -> {
                if (root.getViewById(ViewIds.background_lottie) == null) {
                    val lottieBackground = AppStartLottieView(root.context).apply {
                        id = ViewIds.background_lottie
                        // The Lottie and video views take the background's size for their layout
                        // params; the plain and smart image views use their defaults.
                        setContainerLayoutParams(
                            backgroundSize = background.backgroundSize
                        )
                        setContent(content = background.content)
                    }
                    // The params set just above are passed to addView explicitly.
                    root.addView(lottieBackground, lottieBackground.layoutParams)
                }
            }

            is AppStartBackground.SmartImageBackground -> {
                if (root.getViewById(ViewIds.background_smart_image) == null) {
                    val imageBackground = AppStartSmartImageView(root.context).apply {
                        id = ViewIds.background_smart_image
                        setContainerLayoutParams()
                        setBackground(background.backgroundImage)
                        setContent(content = background.content)
                    }
                    root.addView(imageBackground)
                }
            }

            is AppStartBackground.VideoBackground -> {
                if (root.getViewById(ViewIds.background_video) == null) {
                    val videoBackground = AppStartVideoView(root.context).apply {
                        id = ViewIds.background_video
                        setContainerLayoutParams(backgroundSize = background.backgroundSize)
                        // The video view also gets fallback content.
                        setContent(content = background.content, fallbackContent = background.fallbackContent)
                    }
                    root.addView(videoBackground)
                }
            }
        }
    }
}
