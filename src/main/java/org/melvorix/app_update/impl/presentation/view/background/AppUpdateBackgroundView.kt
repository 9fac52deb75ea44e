/*
 * Adds one background view to a constraint layout, choosing an image, Lottie or video view from
 * the background's subtype. A view is added only when no view with that kind's id is already in
 * the layout, so repeated calls do not stack copies.
 */
package org.melvorix.app_update.impl.presentation.view.background

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import hu.AppUpdateBackground
import org.melvorix.app_update.impl.R
import org.melvorix.ui_common.viewcomponents.layouts.linear.LottieEmptyView

class AppUpdateBackgroundView(
    private val root: ConstraintLayout,
) {

    /**
     * A background that matches none of the three subtypes adds nothing.
     */
    fun setBackground(background: AppUpdateBackground) {
        if (background is AppUpdateBackground.Image) {
            // Because of this id check, a second image background is ignored while the first is
            // still present, even if its content differs.
            if (root.getViewById(R.id.background_image) == null) {
                val imageView: AppUpdateImageView = AppUpdateImageView(root.context).apply {
                    id = R.id.background_image
                    // A ratio below 1.12 passes true; for example, 1.0 gives true and 1.5 gives
                    // false.
                    setContainerLayoutParams(background.ratio.value < 1.12)
                    setContent(background.content)
                }
                root.addView(imageView)
            }
        } else if (background is AppUpdateBackground.Lottie) {
            if (root.getViewById(R.id.background_lottie) == null) {
                val lottieView: LottieEmptyView = LottieEmptyView(root.context).apply {
                    id = R.id.background_lottie
                    // The width is match-parent when the ratio is below 1.12 and wrap-content
                    // otherwise, while the height always matches the parent. Pinning all four
                    // edges to the parent centres a view whose width wraps its content.
                    layoutParams = ConstraintLayout.LayoutParams(
                        if (background.ratio.value < 1.12) ViewGroup.LayoutParams.MATCH_PARENT
                        else ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    ).apply {
                        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    }
                    setContent(background.content)
                    visibility = View.VISIBLE
                }
                // The layout params are passed explicitly here, whereas the image and video views
                // are added using params they set themselves.
                root.addView(lottieView, lottieView.layoutParams)
            }
        } else if (background is AppUpdateBackground.Video) {
            if (root.getViewById(R.id.background_video) == null) {
                val videoView: AppUpdateVideoView = AppUpdateVideoView(root.context).apply {
                    id = R.id.background_video
                    setContainerLayoutParams(background.ratio.value < 1.12)
                    setContent(background.videoUrl, background.previewUrl)
                }
                root.addView(videoView)
            }
        }
    }

    companion object
}
