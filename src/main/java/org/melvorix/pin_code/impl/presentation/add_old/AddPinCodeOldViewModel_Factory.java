/*
 * Builds AddPinCodeOldViewModel from twenty providers, one for each constructor argument. The
 * constructor, or create, only stores the providers. Each get call asks every provider for a value
 * and passes the values through newInstance to the view model constructor, so every get yields a
 * new view model. Some fields carry names that differ from the type they provide, so the argument
 * position used in get and newInstance decides which constructor parameter each value fills, not
 * the field name.
 */
package org.melvorix.pin_code.impl.presentation.add_old;

import captchascenarios.LoadCaptchaScenario;
import captchausecases.CollectCaptchaUseCase;

import com.melvorix.onexuser.data.models.SourceScreen;
import com.melvorix.onexuser.domain.usecases.GetProfileUseCase;
import com.melvorix.onexuser.domain.user.usecases.UserUseCase;

import coroutines.CoroutineDispatchers;

import dagger.internal.Factory;

import errors.ErrorProcessor;

import interactors.BalanceInteractor;
import interactors.NotificationsInteractor;
import interactors.ProfileInteractor;
import interactors.SettingsInteractor;

import javax.inject.Provider;

import org.melvorix.analytics.domain.scope.AnalyticsEventLogger;
import org.melvorix.analytics.domain.scope.AnalyticsScope;
import org.melvorix.analytics.domain.scope.AnalyticsScreenLogger;
import org.melvorix.analytics.domain.scope.AnalyticsTracker;
import org.melvorix.domain.authenticator.usecases.AuthenticatorUseCase;
import org.melvorix.ui_common.router.RouterHolder;
import org.melvorix.ui_common.router.ScreenRouter;

import resources.ResourceManager;

import strings.StringsManager;

public final class AddPinCodeOldViewModel_Factory implements Factory<AddPinCodeOldViewModel> {
    /**
     * Fields are declared in a different order from the constructor parameters; this provider's
     * value is the eighth argument. The order of these declarations has no effect on construction.
     */
    public final Provider<NotificationsInteractor> notificationsInteractor;
    public final Provider<ScreenRouter> router;
    /**
     * Holds the CoroutineDispatchers provider, whose value get passes as the first constructor
     * argument.
     */
    public final Provider<CoroutineDispatchers> pinCodeRepository;
    public final Provider<GetProfileUseCase> getProfileUseCase;
    public final Provider<UserUseCase> userUseCase;
    public final Provider<AuthenticatorUseCase> authenticatorUseCase;
    public final Provider<ResourceManager> resourceManager;
    /**
     * AnalyticsScope is the twelfth argument and AnalyticsTracker the eleventh, the reverse of the
     * order these two fields are declared in.
     */
    public final Provider<AnalyticsScope> analyticsScope;
    public final Provider<AnalyticsTracker> analyticsTracker;
    /**
     * Holds the LoadCaptchaScenario provider, whose value is the fourteenth constructor argument.
     */
    public final Provider<LoadCaptchaScenario> passwordStorage;
    public final Provider<ProfileInteractor> profileInteractor;
    public final Provider<BalanceInteractor> balanceInteractor;
    public final Provider<SettingsInteractor> settingsInteractor;
    public final Provider<AnalyticsEventLogger> analyticsEventLogger;
    /**
     * Holds the CollectCaptchaUseCase provider, whose value is the fifteenth constructor argument,
     * right after the LoadCaptchaScenario value.
     */
    public final Provider<CollectCaptchaUseCase> pinCodeStorage;
    public final Provider<AnalyticsScreenLogger> analyticsScreenLogger;
    /**
     * SourceScreen is resolved through a provider like every other dependency, so whatever binding
     * supplies it decides the value each new view model receives.
     */
    public final Provider<SourceScreen> sourceScreen;
    public final Provider<RouterHolder> routerHolder;
    /**
     * Holds the ErrorProcessor provider, whose value is the nineteenth argument, just before
     * StringsManager.
     */
    public final Provider<ErrorProcessor> errorHandler;
    public final Provider<StringsManager> stringsManager;

    /**
     * Only stores the providers and calls none of them, so building this factory creates no
     * dependency. Every parameter has a different declared type, so a provider passed in the wrong
     * position fails to compile unless one type is assignable to the other.
     */
    public AddPinCodeOldViewModel_Factory(Provider<CoroutineDispatchers> pinCodeRepositoryProvider, Provider<GetProfileUseCase> getProfileUseCaseProvider, Provider<UserUseCase> userUseCaseProvider, Provider<AuthenticatorUseCase> authenticatorUseCaseProvider, Provider<ProfileInteractor> profileInteractorProvider, Provider<BalanceInteractor> balanceInteractorProvider, Provider<SettingsInteractor> settingsInteractorProvider, Provider<NotificationsInteractor> notificationsInteractorProvider, Provider<ScreenRouter> routerProvider, Provider<ResourceManager> resourceManagerProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<AnalyticsScope> analyticsScopeProvider, Provider<AnalyticsEventLogger> analyticsEventLoggerProvider, Provider<LoadCaptchaScenario> passwordStorageProvider, Provider<CollectCaptchaUseCase> pinCodeStorageProvider, Provider<AnalyticsScreenLogger> analyticsScreenLoggerProvider, Provider<SourceScreen> sourceScreenProvider, Provider<RouterHolder> routerHolderProvider, Provider<ErrorProcessor> errorHandlerProvider, Provider<StringsManager> stringsManagerProvider) {
        this.pinCodeRepository = pinCodeRepositoryProvider;
        this.getProfileUseCase = getProfileUseCaseProvider;
        this.userUseCase = userUseCaseProvider;
        this.authenticatorUseCase = authenticatorUseCaseProvider;
        this.profileInteractor = profileInteractorProvider;
        this.balanceInteractor = balanceInteractorProvider;
        this.settingsInteractor = settingsInteractorProvider;
        this.notificationsInteractor = notificationsInteractorProvider;
        this.router = routerProvider;
        this.resourceManager = resourceManagerProvider;
        this.analyticsTracker = analyticsTrackerProvider;
        this.analyticsScope = analyticsScopeProvider;
        this.analyticsEventLogger = analyticsEventLoggerProvider;
        this.passwordStorage = passwordStorageProvider;
        this.pinCodeStorage = pinCodeStorageProvider;
        this.analyticsScreenLogger = analyticsScreenLoggerProvider;
        this.sourceScreen = sourceScreenProvider;
        this.routerHolder = routerHolderProvider;
        this.errorHandler = errorHandlerProvider;
        this.stringsManager = stringsManagerProvider;
    }

