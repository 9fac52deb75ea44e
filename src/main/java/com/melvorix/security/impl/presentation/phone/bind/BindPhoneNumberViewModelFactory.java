/*
 * Builds BindPhoneNumberViewModel instances from twenty providers held in fields, plus a
 * SavedStateHandle passed per call. create wraps the constructor. get resolves each provider once
 * through Provider.get and passes the results, after the handle, to newInstance, which forwards
 * them by position to the view model constructor. Unlike SetNewPasswordViewModelFactory, the
 * AppRouter here is a provider field rather than a get argument, so callers supply only the
 * handle. The factory holds only provider references, so repeated get calls each create a new view
 * model.
 */
package com.melvorix.security.impl.presentation.phone.bind;

import androidx.lifecycle.SavedStateHandle;

import com.melvorix.onexuser.domain.usecases.GetGeoCountryByIdUseCase;
import com.melvorix.onexuser.domain.usecases.GetProfileUseCase;
import com.melvorix.onexuser.domain.usecases.VerifyPhoneNumberUseCase;
import com.melvorix.security.impl.domain.phone.BindPhoneScenario;

import resources.ResourceManager;

import repositories.TestRepository;

import org.melvorix.analytics.domain.AnalyticsEvents;
import org.melvorix.analytics.domain.scope.AnalyticsScope;
import org.melvorix.analytics.domain.scope.AnalyticsTracker;
import org.melvorix.remoteconfig.domain.usecases.RemoteConfigUseCase;
import org.melvorix.security.api.presentation.models.BindPhoneNumberType;
import org.melvorix.ui_common.router.AppRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

import db.CollectCaptchaUseCase;

import captcha.LoadCaptchaScenario;

import coroutines.CoroutineDispatchers;

import javax.inject.Provider;

import config.CommonConfigUseCase;

import interactors.SmsInteractor;

public final class BindPhoneNumberViewModelFactory {
    /**
     * Match by type, not name. This field supplies a CommonConfigUseCase, appSettings supplies
     * CoroutineDispatchers, resourceManager a LoadCaptchaScenario, userManager an ErrorHandler,
     * dataStore a CollectCaptchaUseCase, bindPhoneFactory a ResourceManager and settingsUseCase a
     * TestRepository.
     */
    public final Provider<CommonConfigUseCase> userRepository;
    public final Provider<CoroutineDispatchers> appSettings;
    public final Provider<RemoteConfigUseCase> remoteConfigUseCase;
    public final Provider<GetGeoCountryByIdUseCase> geoCountryUseCase;
    public final Provider<SmsInteractor> smsInteractor;
    public final Provider<GetProfileUseCase> profileUseCase;
    public final Provider<BindPhoneScenario> bindPhoneScenario;
    /**
     * The router comes from the graph each time get runs, not from the caller.
     */
    public final Provider<AppRouter> router;
    public final Provider<VerifyPhoneNumberUseCase> verifyPhoneNumberUseCase;
    public final Provider<AnalyticsScope> analyticsScope;
    public final Provider<LoadCaptchaScenario> resourceManager;
    public final Provider<AnalyticsTracker> analyticsTracker;
    public final Provider<AnalyticsEvents> analyticsEvents;
    public final Provider<ErrorHandler> userManager;
    public final Provider<common.PhoneNumberFormatter> phoneFormatter;
    /**
     * Even the BindPhoneNumberType is provided, so the view model gets whatever value the graph
     * binds when get runs, not a per-call argument.
     */
    public final Provider<BindPhoneNumberType> phoneNumberType;
    public final Provider<CollectCaptchaUseCase> dataStore;
    public final Provider<org.melvorix.ui_common.utils.internet.ConnectionObserver> internetConnectionChecker;
    public final Provider<ResourceManager> bindPhoneFactory;
    public final Provider<TestRepository> settingsUseCase;

    /**
     * Stores the references without null checks. A null provider fails only when get calls it, as
     * a NullPointerException.
     */
    public BindPhoneNumberViewModelFactory(
            Provider<CommonConfigUseCase> userRepository,
            Provider<CoroutineDispatchers> appSettings,
            Provider<RemoteConfigUseCase> remoteConfigUseCase,
            Provider<GetGeoCountryByIdUseCase> geoCountryUseCase,
            Provider<SmsInteractor> smsInteractor,
            Provider<GetProfileUseCase> profileUseCase,
            Provider<BindPhoneScenario> bindPhoneScenario,
            Provider<AppRouter> router,
            Provider<VerifyPhoneNumberUseCase> verifyPhoneNumberUseCase,
            Provider<AnalyticsScope> analyticsScope,
            Provider<LoadCaptchaScenario> resourceManager,
            Provider<AnalyticsTracker> analyticsTracker,
            Provider<AnalyticsEvents> analyticsEvents,
            Provider<ErrorHandler> userManager,
            Provider<common.PhoneNumberFormatter> phoneFormatter,
            Provider<BindPhoneNumberType> phoneNumberType,
            Provider<CollectCaptchaUseCase> dataStore,
            Provider<org.melvorix.ui_common.utils.internet.ConnectionObserver> internetConnectionChecker,
            Provider<ResourceManager> bindPhoneFactory,
            Provider<TestRepository> settingsUseCase
    ) {
        this.userRepository = userRepository;
        this.appSettings = appSettings;
        this.remoteConfigUseCase = remoteConfigUseCase;
        this.geoCountryUseCase = geoCountryUseCase;
        this.smsInteractor = smsInteractor;
        this.profileUseCase = profileUseCase;
        this.bindPhoneScenario = bindPhoneScenario;
        this.router = router;
        this.verifyPhoneNumberUseCase = verifyPhoneNumberUseCase;
        this.analyticsScope = analyticsScope;
        this.resourceManager = resourceManager;
        this.analyticsTracker = analyticsTracker;
        this.analyticsEvents = analyticsEvents;
        this.userManager = userManager;
        this.phoneFormatter = phoneFormatter;
        this.phoneNumberType = phoneNumberType;
        this.dataStore = dataStore;
        this.internetConnectionChecker = internetConnectionChecker;
        this.bindPhoneFactory = bindPhoneFactory;
        this.settingsUseCase = settingsUseCase;
    }

