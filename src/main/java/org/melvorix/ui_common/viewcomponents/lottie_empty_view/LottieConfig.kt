package org.melvorix.ui_common.viewcomponents.lottie_empty_view

import androidx.annotation.RawRes
import androidx.annotation.StringRes

/**
 * What a LottieEmptyView shows: an animation, a title and a description (0: none), and a retry
 * button when [onRetry] is given, which can be pressed once [delayMillis] have passed.
 */
data class LottieConfig(
    @RawRes val animation: Int,
    @StringRes val titleResId: Int,
    @StringRes val descriptionResId: Int,
    val onRetry: (() -> Unit)?,
    val delayMillis: Long,
)
