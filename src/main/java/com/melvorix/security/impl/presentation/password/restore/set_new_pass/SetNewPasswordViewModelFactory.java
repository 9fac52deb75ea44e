/*
 * Builds SetNewPasswordViewModel instances from twenty dependency providers held in fields, plus
 * two values passed at call time. create wraps the constructor, so a graph can get a factory from
 * the twenty providers without calling new. Each get call resolves every provider once through
 * Provider.get. It then hands the results, with the caller's AppRouter and SavedStateHandle, to
 * newInstance, which forwards them by position to the view model constructor. The factory keeps no
 * state beyond the provider references, so one factory can serve repeated get calls, and each call
 * builds a separate view model.
 */
package com.melvorix.security.impl.presentation.password.restore.set_new_pass;

import adapter.AdapterItem;

import androidx.lifecycle.SavedStateHandle;

import common.PasswordScreenFactory;
import common.PrivatePreferencesWrapper;

import com.melvorix.security.impl.domain.restore.usecase.CheckCodeUseCase;
import com.melvorix.security.impl.domain.restore.usecase.PasswordRequirementsUseCase;
import com.melvorix.security.impl.domain.restore.usecase.RestorePasswordUseCase;
import com.melvorix.security.impl.domain.restore.usecase.SetPasswordUseCase;
import com.melvorix.security.impl.domain.restore.usecase.ValidatePasswordUseCase;
import com.melvorix.security.impl.domain.usecases.GetPasswordRequirementsUseCase;

import settings.SettingsScreenProvider;

import org.melvorix.analytics.domain.scope.LostPasswordAnalytics;
import org.melvorix.ui_common.router.AppRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

import phone.PhoneFormatter;

import coroutines.CoroutineDispatchers;

import javax.inject.Provider;

public final class SetNewPasswordViewModelFactory {
    /**
     * Each field holds a provider, not a resolved object, so nothing is fetched until get runs. A
     * provider that cannot supply its value fails at get time, not when the factory is built.
     */
    public final Provider<AdapterItem> configProvider;
    public final Provider<RestorePasswordUseCase> restorePasswordUseCase;
    public final Provider<CheckCodeUseCase> checkCodeUseCase;
    public final Provider<com.melvorix.security.impl.domain.restore.usecase.SendCodeUseCase> sendCodeUseCase;
    public final Provider<interactors.ProfileInteractor> profileInteractor;
    public final Provider<SetPasswordUseCase> setPasswordUseCase;
    public final Provider<ValidatePasswordUseCase> validatePasswordUseCase;
    public final Provider<PasswordRouter> passwordRouter;
    /**
     * Match dependencies by type and position, not by field name: this field supplies a
     * SettingsScreenProvider, which becomes the eleventh argument of the view model constructor.
     */
    public final Provider<SettingsScreenProvider> coroutineDispatchers;
    public final Provider<PasswordScreenFactory> connectionObserver;
    public final Provider<tokens.TokenProvider> tokenProvider;
    public final Provider<PrivatePreferencesWrapper> resourceManager;
    public final Provider<LostPasswordAnalytics> analyticsTracker;
    public final Provider<PhoneFormatter> phoneFormatter;
    public final Provider<com.melvorix.onexcore.utils.AppSettings> appSettings;
    /**
     * This field supplies CoroutineDispatchers, whatever its name suggests.
     */
    public final Provider<CoroutineDispatchers> userManager;
    public final Provider<PasswordRequirementsUseCase> passwordRequirementsUseCase;
    public final Provider<ErrorHandler> errorHandler;
    public final Provider<org.melvorix.ui_common.utils.internet.ConnectionObserver> internetConnectionChecker;
    public final Provider<GetPasswordRequirementsUseCase> getPasswordRequirements;

