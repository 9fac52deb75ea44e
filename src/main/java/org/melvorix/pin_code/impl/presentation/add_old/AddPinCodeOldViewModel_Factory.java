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

import org.melvorix.analytics.domain.scope.AnalyticsEventLogger;
import org.melvorix.analytics.domain.scope.AnalyticsScope;
import org.melvorix.analytics.domain.scope.AnalyticsScreenLogger;
import org.melvorix.analytics.domain.scope.AnalyticsTracker;
import org.melvorix.domain.authenticator.usecases.AuthenticatorUseCase;
import org.melvorix.ui_common.router.RouterHolder;
import org.melvorix.ui_common.router.ScreenRouter;

import resources.ResourceManager;

import strings.StringsManager;

import tl.a_2;

/**
 * Builds AddPinCodeOldViewModel from twenty providers. The fields are declared in a different
 * order from the constructor parameters. Only the argument order in get() and newInstance() has to
 * follow the view model constructor.
 */
public final class AddPinCodeOldViewModel_Factory implements Factory<AddPinCodeOldViewModel> {
    public final a_2<NotificationsInteractor> notificationsInteractor;
    public final a_2<ScreenRouter> router;
    /**
     * Field names do not always match their types. pinCodeRepository holds CoroutineDispatchers,
     * passwordStorage holds LoadCaptchaScenario, pinCodeStorage holds CollectCaptchaUseCase and
     * errorHandler holds ErrorProcessor. Wire by type, not by name.
     */
    public final a_2<CoroutineDispatchers> pinCodeRepository;
    public final a_2<GetProfileUseCase> getProfileUseCase;
    public final a_2<UserUseCase> userUseCase;
    public final a_2<AuthenticatorUseCase> authenticatorUseCase;
    public final a_2<ResourceManager> resourceManager;
    public final a_2<AnalyticsScope> analyticsScope;
    public final a_2<AnalyticsTracker> analyticsTracker;
    public final a_2<LoadCaptchaScenario> passwordStorage;
    public final a_2<ProfileInteractor> profileInteractor;
    public final a_2<BalanceInteractor> balanceInteractor;
    public final a_2<SettingsInteractor> settingsInteractor;
    public final a_2<AnalyticsEventLogger> analyticsEventLogger;
    public final a_2<CollectCaptchaUseCase> pinCodeStorage;
    public final a_2<AnalyticsScreenLogger> analyticsScreenLogger;
    public final a_2<SourceScreen> sourceScreen;
    public final a_2<RouterHolder> routerHolder;
    public final a_2<ErrorProcessor> errorHandler;
    public final a_2<StringsManager> stringsManager;

