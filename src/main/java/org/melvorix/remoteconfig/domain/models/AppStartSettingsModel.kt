/*
 * A data class holding one of four background kinds.
 */
package org.melvorix.remoteconfig.domain.models

data class AppStartSettingsModel(val backgroundType: BackgroundType) {

    enum class BackgroundType { IMAGE, LOTTIE, SMART_IMAGE, VIDEO }
}
