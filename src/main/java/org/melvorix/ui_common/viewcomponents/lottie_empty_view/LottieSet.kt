package org.melvorix.ui_common.viewcomponents.lottie_empty_view

/**
 * The animation sets of the empty and error states.
 */
enum class LottieSet {
    ERROR,
}
