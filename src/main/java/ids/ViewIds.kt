package ids

import org.welvavan.app.R

/**
 * Ids of the views the app-start screen adds in code.
 */
object ViewIds {
    val background_image = R.id.background_image
    val background_lottie = R.id.background_lottie
    val background_smart_image = R.id.background_smart_image
    val background_video = R.id.background_video
    val loader = R.id.loader
}