    /**
     * The constructor stores the references without checking them. A null provider shows up only
     * later, as a NullPointerException when get dereferences it.
     */
    public SetNewPasswordViewModelFactory(
            Provider<AdapterItem> configProvider, Provider<RestorePasswordUseCase> restorePasswordUseCase,
            Provider<CheckCodeUseCase> checkCodeUseCase,
            Provider<com.melvorix.security.impl.domain.restore.usecase.SendCodeUseCase> sendCodeUseCase,
            Provider<interactors.ProfileInteractor> profileInteractor,
            Provider<SetPasswordUseCase> setPasswordUseCase,
            Provider<ValidatePasswordUseCase> validatePasswordUseCase,
            Provider<PasswordRouter> passwordRouter,
            Provider<SettingsScreenProvider> coroutineDispatchers,
            Provider<PasswordScreenFactory> connectionObserver,
            Provider<tokens.TokenProvider> tokenProvider,
            Provider<PrivatePreferencesWrapper> resourceManager,
            Provider<LostPasswordAnalytics> analyticsTracker,
            Provider<PhoneFormatter> phoneFormatter,
            Provider<com.melvorix.onexcore.utils.AppSettings> appSettings,
            Provider<CoroutineDispatchers> userManager,
            Provider<PasswordRequirementsUseCase> passwordRequirementsUseCase, Provider<ErrorHandler> errorHandler, Provider<org.melvorix.ui_common.utils.internet.ConnectionObserver> internetConnectionChecker, Provider<GetPasswordRequirementsUseCase> getPasswordRequirements
    ) {
        this.configProvider = configProvider;
        this.restorePasswordUseCase = restorePasswordUseCase;
        this.checkCodeUseCase = checkCodeUseCase;
        this.sendCodeUseCase = sendCodeUseCase;
        this.profileInteractor = profileInteractor;
        this.setPasswordUseCase = setPasswordUseCase;
        this.validatePasswordUseCase = validatePasswordUseCase;
        this.passwordRouter = passwordRouter;
        this.coroutineDispatchers = coroutineDispatchers;
        this.connectionObserver = connectionObserver;
        this.tokenProvider = tokenProvider;
        this.resourceManager = resourceManager;
        this.analyticsTracker = analyticsTracker;
        this.phoneFormatter = phoneFormatter;
        this.appSettings = appSettings;
        this.userManager = userManager;
        this.passwordRequirementsUseCase = passwordRequirementsUseCase;
        this.errorHandler = errorHandler;
        this.internetConnectionChecker = internetConnectionChecker;
        this.getPasswordRequirements = getPasswordRequirements;
    }

    /**
     * A static alternative to the constructor, with the same parameter order. It adds no
     * validation or caching, so each call yields a new factory.
     */
    public static SetNewPasswordViewModelFactory create(
            Provider<AdapterItem> configProvider, Provider<RestorePasswordUseCase> restorePasswordUseCase,
            Provider<CheckCodeUseCase> checkCodeUseCase,
            Provider<com.melvorix.security.impl.domain.restore.usecase.SendCodeUseCase> sendCodeUseCase,
            Provider<interactors.ProfileInteractor> profileInteractor,
            Provider<SetPasswordUseCase> setPasswordUseCase,
            Provider<ValidatePasswordUseCase> validatePasswordUseCase,
            Provider<PasswordRouter> passwordRouter,
            Provider<SettingsScreenProvider> coroutineDispatchers,
            Provider<PasswordScreenFactory> connectionObserver,
            Provider<tokens.TokenProvider> tokenProvider,
            Provider<PrivatePreferencesWrapper> resourceManager,
            Provider<LostPasswordAnalytics> analyticsTracker,
            Provider<PhoneFormatter> phoneFormatter,
            Provider<com.melvorix.onexcore.utils.AppSettings> appSettings,
            Provider<CoroutineDispatchers> userManager,
            Provider<PasswordRequirementsUseCase> passwordRequirementsUseCase, Provider<ErrorHandler> errorHandler, Provider<org.melvorix.ui_common.utils.internet.ConnectionObserver> internetConnectionChecker, Provider<GetPasswordRequirementsUseCase> getPasswordRequirements
    ) {
        // Arguments pass through in declaration order and the constructor binds them by position.
        // Reordering parameters in one signature needs the same change in the other.
        return new SetNewPasswordViewModelFactory(
                configProvider, restorePasswordUseCase,
                checkCodeUseCase, sendCodeUseCase,
                profileInteractor, setPasswordUseCase,
                validatePasswordUseCase, passwordRouter,
                coroutineDispatchers, connectionObserver,
                tokenProvider, resourceManager,
                analyticsTracker, phoneFormatter,
                appSettings,
                userManager,
                passwordRequirementsUseCase, errorHandler, internetConnectionChecker, getPasswordRequirements
        );
    }

