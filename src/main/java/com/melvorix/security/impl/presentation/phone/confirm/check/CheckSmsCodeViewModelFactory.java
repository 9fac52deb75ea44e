/*
 * Builds CheckSmsCodeViewModel instances from thirty-one injected providers plus a
 * SavedStateHandle supplied on each call. The constructor and create only store the providers. get
 * resolves each provider once, in field order, and passes the results, with the handle, to
 * newCheckSmsCodeViewModel, which forwards them by position to the ViewModel constructor. The
 * operation, SMS repository, countdown timer, captcha pieces and the several code-check and
 * password-restore use cases all arrive this way. The argument order is repeated across the
 * fields, constructor, create, newCheckSmsCodeViewModel and get, so any dependency change must be
 * made in all five places in step.
 */
package com.melvorix.security.impl.presentation.phone.confirm.check;

import androidx.lifecycle.SavedStateHandle;

import com.melvorix.security.domain.CheckCodeRestorePasswordUseCase;
import com.melvorix.security.domain.CheckSmsCodeNotAuthUseCase;
import com.melvorix.security.impl.domain.restore.usecase.RestorePasswordUseCase;

import language.GetLanguageUseCase;

import resources.ResourceManager;

import org.melvorix.analytics.domain.scope.SmsCodeAnalytics;
import org.melvorix.security.api.presentation.phone.confirm.CheckSmsCodeOperation;
import org.melvorix.ui_common.router.AppRouter;
import org.melvorix.ui_common.utils.ErrorHandler;
import org.melvorix.ui_common.utils.internet.ConnectionObserver;
import org.melvorix.remoteconfig.domain.usecases.RemoteConfigUseCase;

import coroutines.CoroutineDispatchers;
import javax.inject.Provider;
import timer.CountdownTimer;
import config.CommonConfigUseCase;
import screens.PasswordScreenFactory;

/**
 * Holds only providers, so one instance can build many ViewModels. Each get resolves every
 * provider afresh.
 */
public final class CheckSmsCodeViewModelFactory {

    /**
     * Field names do not always match the provided type, so identify each dependency by its
     * generic type. This one supplies the AppRouter that becomes the ViewModel's second argument.
     */
    public final Provider<AppRouter> routerProvider;

    /**
     * The CheckSmsCodeOperation is resolved on each get, so the operation a ViewModel works on is
     * fixed by the binding when that ViewModel is created, not when this factory was built.
     */
    public final Provider<CheckSmsCodeOperation> operationProvider;

    public final Provider<sms.SmsCodeRepository> checkSmsProvider;

    public final Provider<ErrorHandler> uiUtilsProvider;

    /**
     * Supplies ResourceManager, passed as the sixth ViewModel argument.
     */
    public final Provider<ResourceManager> changePhoneFactoryProvider;

    public final Provider<CoroutineDispatchers> userManagerProvider;

    public final Provider<interactors.CaptchaInteractor> captchaProvider;

    public final Provider<phoneformat.PhoneFormatter> phoneFormatterProvider;

    /**
     * Supplies SmsCodeAnalytics. The RemoteConfigUseCase is a separate dependency, held further
     * down in remoteConfigProvider.
     */
    public final Provider<SmsCodeAnalytics> remoteConfigUseCaseProvider;

    /**
     * AppSettings here and CommonConfigUseCase in settingsRepositoryProvider are distinct config
     * inputs, each passed as its own argument.
     */
    public final Provider<settings.AppSettings> settingsProvider;

    /**
     * Resolved on every get. Whether two ViewModels share one CountdownTimer depends on how the
     * binding is scoped, since Provider.get may return a new or an existing instance.
     */
    public final Provider<CountdownTimer> timerProvider;

    /**
     * NetworkChecker here and ConnectionObserver in internetProvider are two separate connectivity
     * inputs. Both are handed to the ViewModel.
     */
    public final Provider<network.NetworkChecker> connectionProvider;

    public final Provider<com.melvorix.onexcore.utils.AppUtils> appUtilsProvider;

    /**
     * A second router type, NavigationRouter, kept apart from the AppRouter in routerProvider. It
     * lands as the fifteenth ViewModel argument, counting the handle as the first.
     */
    public final Provider<org.melvorix.ui_common.router.NavigationRouter> routerProvider2;

