/*
 * Builds ChangePhoneNumberViewModel instances from twenty-two injected providers plus a
 * SavedStateHandle that the caller supplies. The constructor and the static create method only
 * store the providers, and nothing is resolved until get runs. get pulls one value from each
 * provider and hands them, with the handle, to newChangePhoneNumberViewModel, which passes them by
 * position to the ViewModel constructor. The same argument order is repeated in the fields,
 * constructor, create, newChangePhoneNumberViewModel and get, so adding, removing or moving a
 * dependency means editing all five in step.
 */
package com.melvorix.security.impl.presentation.phone.change;

import androidx.lifecycle.SavedStateHandle;

import com.melvorix.onexuser.domain.usecases.GetGeoCountryByIdUseCase;
import com.melvorix.onexuser.domain.usecases.GetProfileUseCase;
import com.melvorix.onexuser.domain.usecases.VerifyPhoneNumberUseCase;

import testing.TestRepository;

import org.melvorix.analytics.domain.scope.CaptchaAnalytics;
import org.melvorix.analytics.domain.scope.ChangePhoneAnalytics;
import org.melvorix.remoteconfig.domain.usecases.RemoteConfigUseCase;
import org.melvorix.security.api.presentation.models.ChangePhoneNumberType;
import org.melvorix.ui_common.router.AppRouter;
import org.melvorix.ui_common.utils.ErrorHandler;
import org.melvorix.ui_common.utils.internet.ConnectionObserver;

import account.AccountService;
import captcha.LoadCaptchaScenario;
import config.CommonConfigUseCase;
import coroutines.CoroutineDispatchers;
import db.CollectCaptchaUseCase;
import javax.inject.Provider;
import resources.ResourceManager;

/**
 * Holds no state besides the providers, so one instance can serve many get calls. Each call
 * resolves every provider again, and whether that yields a new or a shared object depends on how
 * each provider is bound.
 */
public final class ChangePhoneNumberViewModelFactory {

    /**
     * Each field holds the provider for one ViewModel dependency, in the same order as the
     * ViewModel constructor arguments after the SavedStateHandle. Field names do not always match
     * the provided type (this one supplies CommonConfigUseCase), so go by the generic type when
     * wiring.
     */
    public final Provider<CommonConfigUseCase> appSettingsProvider;

    /**
     * Supplies the CoroutineDispatchers that becomes the ViewModel's third argument, after the
     * handle and CommonConfigUseCase.
     */
    public final Provider<CoroutineDispatchers> userManagerProvider;

    public final Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider;

    public final Provider<GetGeoCountryByIdUseCase> geoCountryUseCaseProvider;

    /**
     * Supplies the AccountService that is passed as the sixth ViewModel argument.
     */
    public final Provider<AccountService> serviceProvider;

    public final Provider<GetProfileUseCase> profileUseCaseProvider;

    public final Provider<AppRouter> routerProvider;

    public final Provider<VerifyPhoneNumberUseCase> verifyPhoneNumberUseCaseProvider;

    /**
     * Three analytics inputs arrive separately: ChangePhoneAnalytics here, CaptchaAnalytics and
     * the domain AnalyticsTracker below. Each reaches the ViewModel as its own argument.
     */
    public final Provider<ChangePhoneAnalytics> analyticsScopeProvider;

    /**
     * Supplies LoadCaptchaScenario. Captcha work is split across this, CollectCaptchaUseCase and
     * CaptchaInteractor, each held by its own provider.
     */
    public final Provider<LoadCaptchaScenario> settingsRepositoryProvider;

    public final Provider<CaptchaAnalytics> analyticsTrackerProvider;

    public final Provider<org.melvorix.analytics.domain.AnalyticsTracker> analyticsDomainProvider;

    public final Provider<ErrorHandler> uiUtilsProvider;

    /**
     * Resolved on every get like the others, so the ChangePhoneNumberType a ViewModel receives is
     * whatever the binding supplies at that moment, not a value fixed when this factory was built.
     */
    public final Provider<ChangePhoneNumberType> changePhoneNumberTypeProvider;

    public final Provider<CollectCaptchaUseCase> phoneRepositoryProvider;

    public final Provider<ConnectionObserver> internetConnectionProvider;

    public final Provider<com.melvorix.security.domain.ChangePhoneNumberUseCase> securityDomainProvider;

    public final Provider<ResourceManager> userInteractorProvider;

    public final Provider<TestRepository> errorHandlerProvider;

    /**
     * Supplies the CaptchaInteractor, which is passed just before the PhoneFormatter in the
     * ViewModel's argument list.
     */
    public final Provider<interactors.CaptchaInteractor> resourceManagerProvider;