    /**
     * A static counterpart of the constructor with an identical parameter list. It adds no
     * caching, so each call returns a new factory.
     */
    public static BindPhoneNumberViewModelFactory create(
            Provider<CommonConfigUseCase> userRepository,
            Provider<CoroutineDispatchers> appSettings,
            Provider<RemoteConfigUseCase> remoteConfigUseCase,
            Provider<GetGeoCountryByIdUseCase> geoCountryUseCase,
            Provider<SmsInteractor> smsInteractor,
            Provider<GetProfileUseCase> profileUseCase,
            Provider<BindPhoneScenario> bindPhoneScenario,
            Provider<AppRouter> router,
            Provider<VerifyPhoneNumberUseCase> verifyPhoneNumberUseCase,
            Provider<AnalyticsScope> analyticsScope,
            Provider<LoadCaptchaScenario> resourceManager,
            Provider<AnalyticsTracker> analyticsTracker,
            Provider<AnalyticsEvents> analyticsEvents,
            Provider<ErrorHandler> userManager,
            Provider<common.PhoneNumberFormatter> phoneFormatter,
            Provider<BindPhoneNumberType> phoneNumberType,
            Provider<CollectCaptchaUseCase> dataStore,
            Provider<org.melvorix.ui_common.utils.internet.ConnectionObserver> internetConnectionChecker,
            Provider<ResourceManager> bindPhoneFactory,
            Provider<TestRepository> settingsUseCase
    ) {
        // Passed strictly by position, so both parameter lists must change together if a
        // dependency is added or moved.
        return new BindPhoneNumberViewModelFactory(
                userRepository, appSettings,
                remoteConfigUseCase, geoCountryUseCase,
                smsInteractor, profileUseCase,
                bindPhoneScenario, router,
                verifyPhoneNumberUseCase, analyticsScope,
                resourceManager, analyticsTracker,
                analyticsEvents, userManager,
                phoneFormatter, phoneNumberType,
                dataStore, internetConnectionChecker,
                bindPhoneFactory, settingsUseCase
        );
    }

    /**
     * Accepts resolved objects instead of providers: the handle first, then the twenty
     * dependencies in field order. A caller with concrete instances can build the view model
     * directly.
     */
    public static BindPhoneNumberViewModel newInstance(
            SavedStateHandle handle,
            CommonConfigUseCase userRepository,
            CoroutineDispatchers appSettings,
            RemoteConfigUseCase remoteConfigUseCase,
            GetGeoCountryByIdUseCase geoCountryUseCase,
            SmsInteractor smsInteractor,
            GetProfileUseCase profileUseCase,
            BindPhoneScenario bindPhoneScenario,
            AppRouter router,
            VerifyPhoneNumberUseCase verifyPhoneNumberUseCase,
            AnalyticsScope analyticsScope,
            LoadCaptchaScenario resourceManager,
            AnalyticsTracker analyticsTracker,
            AnalyticsEvents analyticsEvents,
            ErrorHandler userManager,
            common.PhoneNumberFormatter phoneFormatter,
            BindPhoneNumberType phoneNumberType,
            CollectCaptchaUseCase dataStore,
            org.melvorix.ui_common.utils.internet.ConnectionObserver internetConnectionChecker,
            ResourceManager bindPhoneFactory,
            TestRepository settingsUseCase
    ) {
        // The order here must match the BindPhoneNumberViewModel constructor exactly. Two
        // neighbouring arguments of related types could be swapped without a compile error.
        return new BindPhoneNumberViewModel(
                handle, userRepository,
                appSettings, remoteConfigUseCase,
                geoCountryUseCase, smsInteractor,
                profileUseCase, bindPhoneScenario,
                router, verifyPhoneNumberUseCase,
                analyticsScope, resourceManager,
                analyticsTracker, analyticsEvents,
                userManager, phoneFormatter,
                phoneNumberType, dataStore, internetConnectionChecker,
                bindPhoneFactory, settingsUseCase
        );
    }

    /**
     * Only the SavedStateHandle varies per call; every other argument is resolved from the stored
     * providers.
     */
    public BindPhoneNumberViewModel get(SavedStateHandle handle) {
        // Arguments are evaluated left to right. If smsInteractor.get() throws, the four providers
        // before it (userRepository, appSettings, remoteConfigUseCase, geoCountryUseCase) have
        // already run, the remaining ones are never called, and no view model is created.
        return newInstance(
                handle,
                userRepository.get(),
                appSettings.get(),
                remoteConfigUseCase.get(),
                geoCountryUseCase.get(),
                smsInteractor.get(),
                profileUseCase.get(),
                bindPhoneScenario.get(),
                router.get(),
                verifyPhoneNumberUseCase.get(),
                analyticsScope.get(),
                resourceManager.get(),
                analyticsTracker.get(),
                analyticsEvents.get(),
                userManager.get(),
                phoneFormatter.get(),
                phoneNumberType.get(),
                dataStore.get(),
                internetConnectionChecker.get(),
                bindPhoneFactory.get(),
                settingsUseCase.get()
        );
    }
}