    /**
     * One of three screen factories supplied separately: PasswordScreenFactory here,
     * AuthScreenFactory in resourceProvider and SecurityScreenFactory in securityProvider.
     */
    public final Provider<PasswordScreenFactory> dialogProvider;

    /**
     * Tracking is spread over EventTracker here, AnalyticsLogger, ScreenTracker in colorProvider
     * and SmsCodeAnalytics, each given its own argument slot.
     */
    public final Provider<tracking.EventTracker> analyticsProvider;

    public final Provider<errors.ErrorMapper> errorProvider;

    public final Provider<logging.AnalyticsLogger> analyticsTrackerProvider;

    public final Provider<screens.AuthScreenFactory> resourceProvider;

    public final Provider<screens.SecurityScreenFactory> securityProvider;

    /**
     * The code-check use cases are CheckSmsCodeUseCase here, CheckSmsCodeNotAuthUseCase, and
     * CheckCodeRestorePasswordUseCase together with RestorePasswordUseCase further down. All are
     * resolved on every get, whichever the operation needs.
     */
    public final Provider<com.melvorix.security.domain.CheckSmsCodeUseCase> domainProvider;

    public final Provider<CheckSmsCodeNotAuthUseCase> notAuthUseCaseProvider;

    public final Provider<GetLanguageUseCase> dialogFactoryProvider;

    public final Provider<RemoteConfigUseCase> remoteConfigProvider;

    public final Provider<ConnectionObserver> internetProvider;

    public final Provider<CheckCodeRestorePasswordUseCase> restorePasswordUseCaseProvider;

    public final Provider<CommonConfigUseCase> settingsRepositoryProvider;

    /**
     * Supplies RestorePasswordUseCase, despite the field name. The SavedStateHandle itself never
     * comes from a provider.
     */
    public final Provider<RestorePasswordUseCase> savedStateProvider;

    public final Provider<tracking.ScreenTracker> colorProvider;

    /**
     * CaptchaRepository is separate from the CaptchaInteractor in captchaProvider, and both reach
     * the ViewModel.
     */
    public final Provider<repositories.CaptchaRepository> captchaRepositoryProvider;

    public final Provider<auth.AuthRepository> authProvider;

    /**
     * Stores each provider without calling it or checking it for null. A null provider only shows
     * up as a NullPointerException when get dereferences it.
     */
    public CheckSmsCodeViewModelFactory(Provider<AppRouter> routerProvider,
            Provider<CheckSmsCodeOperation> operationProvider,
            Provider<sms.SmsCodeRepository> checkSmsProvider, Provider<ErrorHandler> uiUtilsProvider,
            Provider<ResourceManager> changePhoneFactoryProvider,
            Provider<CoroutineDispatchers> userManagerProvider,
            Provider<interactors.CaptchaInteractor> captchaProvider,
            Provider<phoneformat.PhoneFormatter> phoneFormatterProvider,
            Provider<SmsCodeAnalytics> remoteConfigUseCaseProvider,
            Provider<settings.AppSettings> settingsProvider, Provider<CountdownTimer> timerProvider,
            Provider<network.NetworkChecker> connectionProvider,
            Provider<com.melvorix.onexcore.utils.AppUtils> appUtilsProvider,
            Provider<org.melvorix.ui_common.router.NavigationRouter> routerProvider2,
            Provider<PasswordScreenFactory> dialogProvider,
            Provider<tracking.EventTracker> analyticsProvider,
            Provider<errors.ErrorMapper> errorProvider,
            Provider<logging.AnalyticsLogger> analyticsTrackerProvider,
            Provider<screens.AuthScreenFactory> resourceProvider,
            Provider<screens.SecurityScreenFactory> securityProvider,
            Provider<com.melvorix.security.domain.CheckSmsCodeUseCase> domainProvider,
            Provider<CheckSmsCodeNotAuthUseCase> notAuthUseCaseProvider,
            Provider<GetLanguageUseCase> dialogFactoryProvider,
            Provider<RemoteConfigUseCase> remoteConfigProvider,
            Provider<ConnectionObserver> internetProvider,
            Provider<CheckCodeRestorePasswordUseCase> restorePasswordUseCaseProvider,
            Provider<CommonConfigUseCase> settingsRepositoryProvider,
            Provider<RestorePasswordUseCase> savedStateProvider,
            Provider<tracking.ScreenTracker> colorProvider,
            Provider<repositories.CaptchaRepository> captchaRepositoryProvider,
            Provider<auth.AuthRepository> authProvider) {
        // The assignments follow parameter order. Each provider has a distinct generic type, so
        // two swapped providers fail to compile instead of being silently mis-wired.
        this.routerProvider = routerProvider;
        this.operationProvider = operationProvider;
        this.checkSmsProvider = checkSmsProvider;
        this.uiUtilsProvider = uiUtilsProvider;
        this.changePhoneFactoryProvider = changePhoneFactoryProvider;
        this.userManagerProvider = userManagerProvider;
        this.captchaProvider = captchaProvider;
        this.phoneFormatterProvider = phoneFormatterProvider;
        this.remoteConfigUseCaseProvider = remoteConfigUseCaseProvider;
        this.settingsProvider = settingsProvider;
        this.timerProvider = timerProvider;
        this.connectionProvider = connectionProvider;
        this.appUtilsProvider = appUtilsProvider;
        this.routerProvider2 = routerProvider2;
        this.dialogProvider = dialogProvider;
        this.analyticsProvider = analyticsProvider;
        this.errorProvider = errorProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.resourceProvider = resourceProvider;
        this.securityProvider = securityProvider;
        this.domainProvider = domainProvider;
        this.notAuthUseCaseProvider = notAuthUseCaseProvider;
        this.dialogFactoryProvider = dialogFactoryProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.internetProvider = internetProvider;
        this.restorePasswordUseCaseProvider = restorePasswordUseCaseProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.savedStateProvider = savedStateProvider;
        this.colorProvider = colorProvider;
        this.captchaRepositoryProvider = captchaRepositoryProvider;
        this.authProvider = authProvider;
    }