    public final Provider<phoneformat.PhoneFormatter> phoneFormatterProvider;

    public final Provider<screens.SecurityScreenFactory> dialogUtilsProvider;

    /**
     * Stores each provider without calling it or checking it for null. A null provider only
     * surfaces as a NullPointerException when get dereferences it.
     */
    public ChangePhoneNumberViewModelFactory(Provider<CommonConfigUseCase> appSettingsProvider,
            Provider<CoroutineDispatchers> userManagerProvider,
            Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider,
            Provider<GetGeoCountryByIdUseCase> geoCountryUseCaseProvider,
            Provider<AccountService> serviceProvider, Provider<GetProfileUseCase> profileUseCaseProvider,
            Provider<AppRouter> routerProvider,
            Provider<VerifyPhoneNumberUseCase> verifyPhoneNumberUseCaseProvider,
            Provider<ChangePhoneAnalytics> analyticsScopeProvider,
            Provider<LoadCaptchaScenario> settingsRepositoryProvider,
            Provider<CaptchaAnalytics> analyticsTrackerProvider,
            Provider<org.melvorix.analytics.domain.AnalyticsTracker> analyticsDomainProvider,
            Provider<ErrorHandler> uiUtilsProvider,
            Provider<ChangePhoneNumberType> changePhoneNumberTypeProvider,
            Provider<CollectCaptchaUseCase> phoneRepositoryProvider,
            Provider<ConnectionObserver> internetConnectionProvider,
            Provider<com.melvorix.security.domain.ChangePhoneNumberUseCase> securityDomainProvider,
            Provider<ResourceManager> userInteractorProvider,
            Provider<TestRepository> errorHandlerProvider,
            Provider<interactors.CaptchaInteractor> resourceManagerProvider,
            Provider<phoneformat.PhoneFormatter> phoneFormatterProvider,
            Provider<screens.SecurityScreenFactory> dialogUtilsProvider) {
        // The assignments follow parameter order. Every provider here has a distinct generic type,
        // so passing two of them in swapped positions fails to compile rather than silently
        // mis-wiring.
        this.appSettingsProvider = appSettingsProvider;
        this.userManagerProvider = userManagerProvider;
        this.remoteConfigUseCaseProvider = remoteConfigUseCaseProvider;
        this.geoCountryUseCaseProvider = geoCountryUseCaseProvider;
        this.serviceProvider = serviceProvider;
        this.profileUseCaseProvider = profileUseCaseProvider;
        this.routerProvider = routerProvider;
        this.verifyPhoneNumberUseCaseProvider = verifyPhoneNumberUseCaseProvider;
        this.analyticsScopeProvider = analyticsScopeProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.analyticsDomainProvider = analyticsDomainProvider;
        this.uiUtilsProvider = uiUtilsProvider;
        this.changePhoneNumberTypeProvider = changePhoneNumberTypeProvider;
        this.phoneRepositoryProvider = phoneRepositoryProvider;
        this.internetConnectionProvider = internetConnectionProvider;
        this.securityDomainProvider = securityDomainProvider;
        this.userInteractorProvider = userInteractorProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.resourceManagerProvider = resourceManagerProvider;
        this.phoneFormatterProvider = phoneFormatterProvider;
        this.dialogUtilsProvider = dialogUtilsProvider;
    }

    /**
     * Takes the same twenty-two providers in the same order as the constructor and returns a new
     * factory on each call. It does no caching, so two calls give two independent factories over
     * the same providers.
     */
    public static ChangePhoneNumberViewModelFactory create(
            Provider<CommonConfigUseCase> appSettingsProvider,
            Provider<CoroutineDispatchers> userManagerProvider,
            Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider,
            Provider<GetGeoCountryByIdUseCase> geoCountryUseCaseProvider,
            Provider<AccountService> serviceProvider, Provider<GetProfileUseCase> profileUseCaseProvider,
            Provider<AppRouter> routerProvider,
            Provider<VerifyPhoneNumberUseCase> verifyPhoneNumberUseCaseProvider,
            Provider<ChangePhoneAnalytics> analyticsScopeProvider,
            Provider<LoadCaptchaScenario> settingsRepositoryProvider,
            Provider<CaptchaAnalytics> analyticsTrackerProvider,
            Provider<org.melvorix.analytics.domain.AnalyticsTracker> analyticsDomainProvider,
            Provider<ErrorHandler> uiUtilsProvider,
            Provider<ChangePhoneNumberType> changePhoneNumberTypeProvider,
            Provider<CollectCaptchaUseCase> phoneRepositoryProvider,
            Provider<ConnectionObserver> internetConnectionProvider,
            Provider<com.melvorix.security.domain.ChangePhoneNumberUseCase> securityDomainProvider,
            Provider<ResourceManager> userInteractorProvider,
            Provider<TestRepository> errorHandlerProvider,
            Provider<interactors.CaptchaInteractor> resourceManagerProvider,
            Provider<phoneformat.PhoneFormatter> phoneFormatterProvider,
            Provider<screens.SecurityScreenFactory> dialogUtilsProvider) {
        return new ChangePhoneNumberViewModelFactory(appSettingsProvider, userManagerProvider,
                remoteConfigUseCaseProvider, geoCountryUseCaseProvider, serviceProvider,
                profileUseCaseProvider, routerProvider, verifyPhoneNumberUseCaseProvider,
                analyticsScopeProvider, settingsRepositoryProvider, analyticsTrackerProvider,
                analyticsDomainProvider, uiUtilsProvider, changePhoneNumberTypeProvider,
                phoneRepositoryProvider, internetConnectionProvider, securityDomainProvider,
                userInteractorProvider, errorHandlerProvider, resourceManagerProvider,
                phoneFormatterProvider, dialogUtilsProvider);
    }

