package com.melvorix.config.domain.model.settings

/**
 * The sections of the app that have onboarding tips.
 */
enum class OnboardingSections(val id: Int) {
    PROMO_COUPONE(1),
}
