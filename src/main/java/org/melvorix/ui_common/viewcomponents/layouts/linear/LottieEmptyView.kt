/*
 * Builds its children in code: the Lottie animation at index 0, then the title, description and
 * retry button. Each of the last three is created and appended the first time it is touched.
 * configure() sets all of them from a LottieConfig and touches them in that order, which fixes the
 * order of the rows. setContent() alone only swaps the animation.
 */
package org.melvorix.ui_common.viewcomponents.layouts.linear

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RawRes
import androidx.core.view.isVisible
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfig
import org.welvavan.app.R

/** The empty or error state of a screen. */
class LottieEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val title by lazy { TextView(context).apply { gravity = Gravity.CENTER }.also(::addView) }
    private val description by lazy { TextView(context).apply { gravity = Gravity.CENTER }.also(::addView) }
    private val retryButton by lazy { Button(context).apply { setText(R.string.refresh_data) }.also(::addView) }

    /** Plays the Lottie animation of the raw resource, looping. */
    fun setContent(@RawRes content: Int) {
        // Reuses child 0 when it is already an animation view, so repeated calls don't stack
        // views; otherwise a new one is inserted first.
        val animation = getChildAt(0) as? LottieAnimationView ?: LottieAnimationView(context).also {
            addView(it, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        animation.setAnimation(content)
        animation.repeatCount = LottieDrawable.INFINITE
        animation.playAnimation()
    }

    /**
     * Shows [config]: its animation above its title and description, and its retry button, which
     * is enabled once the config's delay has passed.
     */
    fun configure(config: LottieConfig) {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        setContent(config.animation)
        // Replaces the match-parent height with a fixed height in pixels: 120 dp at density 2.0
        // gives 240 px.
        getChildAt(0).layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, (ANIMATION_DP * resources.displayMetrics.density).toInt())
        title.showText(config.titleResId)
        description.showText(config.descriptionResId)
        val onRetry = config.onRetry
        retryButton.isVisible = onRetry != null
        retryButton.setOnClickListener { onRetry?.invoke() }
        // A delay of 0 or less enables the button at once. Otherwise it stays disabled until the
        // posted runnable runs, for example 3000 ms after configure.
        retryButton.isEnabled = config.delayMillis <= 0
        if (!retryButton.isEnabled) retryButton.postDelayed({ retryButton.isEnabled = true }, config.delayMillis)
    }

    private fun TextView.showText(resId: Int) {
        // A resource id of 0 hides the text view instead of showing empty text.
        isVisible = resId != 0
        if (resId != 0) setText(resId)
    }

    private companion object {
        const val ANIMATION_DP = 120
    }
}