    /**
     * Builds the ViewModel from dependencies that are already resolved, without touching any
     * provider. get delegates here, and it can also be called on its own with hand-made values.
     */
    public static ChangePhoneNumberViewModel newChangePhoneNumberViewModel(
            SavedStateHandle savedStateHandle, CommonConfigUseCase commonConfigUseCase,
            CoroutineDispatchers coroutineDispatchers, RemoteConfigUseCase remoteConfigUseCase,
            GetGeoCountryByIdUseCase geoCountryUseCase, AccountService service,
            GetProfileUseCase profileUseCase, AppRouter appRouter,
            VerifyPhoneNumberUseCase verifyPhoneNumberUseCase, ChangePhoneAnalytics analyticsScope,
            LoadCaptchaScenario loadCaptchaScenario, CaptchaAnalytics analyticsTracker,
            org.melvorix.analytics.domain.AnalyticsTracker analyticsDomain, ErrorHandler errorHandler,
            ChangePhoneNumberType changePhoneNumberType,
            CollectCaptchaUseCase collectCaptchaUseCase, ConnectionObserver connectionObserver,
            com.melvorix.security.domain.ChangePhoneNumberUseCase securityDomain, ResourceManager userInteractor,
            TestRepository testRepository, interactors.CaptchaInteractor resourceManager,
            phoneformat.PhoneFormatter phoneFormatter, screens.SecurityScreenFactory dialogUtils) {
        // Passes twenty-three arguments unchanged: the handle first, then the twenty-two
        // dependencies in provider order.
        return new ChangePhoneNumberViewModel(savedStateHandle, commonConfigUseCase,
                coroutineDispatchers, remoteConfigUseCase, geoCountryUseCase, service,
                profileUseCase, appRouter, verifyPhoneNumberUseCase, analyticsScope,
                loadCaptchaScenario, analyticsTracker, analyticsDomain, errorHandler,
                changePhoneNumberType, collectCaptchaUseCase, connectionObserver, securityDomain,
                userInteractor, testRepository, resourceManager, phoneFormatter, dialogUtils);
    }

    /**
     * The SavedStateHandle comes from the caller rather than from a provider because it belongs to
     * the single ViewModel being created. Java evaluates arguments left to right, so
     * appSettingsProvider is resolved first and dialogUtilsProvider last. If any provider's get
     * throws, the providers after it are never called and no ViewModel is built.
     */
    public ChangePhoneNumberViewModel get(SavedStateHandle savedStateHandle) {
        // For example, one get(handle) call makes twenty-two provider get calls and one ViewModel
        // construction. A second call repeats all twenty-two for the next ViewModel.
        return newChangePhoneNumberViewModel(savedStateHandle, appSettingsProvider.get(),
                userManagerProvider.get(), remoteConfigUseCaseProvider.get(),
                geoCountryUseCaseProvider.get(), serviceProvider.get(),
                profileUseCaseProvider.get(), routerProvider.get(),
                verifyPhoneNumberUseCaseProvider.get(), analyticsScopeProvider.get(),
                settingsRepositoryProvider.get(), analyticsTrackerProvider.get(),
                analyticsDomainProvider.get(), uiUtilsProvider.get(),
                changePhoneNumberTypeProvider.get(), phoneRepositoryProvider.get(),
                internetConnectionProvider.get(), securityDomainProvider.get(),
                userInteractorProvider.get(), errorHandlerProvider.get(),
                resourceManagerProvider.get(), phoneFormatterProvider.get(),
                dialogUtilsProvider.get());
    }
}
