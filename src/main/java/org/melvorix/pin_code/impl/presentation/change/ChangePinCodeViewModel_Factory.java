/*
 * Creates ChangePinCodeViewModel from four providers: profile interactor, PIN code settings
 * interactor, analytics tracker and app router. The providers stay unresolved until get, which
 * reads each one and passes the values through newInstance. Each get therefore returns a new view
 * model.
 */
package org.melvorix.pin_code.impl.presentation.change;

import dagger.internal.Factory;

import interactors.PinCodeSettingsInteractor;
import interactors.ProfileInteractor;

import javax.inject.Provider;

import org.melvorix.analytics.domain.scope.AnalyticsTracker;
import org.melvorix.ui_common.router.AppRouter;

public final class ChangePinCodeViewModel_Factory implements Factory<ChangePinCodeViewModel> {
    public final Provider<ProfileInteractor> profileInteractor;
    public final Provider<AppRouter> router;
    public final Provider<AnalyticsTracker> analyticsTracker;
    /**
     * Provides the PinCodeSettingsInteractor, which is the view model's second constructor
     * argument.
     */
    public final Provider<PinCodeSettingsInteractor> settingsInteractor;

    /**
     * The parameter order is profile, settings, tracker, router, the same order create,
     * newInstance and the view model constructor use. The fields are declared in a different
     * order, which has no effect.
     */
    public ChangePinCodeViewModel_Factory(Provider<ProfileInteractor> profileInteractorProvider, Provider<PinCodeSettingsInteractor> settingsInteractorProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<AppRouter> routerProvider) {
        this.profileInteractor = profileInteractorProvider;
        this.settingsInteractor = settingsInteractorProvider;
        this.analyticsTracker = analyticsTrackerProvider;
        this.router = routerProvider;
    }

    public static ChangePinCodeViewModel_Factory create(Provider<ProfileInteractor> profileInteractorProvider, Provider<PinCodeSettingsInteractor> settingsInteractorProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<AppRouter> routerProvider) {
        return new ChangePinCodeViewModel_Factory(profileInteractorProvider, settingsInteractorProvider, analyticsTrackerProvider, routerProvider);
    }

    public static ChangePinCodeViewModel newInstance(ProfileInteractor profileInteractor, PinCodeSettingsInteractor pinCodeSettingsInteractor, AnalyticsTracker analyticsTracker, AppRouter appRouter) {
        return new ChangePinCodeViewModel(profileInteractor, pinCodeSettingsInteractor, analyticsTracker, appRouter);
    }

    @Override
    public ChangePinCodeViewModel get() {
        // Calls every provider's get on each invocation. An exception from any of them stops
        // creation before the view model constructor runs.
        return newInstance(this.profileInteractor.get(), this.settingsInteractor.get(), this.analyticsTracker.get(), this.router.get());
    }
}
