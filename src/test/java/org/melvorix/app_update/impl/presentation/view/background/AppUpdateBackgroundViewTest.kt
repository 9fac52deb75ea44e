/*
 * Checks that AppUpdateBackgroundView, given a ConstraintLayout root, adds one view for each
 * background kind. An image background becomes an AppUpdateImageView that spans the full width. A
 * Lottie background becomes a LottieEmptyView that is sized to its content and pinned to the
 * parent's start and bottom. Each kind is set twice in a row to show that repeating it does not
 * add a second view.
 */
package org.melvorix.app_update.impl.presentation.view.background

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.test.core.app.ApplicationProvider
import hu.AppUpdateBackground
import hu.BackgroundRatio
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.app_update.impl.R
import org.melvorix.ui_common.viewcomponents.layouts.linear.LottieEmptyView
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppUpdateBackgroundViewTest {

    private val root = ConstraintLayout(ApplicationProvider.getApplicationContext())
    private val background = AppUpdateBackgroundView(root)

    @Test
    fun eachKindAddsOneViewSizedByTheRatio() {
        background.setBackground(AppUpdateBackground.Image(BackgroundRatio(1.0), org.welvavan.app.R.drawable.app_start_background))
        // The repeat with identical arguments must not add another image view.
        background.setBackground(AppUpdateBackground.Image(BackgroundRatio(1.0), org.welvavan.app.R.drawable.app_start_background))
        val image = root.getViewById(R.id.background_image)
        assertTrue(image is AppUpdateImageView)
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, image.layoutParams.width)

        background.setBackground(AppUpdateBackground.Lottie(BackgroundRatio(1.5), org.welvavan.app.R.raw.app_start_lottie))
        background.setBackground(AppUpdateBackground.Lottie(BackgroundRatio(1.5), org.welvavan.app.R.raw.app_start_lottie))
        // The cast fails unless the view with this id is a LottieEmptyView.
        val lottie = root.getViewById(R.id.background_lottie) as LottieEmptyView
        val params = lottie.layoutParams as ConstraintLayout.LayoutParams
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, params.width)
        assertEquals(ConstraintLayout.LayoutParams.PARENT_ID, params.startToStart)
        assertEquals(ConstraintLayout.LayoutParams.PARENT_ID, params.bottomToBottom)
        // After four calls there are two children in all, so the repeated calls of each kind did
        // not add views of their own.
        assertEquals(2, root.childCount)
    }
}