    /**
     * Takes the same thirty-one providers in constructor order and returns a fresh factory on each
     * call, with no caching between calls.
     */
    public static CheckSmsCodeViewModelFactory create(Provider<AppRouter> routerProvider,
            Provider<CheckSmsCodeOperation> operationProvider,
            Provider<sms.SmsCodeRepository> checkSmsProvider, Provider<ErrorHandler> uiUtilsProvider,
            Provider<ResourceManager> changePhoneFactoryProvider,
            Provider<CoroutineDispatchers> userManagerProvider,
            Provider<interactors.CaptchaInteractor> captchaProvider,
            Provider<phoneformat.PhoneFormatter> phoneFormatterProvider,
            Provider<SmsCodeAnalytics> remoteConfigUseCaseProvider,
            Provider<settings.AppSettings> settingsProvider, Provider<CountdownTimer> timerProvider,
            Provider<network.NetworkChecker> connectionProvider,
            Provider<com.melvorix.onexcore.utils.AppUtils> appUtilsProvider,
            Provider<org.melvorix.ui_common.router.NavigationRouter> routerProvider2,
            Provider<PasswordScreenFactory> dialogProvider,
            Provider<tracking.EventTracker> analyticsProvider,
            Provider<errors.ErrorMapper> errorProvider,
            Provider<logging.AnalyticsLogger> analyticsTrackerProvider,
            Provider<screens.AuthScreenFactory> resourceProvider,
            Provider<screens.SecurityScreenFactory> securityProvider,
            Provider<com.melvorix.security.domain.CheckSmsCodeUseCase> domainProvider,
            Provider<CheckSmsCodeNotAuthUseCase> notAuthUseCaseProvider,
            Provider<GetLanguageUseCase> dialogFactoryProvider,
            Provider<RemoteConfigUseCase> remoteConfigProvider,
            Provider<ConnectionObserver> internetProvider,
            Provider<CheckCodeRestorePasswordUseCase> restorePasswordUseCaseProvider,
            Provider<CommonConfigUseCase> settingsRepositoryProvider,
            Provider<RestorePasswordUseCase> savedStateProvider,
            Provider<tracking.ScreenTracker> colorProvider, Provider<repositories.CaptchaRepository> captchaRepositoryProvider,
            Provider<auth.AuthRepository> authProvider) {
        return new CheckSmsCodeViewModelFactory(routerProvider, operationProvider, checkSmsProvider,
                uiUtilsProvider, changePhoneFactoryProvider, userManagerProvider, captchaProvider,
                phoneFormatterProvider, remoteConfigUseCaseProvider, settingsProvider, timerProvider,
                connectionProvider, appUtilsProvider, routerProvider2, dialogProvider,
                analyticsProvider, errorProvider, analyticsTrackerProvider, resourceProvider,
                securityProvider, domainProvider, notAuthUseCaseProvider, dialogFactoryProvider,
                remoteConfigProvider, internetProvider, restorePasswordUseCaseProvider,
                settingsRepositoryProvider, savedStateProvider, colorProvider,
                captchaRepositoryProvider, authProvider);
    }

