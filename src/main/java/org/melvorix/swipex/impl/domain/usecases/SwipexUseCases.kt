package org.melvorix.swipex.impl.domain.usecases

import onboarding.OnboardingConfig
import preferences.PrivatePreferencesWrapper

/** The sports the SwipeX cards are chosen from; none for all of them. */
class FilterStateUseCase(private val preferences: PrivatePreferencesWrapper) {
    operator fun invoke(): Set<Long> =
        preferences.getString(SPORT_IDS, "").split(',').filter { it.isNotEmpty() }.map { it.toLong() }.toSet()

    companion object {
        const val SPORT_IDS = "swipex_sport_ids"
    }
}

/** Chooses the sports of the SwipeX cards. */
class UpdateFiltersUseCase(private val preferences: PrivatePreferencesWrapper) {
    operator fun invoke(sportIds: Set<Long>) = preferences.putString(FilterStateUseCase.SPORT_IDS, sportIds.joinToString(","))
}

/** Marks the SwipeX onboarding as seen. */
class OnboardingUseCase(private val onboardingConfig: OnboardingConfig) {
    operator fun invoke() = onboardingConfig.setShown()
}

class EventRepository

class GetEventModelByIdUseCase

class GetEventModelGroupByIdUseCase

class GetSportsFromLocaleUseCase

class SportsUseCase

class UpdateLineCardUseCase

class UpdateLiveCardUseCase

class BalanceStreamRouter

class GetSwipeXOnboardingImagesUseCase
