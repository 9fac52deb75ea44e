/*
 * Records how the onboarding ended and marks it shown through OnboardingUseCase, which wraps the
 * same OnboardingConfig that SwipexViewModel waits on before it loads any cards.
 */
package org.melvorix.swipex.impl.presentation.onboarding

import androidx.lifecycle.SavedStateHandle
import coroutines.CoroutineDispatchers
import errors.ErrorHandlerProvider
import onboarding.OnboardingConfig
import org.melvorix.analytics.domain.scope.SwipexAnalytics
import org.melvorix.swipex.impl.domain.usecases.GetSwipeXOnboardingImagesUseCase
import org.melvorix.swipex.impl.domain.usecases.OnboardingUseCase
import org.melvorix.ui_common.router.AppRouter
import org.melvorix.ui_common.viewmodel.core.BaseViewModel
import settings.GetThemeUseCase

/** The SwipeX onboarding: seen once, whether the user confirms it or closes it. */
class SwipeXOnboardingViewModel(
    savedStateHandle: SavedStateHandle,
    getSwipeXOnboardingImagesUseCase: GetSwipeXOnboardingImagesUseCase,
    coroutineDispatchers: CoroutineDispatchers,
    getThemeUseCase: GetThemeUseCase,
    private val onboardingUseCase: OnboardingUseCase,
    appRouter: AppRouter,
    private val onboardingConfig: OnboardingConfig,
    private val swipexAnalytics: SwipexAnalytics,
    screenName: String,
    errorHandlerProvider: ErrorHandlerProvider,
) : BaseViewModel() {

    fun onOkClicked() {
        swipexAnalytics.logOnboardOk()
        // Logged first, then marked shown.
        onboardingUseCase()
    }

    /** The sheet has closed: closed without confirming, the onboarding counts as missed. */
    fun onDismissed() {
        // Returns when the config already reports shown, so a dismissal after OK, or of an already
        // seen sheet, logs nothing.
        if (onboardingConfig.isShown()) return
        swipexAnalytics.logOnboardMiss(1)
        // A missed onboarding is also marked shown, which releases the screen's wait and lets the
        // card load go on.
        onboardingUseCase()
    }
}
