/*
 * Creates RemovePinCodeViewModel from seven providers. The constructor and create only store them;
 * get reads each provider and hands the values to newInstance, which calls the view model
 * constructor, so each get builds a new view model. The argument order is PinCodeInteractor,
 * UserInteractor, SettingsInteractor, CoroutineDispatchers, AppRouter, ErrorHandler,
 * PinCodeSettingsInteractor. That order, not the field names, decides what each constructor
 * parameter receives.
 */
package org.melvorix.pin_code.impl.presentation.remove;

import coroutines.CoroutineDispatchers;

import dagger.internal.Factory;

import interactors.PinCodeSettingsInteractor;
import interactors.SettingsInteractor;
import interactors.UserInteractor;

import javax.inject.Provider;

import org.melvorix.ui_common.router.AppRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

import pincode.PinCodeInteractor;

public final class RemovePinCodeViewModel_Factory implements Factory<RemovePinCodeViewModel> {
    public final Provider<UserInteractor> userInteractor;
    public final Provider<SettingsInteractor> settingsInteractor;
    /**
     * Holds the CoroutineDispatchers provider, whose value is the fourth constructor argument.
     */
    public final Provider<CoroutineDispatchers> pinCodeRepository;
    public final Provider<AppRouter> router;
    /**
     * Holds the ErrorHandler provider, whose value is the sixth constructor argument.
     */
    public final Provider<ErrorHandler> resourceManager;
    /**
     * Holds the PinCodeSettingsInteractor provider, whose value is the last constructor argument.
     */
    public final Provider<PinCodeSettingsInteractor> snackbarManager;
    public final Provider<PinCodeInteractor> pinCodeInteractor;

    /**
     * Stores the providers without calling them. PinCodeInteractor comes first here even though
     * its field is declared last.
     */
    public RemovePinCodeViewModel_Factory(Provider<PinCodeInteractor> pinCodeInteractorProvider, Provider<UserInteractor> userInteractorProvider, Provider<SettingsInteractor> settingsInteractorProvider, Provider<CoroutineDispatchers> pinCodeRepositoryProvider, Provider<AppRouter> routerProvider, Provider<ErrorHandler> resourceManagerProvider, Provider<PinCodeSettingsInteractor> snackbarManagerProvider) {
        this.pinCodeInteractor = pinCodeInteractorProvider;
        this.userInteractor = userInteractorProvider;
        this.settingsInteractor = settingsInteractorProvider;
        this.pinCodeRepository = pinCodeRepositoryProvider;
        this.router = routerProvider;
        this.resourceManager = resourceManagerProvider;
        this.snackbarManager = snackbarManagerProvider;
    }

    /**
     * Static entry point with the same parameters and order as the constructor. It returns a new
     * factory each time and adds no checks.
     */
    public static RemovePinCodeViewModel_Factory create(Provider<PinCodeInteractor> pinCodeInteractorProvider, Provider<UserInteractor> userInteractorProvider, Provider<SettingsInteractor> settingsInteractorProvider, Provider<CoroutineDispatchers> pinCodeRepositoryProvider, Provider<AppRouter> routerProvider, Provider<ErrorHandler> resourceManagerProvider, Provider<PinCodeSettingsInteractor> snackbarManagerProvider) {
        return new RemovePinCodeViewModel_Factory(pinCodeInteractorProvider, userInteractorProvider, settingsInteractorProvider, pinCodeRepositoryProvider, routerProvider, resourceManagerProvider, snackbarManagerProvider);
    }

    /**
     * Builds the view model from already resolved values; get uses it after resolving every
     * provider.
     */
    public static RemovePinCodeViewModel newInstance(PinCodeInteractor pinCodeInteractor, UserInteractor userInteractor, SettingsInteractor settingsInteractor, CoroutineDispatchers coroutineDispatchers, AppRouter appRouter, ErrorHandler errorHandler, PinCodeSettingsInteractor pinCodeSettingsInteractor) {
        return new RemovePinCodeViewModel(pinCodeInteractor, userInteractor, settingsInteractor, coroutineDispatchers, appRouter, errorHandler, pinCodeSettingsInteractor);
    }

    @Override
    public RemovePinCodeViewModel get() {
        // Resolves all seven providers in constructor order on every call. An exception from any
        // provider propagates, and no view model is created.
        return newInstance(this.pinCodeInteractor.get(), this.userInteractor.get(), this.settingsInteractor.get(), this.pinCodeRepository.get(), this.router.get(), this.resourceManager.get(), this.snackbarManager.get());
    }
}
