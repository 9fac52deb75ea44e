package org.melvorix.ui_common.viewcomponents.lottie_empty_view

import javax.inject.Inject
import org.welvavan.app.R

/**
 * Builds the configs of the empty and error states, with the animation of each [LottieSet].
 */
class LottieConfigurator @Inject constructor() {

    fun getLottieConfig(
        lottieSet: LottieSet,
        titleTextResId: Int = 0,
        descriptionResId: Int = 0,
        onRetry: (() -> Unit)? = null,
        delayMillis: Long = 0L,
    ): LottieConfig {
        val animation = when (lottieSet) {
            LottieSet.ERROR -> R.raw.lottie_empty_error
        }
        return LottieConfig(animation, titleTextResId, descriptionResId, onRetry, delayMillis)
    }
}