    /**
     * create() passes its arguments to this constructor by position. Reordering these parameters
     * means updating create() and every caller in step.
     */
    public AddPinCodeOldViewModel_Factory(a_2<CoroutineDispatchers> pinCodeRepositoryProvider, a_2<GetProfileUseCase> getProfileUseCaseProvider, a_2<UserUseCase> userUseCaseProvider, a_2<AuthenticatorUseCase> authenticatorUseCaseProvider, a_2<ProfileInteractor> profileInteractorProvider, a_2<BalanceInteractor> balanceInteractorProvider, a_2<SettingsInteractor> settingsInteractorProvider, a_2<NotificationsInteractor> notificationsInteractorProvider, a_2<ScreenRouter> routerProvider, a_2<ResourceManager> resourceManagerProvider, a_2<AnalyticsTracker> analyticsTrackerProvider, a_2<AnalyticsScope> analyticsScopeProvider, a_2<AnalyticsEventLogger> analyticsEventLoggerProvider, a_2<LoadCaptchaScenario> passwordStorageProvider, a_2<CollectCaptchaUseCase> pinCodeStorageProvider, a_2<AnalyticsScreenLogger> analyticsScreenLoggerProvider, a_2<SourceScreen> sourceScreenProvider, a_2<RouterHolder> routerHolderProvider, a_2<ErrorProcessor> errorHandlerProvider, a_2<StringsManager> stringsManagerProvider) {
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
     * Takes the same parameters in the same order as the constructor and only forwards them.
     */
    public static AddPinCodeOldViewModel_Factory create(a_2<CoroutineDispatchers> pinCodeRepositoryProvider, a_2<GetProfileUseCase> getProfileUseCaseProvider, a_2<UserUseCase> userUseCaseProvider, a_2<AuthenticatorUseCase> authenticatorUseCaseProvider, a_2<ProfileInteractor> profileInteractorProvider, a_2<BalanceInteractor> balanceInteractorProvider, a_2<SettingsInteractor> settingsInteractorProvider, a_2<NotificationsInteractor> notificationsInteractorProvider, a_2<ScreenRouter> routerProvider, a_2<ResourceManager> resourceManagerProvider, a_2<AnalyticsTracker> analyticsTrackerProvider, a_2<AnalyticsScope> analyticsScopeProvider, a_2<AnalyticsEventLogger> analyticsEventLoggerProvider, a_2<LoadCaptchaScenario> passwordStorageProvider, a_2<CollectCaptchaUseCase> pinCodeStorageProvider, a_2<AnalyticsScreenLogger> analyticsScreenLoggerProvider, a_2<SourceScreen> sourceScreenProvider, a_2<RouterHolder> routerHolderProvider, a_2<ErrorProcessor> errorHandlerProvider, a_2<StringsManager> stringsManagerProvider) {
        return new AddPinCodeOldViewModel_Factory(pinCodeRepositoryProvider, getProfileUseCaseProvider, userUseCaseProvider, authenticatorUseCaseProvider, profileInteractorProvider, balanceInteractorProvider, settingsInteractorProvider, notificationsInteractorProvider, routerProvider, resourceManagerProvider, analyticsTrackerProvider, analyticsScopeProvider, analyticsEventLoggerProvider, passwordStorageProvider, pinCodeStorageProvider, analyticsScreenLoggerProvider, sourceScreenProvider, routerHolderProvider, errorHandlerProvider, stringsManagerProvider);
    }

    /**
     * Arguments are positional. Every parameter type is distinct, so an order that does not match
     * the view model constructor fails to compile rather than silently swapping two values.
     */
    public static AddPinCodeOldViewModel newInstance(CoroutineDispatchers coroutineDispatchers, GetProfileUseCase getProfileUseCase, UserUseCase userUseCase, AuthenticatorUseCase authenticatorUseCase, ProfileInteractor profileInteractor, BalanceInteractor balanceInteractor, SettingsInteractor settingsInteractor, NotificationsInteractor notificationsInteractor, ScreenRouter screenRouter, ResourceManager resourceManager, AnalyticsTracker analyticsTracker, AnalyticsScope analyticsScope, AnalyticsEventLogger analyticsEventLogger, LoadCaptchaScenario loadCaptchaScenario, CollectCaptchaUseCase collectCaptchaUseCase, AnalyticsScreenLogger analyticsScreenLogger, SourceScreen sourceScreen, RouterHolder routerHolder, ErrorProcessor errorProcessor, StringsManager stringsManager) {
        return new AddPinCodeOldViewModel(coroutineDispatchers, getProfileUseCase, userUseCase, authenticatorUseCase, profileInteractor, balanceInteractor, settingsInteractor, notificationsInteractor, screenRouter, resourceManager, analyticsTracker, analyticsScope, analyticsEventLogger, loadCaptchaScenario, collectCaptchaUseCase, analyticsScreenLogger, sourceScreen, routerHolder, errorProcessor, stringsManager);
    }

    @Override
    public AddPinCodeOldViewModel get() {
        // Calls get() on all twenty fields each time, in constructor order, and returns a new view
        // model per call; nothing is cached here. If any one get() throws, the exception
        // propagates and no view model is built.
        return newInstance(this.pinCodeRepository.get(), this.getProfileUseCase.get(), this.userUseCase.get(), this.authenticatorUseCase.get(), this.profileInteractor.get(), this.balanceInteractor.get(), this.settingsInteractor.get(), this.notificationsInteractor.get(), this.router.get(), this.resourceManager.get(), this.analyticsTracker.get(), this.analyticsScope.get(), this.analyticsEventLogger.get(), this.passwordStorage.get(), this.pinCodeStorage.get(), this.analyticsScreenLogger.get(), this.sourceScreen.get(), this.routerHolder.get(), this.errorHandler.get(), this.stringsManager.get());
    }
}
