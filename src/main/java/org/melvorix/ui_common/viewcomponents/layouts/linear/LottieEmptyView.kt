package org.melvorix.ui_common.viewcomponents.layouts.linear

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.RawRes
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

/** The empty or error state of a screen. */
class LottieEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** Plays the Lottie animation of the raw resource, looping. */
    fun setContent(@RawRes content: Int) {
        val animation = getChildAt(0) as? LottieAnimationView ?: LottieAnimationView(context).also {
            addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        animation.setAnimation(content)
        animation.repeatCount = LottieDrawable.INFINITE
        animation.playAnimation()
    }
}