    /**
     * Static entry point taking the same twenty providers in the same order as the constructor; it
     * adds no checks and returns a new factory on each call.
     */
    public static AddPinCodeOldViewModel_Factory create(Provider<CoroutineDispatchers> pinCodeRepositoryProvider, Provider<GetProfileUseCase> getProfileUseCaseProvider, Provider<UserUseCase> userUseCaseProvider, Provider<AuthenticatorUseCase> authenticatorUseCaseProvider, Provider<ProfileInteractor> profileInteractorProvider, Provider<BalanceInteractor> balanceInteractorProvider, Provider<SettingsInteractor> settingsInteractorProvider, Provider<NotificationsInteractor> notificationsInteractorProvider, Provider<ScreenRouter> routerProvider, Provider<ResourceManager> resourceManagerProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<AnalyticsScope> analyticsScopeProvider, Provider<AnalyticsEventLogger> analyticsEventLoggerProvider, Provider<LoadCaptchaScenario> passwordStorageProvider, Provider<CollectCaptchaUseCase> pinCodeStorageProvider, Provider<AnalyticsScreenLogger> analyticsScreenLoggerProvider, Provider<SourceScreen> sourceScreenProvider, Provider<RouterHolder> routerHolderProvider, Provider<ErrorProcessor> errorHandlerProvider, Provider<StringsManager> stringsManagerProvider) {
        return new AddPinCodeOldViewModel_Factory(pinCodeRepositoryProvider, getProfileUseCaseProvider, userUseCaseProvider, authenticatorUseCaseProvider, profileInteractorProvider, balanceInteractorProvider, settingsInteractorProvider, notificationsInteractorProvider, routerProvider, resourceManagerProvider, analyticsTrackerProvider, analyticsScopeProvider, analyticsEventLoggerProvider, passwordStorageProvider, pinCodeStorageProvider, analyticsScreenLoggerProvider, sourceScreenProvider, routerHolderProvider, errorHandlerProvider, stringsManagerProvider);
    }

    /**
     * Constructs the view model directly from resolved values, with no providers involved. get
     * delegates here, and code that already holds all twenty dependencies can call it too.
     */
    public static AddPinCodeOldViewModel newInstance(CoroutineDispatchers coroutineDispatchers, GetProfileUseCase getProfileUseCase, UserUseCase userUseCase, AuthenticatorUseCase authenticatorUseCase, ProfileInteractor profileInteractor, BalanceInteractor balanceInteractor, SettingsInteractor settingsInteractor, NotificationsInteractor notificationsInteractor, ScreenRouter screenRouter, ResourceManager resourceManager, AnalyticsTracker analyticsTracker, AnalyticsScope analyticsScope, AnalyticsEventLogger analyticsEventLogger, LoadCaptchaScenario loadCaptchaScenario, CollectCaptchaUseCase collectCaptchaUseCase, AnalyticsScreenLogger analyticsScreenLogger, SourceScreen sourceScreen, RouterHolder routerHolder, ErrorProcessor errorProcessor, StringsManager stringsManager) {
        return new AddPinCodeOldViewModel(coroutineDispatchers, getProfileUseCase, userUseCase, authenticatorUseCase, profileInteractor, balanceInteractor, settingsInteractor, notificationsInteractor, screenRouter, resourceManager, analyticsTracker, analyticsScope, analyticsEventLogger, loadCaptchaScenario, collectCaptchaUseCase, analyticsScreenLogger, sourceScreen, routerHolder, errorProcessor, stringsManager);
    }

    @Override
    public AddPinCodeOldViewModel get() {
        // Resolves all twenty providers, in constructor order, on every call. Whether each
        // dependency is shared or fresh is up to its provider. If any provider throws, the
        // exception propagates and no view model is built.
        return newInstance(this.pinCodeRepository.get(), this.getProfileUseCase.get(), this.userUseCase.get(), this.authenticatorUseCase.get(), this.profileInteractor.get(), this.balanceInteractor.get(), this.settingsInteractor.get(), this.notificationsInteractor.get(), this.router.get(), this.resourceManager.get(), this.analyticsTracker.get(), this.analyticsScope.get(), this.analyticsEventLogger.get(), this.passwordStorage.get(), this.pinCodeStorage.get(), this.analyticsScreenLogger.get(), this.sourceScreen.get(), this.routerHolder.get(), this.errorHandler.get(), this.stringsManager.get());
    }
}