    /**
     * Takes objects that are already resolved rather than providers, so a caller holding concrete
     * instances can build the view model without a factory instance. The first two arguments come
     * from the caller of get, and the other twenty mirror the provider fields in the same order.
     */
    public static SetNewPasswordViewModel newInstance(
            AppRouter appRouter,
            SavedStateHandle handle,
            AdapterItem configProvider,
            RestorePasswordUseCase restorePasswordUseCase,
            CheckCodeUseCase checkCodeUseCase,
            com.melvorix.security.impl.domain.restore.usecase.SendCodeUseCase sendCodeUseCase,
            interactors.ProfileInteractor profileInteractor,
            SetPasswordUseCase setPasswordUseCase,
            ValidatePasswordUseCase validatePasswordUseCase,
            PasswordRouter passwordRouter,
            SettingsScreenProvider coroutineDispatchers,
            PasswordScreenFactory connectionObserver,
            tokens.TokenProvider tokenProvider,
            PrivatePreferencesWrapper resourceManager,
            LostPasswordAnalytics analyticsTracker,
            PhoneFormatter phoneFormatter,
            com.melvorix.onexcore.utils.AppSettings appSettings,
            CoroutineDispatchers userManager,
            PasswordRequirementsUseCase passwordRequirementsUseCase, ErrorHandler errorHandler, org.melvorix.ui_common.utils.internet.ConnectionObserver internetConnectionChecker, GetPasswordRequirementsUseCase getPasswordRequirements) {
        // Arguments go to the SetNewPasswordViewModel constructor in exactly this order. A new
        // dependency must be inserted at the same position here, in this method's signature and in
        // get.
        return new SetNewPasswordViewModel(
                appRouter, handle,
                configProvider, restorePasswordUseCase,
                checkCodeUseCase, sendCodeUseCase,
                profileInteractor, setPasswordUseCase,
                validatePasswordUseCase, passwordRouter,
                coroutineDispatchers, connectionObserver,
                tokenProvider, resourceManager,
                analyticsTracker, phoneFormatter,
                appSettings,
                userManager,
                passwordRequirementsUseCase, errorHandler, internetConnectionChecker, getPasswordRequirements
        );
    }

    /**
     * AppRouter and SavedStateHandle are not held as providers, so the caller supplies them on
     * each call, while everything else comes from the stored providers.
     */
    public SetNewPasswordViewModel get(AppRouter appRouter, SavedStateHandle handle) {
        // Java evaluates these arguments left to right, so configProvider.get() runs first and
        // getPasswordRequirements.get() runs last. If checkCodeUseCase.get() throws, the two
        // providers before it have already been called, the rest are never called, and no view
        // model is built. Whether a provider returns a fresh object each time depends on its
        // binding, not on this factory.
        return newInstance(
                appRouter,
                handle,
                configProvider.get(),
                restorePasswordUseCase.get(),
                checkCodeUseCase.get(),
                sendCodeUseCase.get(),
                profileInteractor.get(),
                setPasswordUseCase.get(),
                validatePasswordUseCase.get(),
                passwordRouter.get(),
                coroutineDispatchers.get(),
                connectionObserver.get(),
                tokenProvider.get(),
                resourceManager.get(),
                analyticsTracker.get(),
                phoneFormatter.get(),
                appSettings.get(),
                userManager.get(),
                passwordRequirementsUseCase.get(), errorHandler.get(), internetConnectionChecker.get(), getPasswordRequirements.get());
    }
}