    /**
     * Builds the ViewModel from values that are already resolved, bypassing every provider. get
     * delegates here, and it can be called directly with hand-made dependencies.
     */
    public static CheckSmsCodeViewModel newCheckSmsCodeViewModel(SavedStateHandle savedStateHandle,
            AppRouter router, CheckSmsCodeOperation operation, sms.SmsCodeRepository checkSms,
            ErrorHandler uiUtils, ResourceManager changePhoneFactory,
            CoroutineDispatchers userManager, interactors.CaptchaInteractor captcha,
            phoneformat.PhoneFormatter phoneFormatter, SmsCodeAnalytics remoteConfigUseCase,
            settings.AppSettings settings, CountdownTimer timer, network.NetworkChecker connection,
            com.melvorix.onexcore.utils.AppUtils appUtils, org.melvorix.ui_common.router.NavigationRouter router2,
            PasswordScreenFactory dialog, tracking.EventTracker analytics, errors.ErrorMapper error,
            logging.AnalyticsLogger analyticsTracker, screens.AuthScreenFactory resource,
            screens.SecurityScreenFactory security, com.melvorix.security.domain.CheckSmsCodeUseCase domain,
            CheckSmsCodeNotAuthUseCase notAuthUseCase, GetLanguageUseCase dialogFactory,
            RemoteConfigUseCase remoteConfig, ConnectionObserver internet,
            CheckCodeRestorePasswordUseCase restorePasswordUseCase,
            CommonConfigUseCase settingsRepository, RestorePasswordUseCase savedState,
            tracking.ScreenTracker color, repositories.CaptchaRepository captchaRepository, auth.AuthRepository auth) {
        // Forwards thirty-two arguments unchanged and in the same order: the handle, then the
        // thirty-one dependencies in field order.
        return new CheckSmsCodeViewModel(savedStateHandle, router, operation, checkSms, uiUtils,
                changePhoneFactory, userManager, captcha, phoneFormatter, remoteConfigUseCase,
                settings, timer, connection, appUtils, router2, dialog, analytics, error,
                analyticsTracker, resource, security, domain, notAuthUseCase, dialogFactory,
                remoteConfig, internet, restorePasswordUseCase, settingsRepository, savedState,
                color, captchaRepository, auth);
    }

    /**
     * The handle is taken from the caller because it belongs to the one ViewModel being built.
     * Arguments are evaluated left to right, so routerProvider is resolved first and authProvider
     * last. If any provider's get throws, the providers after it are skipped and no ViewModel is
     * created.
     */
    public CheckSmsCodeViewModel get(SavedStateHandle savedStateHandle) {
        // For example, a single get(handle) call performs thirty-one provider get calls and one
        // ViewModel construction. Calling get again repeats all thirty-one for the new ViewModel.
        return newCheckSmsCodeViewModel(savedStateHandle, routerProvider.get(),
                operationProvider.get(), checkSmsProvider.get(), uiUtilsProvider.get(),
                changePhoneFactoryProvider.get(), userManagerProvider.get(), captchaProvider.get(),
                phoneFormatterProvider.get(), remoteConfigUseCaseProvider.get(),
                settingsProvider.get(), timerProvider.get(), connectionProvider.get(),
                appUtilsProvider.get(), routerProvider2.get(), dialogProvider.get(),
                analyticsProvider.get(), errorProvider.get(), analyticsTrackerProvider.get(),
                resourceProvider.get(), securityProvider.get(), domainProvider.get(),
                notAuthUseCaseProvider.get(), dialogFactoryProvider.get(),
                remoteConfigProvider.get(), internetProvider.get(),
                restorePasswordUseCaseProvider.get(), settingsRepositoryProvider.get(),
                savedStateProvider.get(), colorProvider.get(), captchaRepositoryProvider.get(),
                authProvider.get());
    }
}
