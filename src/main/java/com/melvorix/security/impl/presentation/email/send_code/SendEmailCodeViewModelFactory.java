/*
 * Builds SendEmailCodeViewModel instances from twenty-six injected dependencies plus a
 * SavedStateHandle that the caller supplies. The factory stores only Provider wrappers and
 * resolves nothing until createViewModel runs. That method calls get() on every provider and
 * passes the results, together with the handle, to the static newSendEmailCodeViewModel, which
 * calls the ViewModel constructor. create is a static shortcut for the constructor. The same
 * positional argument order runs through the constructor, create, the static builder and the
 * ViewModel constructor, so a change to one list has to be repeated in all of them.
 */
package com.melvorix.security.impl.presentation.email.send_code;

import androidx.lifecycle.SavedStateHandle;

import captcha.CaptchaInteractor;

import com.melvorix.onexuser.domain.usecases.CheckSmsCodeUseCase;
import com.melvorix.onexuser.domain.usecases.GetGeoCountryByIdUseCase;
import com.melvorix.onexuser.domain.usecases.ProfileUseCase;
import com.melvorix.onexuser.domain.usecases.ResendSmsCodeUseCase;
import com.melvorix.security.domain.CheckCodeRestorePasswordUseCase;
import com.melvorix.security.domain.CheckSmsCodeNotAuthUseCase;
import com.melvorix.security.impl.domain.restore.usecase.RestorePasswordUseCase;
import com.melvorix.security.impl.domain.usecases.RestoreInteractor;
import com.melvorix.security.impl.presentation.email.send_code.model.SendEmailCodeType;

import config.ConfigRepository;

import dispatchers.CoroutineDispatchers;

import errors.ErrorProcessor;

import javax.inject.Provider;

import org.melvorix.analytics.domain.scope.SecurityAnalytics;
import org.melvorix.remoteconfig.domain.usecases.RemoteConfigUseCase;
import org.melvorix.ui_common.router.AppRouter;
import org.melvorix.ui_common.router.Navigator;
import org.melvorix.ui_common.utils.ErrorHandler;
import org.melvorix.ui_common.utils.internet.ConnectionObserver;

import password.PasswordRepository;

import passwordscreens.PasswordScreenFactory;

import resourceprovider.ResourceProvider;

import resources.ResourceManager;

import screens.AppScreens;

import security.SecurityInteractor;

import user.UserInteractor;

/**
 * The only state is the final provider fields set once in the constructor. The factory keeps no
 * SavedStateHandle, so createViewModel can be called repeatedly, and each ViewModel gets the
 * handle passed on that call.
 */
public final class SendEmailCodeViewModelFactory {
  /**
   * Fields are declared in a different order from the constructor parameters. That does no harm
   * because the constructor assigns each field by name. The call lists in create, createViewModel
   * and newSendEmailCodeViewModel are positional and follow the constructor order, not this one.
   */
  public final Provider<ProfileUseCase> profileUseCase;

  public final Provider<ResendSmsCodeUseCase> resendSmsCodeUseCase;

  public final Provider<CheckSmsCodeUseCase> checkSmsCodeUseCase;

  public final Provider<CheckSmsCodeNotAuthUseCase> checkSmsCodeNotAuthUseCase;

  public final Provider<CheckCodeRestorePasswordUseCase> checkCodeRestorePasswordUseCase;

  public final Provider<RestorePasswordUseCase> restorePasswordUseCase;

  public final Provider<RestoreInteractor> restoreInteractor;

  public final Provider<PasswordRepository> passwordRepository;

  public final Provider<GetGeoCountryByIdUseCase> getGeoCountryByIdUseCase;

  public final Provider<ConfigRepository> configRepository;

  public final Provider<PasswordScreenFactory> captchaRepository;

  public final Provider<RemoteConfigUseCase> remoteConfigUseCase;

  public final Provider<CaptchaInteractor> captchaInteractor;

  public final Provider<SecurityInteractor> securityInteractor;

  public final Provider<UserInteractor> userInteractor;

  public final Provider<ConnectionObserver> connectionObserver;

  public final Provider<ResourceManager> crashLogger;

  public final Provider<SecurityAnalytics> analyticsTracker;

  public final Provider<ErrorProcessor> errorHandler;

  public final Provider<ErrorHandler> utilsResourceProvider;

  /**
   * Like the other providers, this one is read again on every createViewModel call, so each
   * ViewModel receives whatever SendEmailCodeType the provider returns at that moment.
   */
  public final Provider<SendEmailCodeType> type;

  public final Provider<AppScreens> appScreens;

  public final Provider<CoroutineDispatchers> settingsRepository;

  public final Provider<AppRouter> router;

  public final Provider<Navigator> navigator;

  public final Provider<ResourceProvider> resourceManager;

  /**
   * Only stores the providers and calls no get(), so building the factory resolves no dependency.
   * Null providers are not checked here; a null one would only fail when createViewModel calls
   * get() on it.
   */
  public SendEmailCodeViewModelFactory(Provider<AppRouter> router,
      Provider<SendEmailCodeType> type, Provider<CoroutineDispatchers> settingsRepository,
      Provider<ResourceProvider> resourceManager, Provider<ResendSmsCodeUseCase> resendSmsCodeUseCase,
      Provider<ProfileUseCase> profileUseCase, Provider<CheckSmsCodeUseCase> checkSmsCodeUseCase,
      Provider<SecurityAnalytics> analyticsTracker, Provider<CaptchaInteractor> captchaInteractor,
      Provider<ErrorProcessor> errorHandler, Provider<ConfigRepository> configRepository,
      Provider<ErrorHandler> utilsResourceProvider, Provider<UserInteractor> userInteractor,
      Provider<AppScreens> appScreens, Provider<CheckSmsCodeNotAuthUseCase> checkSmsCodeNotAuthUseCase,
      Provider<PasswordRepository> passwordRepository, Provider<GetGeoCountryByIdUseCase> getGeoCountryByIdUseCase,
      Provider<Navigator> navigator, Provider<RemoteConfigUseCase> remoteConfigUseCase,
      Provider<SecurityInteractor> securityInteractor,
      Provider<CheckCodeRestorePasswordUseCase> checkCodeRestorePasswordUseCase,
      Provider<RestoreInteractor> restoreInteractor, Provider<PasswordScreenFactory> captchaRepository,
      Provider<RestorePasswordUseCase> restorePasswordUseCase, Provider<ConnectionObserver> connectionObserver,
      Provider<ResourceManager> crashLogger) {
    // The order of these assignments does not matter, since each field is matched by name;
    // reordering the lines changes nothing.
    this.router = router;
    this.type = type;
    this.settingsRepository = settingsRepository;
    this.resourceManager = resourceManager;
    this.resendSmsCodeUseCase = resendSmsCodeUseCase;
    this.profileUseCase = profileUseCase;
    this.checkSmsCodeUseCase = checkSmsCodeUseCase;
    this.analyticsTracker = analyticsTracker;
    this.captchaInteractor = captchaInteractor;
    this.errorHandler = errorHandler;
    this.configRepository = configRepository;
    this.utilsResourceProvider = utilsResourceProvider;
    this.userInteractor = userInteractor;
    this.appScreens = appScreens;
    this.checkSmsCodeNotAuthUseCase = checkSmsCodeNotAuthUseCase;
    this.passwordRepository = passwordRepository;
    this.getGeoCountryByIdUseCase = getGeoCountryByIdUseCase;
    this.navigator = navigator;
    this.remoteConfigUseCase = remoteConfigUseCase;
    this.securityInteractor = securityInteractor;
    this.checkCodeRestorePasswordUseCase = checkCodeRestorePasswordUseCase;
    this.restoreInteractor = restoreInteractor;
    this.captchaRepository = captchaRepository;
    this.restorePasswordUseCase = restorePasswordUseCase;
    this.connectionObserver = connectionObserver;
    this.crashLogger = crashLogger;
  }

  /**
   * Static equivalent of the constructor with the same parameter list, passing every provider
   * through in the same order. It caches nothing, so each call returns a new factory.
   */
  public static SendEmailCodeViewModelFactory create(Provider<AppRouter> router,
      Provider<SendEmailCodeType> type, Provider<CoroutineDispatchers> settingsRepository,
      Provider<ResourceProvider> resourceManager, Provider<ResendSmsCodeUseCase> resendSmsCodeUseCase,
      Provider<ProfileUseCase> profileUseCase, Provider<CheckSmsCodeUseCase> checkSmsCodeUseCase,
      Provider<SecurityAnalytics> analyticsTracker, Provider<CaptchaInteractor> captchaInteractor,
      Provider<ErrorProcessor> errorHandler, Provider<ConfigRepository> configRepository,
      Provider<ErrorHandler> utilsResourceProvider, Provider<UserInteractor> userInteractor,
      Provider<AppScreens> appScreens, Provider<CheckSmsCodeNotAuthUseCase> checkSmsCodeNotAuthUseCase,
      Provider<PasswordRepository> passwordRepository, Provider<GetGeoCountryByIdUseCase> getGeoCountryByIdUseCase,
      Provider<Navigator> navigator, Provider<RemoteConfigUseCase> remoteConfigUseCase,
      Provider<SecurityInteractor> securityInteractor,
      Provider<CheckCodeRestorePasswordUseCase> checkCodeRestorePasswordUseCase,
      Provider<RestoreInteractor> restoreInteractor, Provider<PasswordScreenFactory> captchaRepository,
      Provider<RestorePasswordUseCase> restorePasswordUseCase, Provider<ConnectionObserver> connectionObserver,
      Provider<ResourceManager> crashLogger) {
    // This is a positional call, so the arguments must stay in the constructor's parameter order.
    return new SendEmailCodeViewModelFactory(router, type, settingsRepository, resourceManager, resendSmsCodeUseCase, profileUseCase, checkSmsCodeUseCase, analyticsTracker, captchaInteractor, errorHandler, configRepository, utilsResourceProvider, userInteractor, appScreens, checkSmsCodeNotAuthUseCase, passwordRepository, getGeoCountryByIdUseCase, navigator, remoteConfigUseCase, securityInteractor, checkCodeRestorePasswordUseCase, restoreInteractor, captchaRepository, restorePasswordUseCase, connectionObserver, crashLogger);
  }

  /**
   * Builds the ViewModel from instances that are already resolved and touches no provider, so it
   * can be called directly with ready objects. The savedStateHandle comes first and the other
   * twenty-six arguments follow this factory's constructor order.
   */
  public static SendEmailCodeViewModel newSendEmailCodeViewModel(SavedStateHandle savedStateHandle,
      AppRouter router, SendEmailCodeType type, CoroutineDispatchers settingsRepository,
      ResourceProvider resourceManager, ResendSmsCodeUseCase resendSmsCodeUseCase,
      ProfileUseCase profileUseCase, CheckSmsCodeUseCase checkSmsCodeUseCase,
      SecurityAnalytics analyticsTracker, CaptchaInteractor captchaInteractor, ErrorProcessor errorHandler,
      ConfigRepository configRepository, ErrorHandler utilsResourceProvider, UserInteractor userInteractor,
      AppScreens appScreens, CheckSmsCodeNotAuthUseCase checkSmsCodeNotAuthUseCase,
      PasswordRepository passwordRepository, GetGeoCountryByIdUseCase getGeoCountryByIdUseCase,
      Navigator navigator, RemoteConfigUseCase remoteConfigUseCase, SecurityInteractor securityInteractor,
      CheckCodeRestorePasswordUseCase checkCodeRestorePasswordUseCase, RestoreInteractor restoreInteractor,
      PasswordScreenFactory captchaRepository, RestorePasswordUseCase restorePasswordUseCase,
      ConnectionObserver connectionObserver, ResourceManager crashLogger) {
    // Arguments reach the ViewModel constructor unchanged and in this exact order, so any change
    // to that constructor's signature has to be made here as well.
    return new SendEmailCodeViewModel(savedStateHandle, router, type, settingsRepository, resourceManager, resendSmsCodeUseCase, profileUseCase, checkSmsCodeUseCase, analyticsTracker, captchaInteractor, errorHandler, configRepository, utilsResourceProvider, userInteractor, appScreens, checkSmsCodeNotAuthUseCase, passwordRepository, getGeoCountryByIdUseCase, navigator, remoteConfigUseCase, securityInteractor, checkCodeRestorePasswordUseCase, restoreInteractor, captchaRepository, restorePasswordUseCase, connectionObserver, crashLogger);
  }

  /**
   * Each call resolves every provider again, from router through crashLogger, because Java
   * evaluates arguments left to right, and then builds a new ViewModel. Whether two ViewModels
   * share a dependency instance depends on what each provider returns, not on this factory.
   */
  public SendEmailCodeViewModel createViewModel(SavedStateHandle savedStateHandle) {
    // If any get() throws, the providers after it are not resolved and no ViewModel is created.
    // For example, two calls with two different handles call type.get() twice and yield two
    // separate ViewModels, each holding its own handle.
    return newSendEmailCodeViewModel(savedStateHandle, router.get(), type.get(), settingsRepository.get(), resourceManager.get(), resendSmsCodeUseCase.get(), profileUseCase.get(), checkSmsCodeUseCase.get(), analyticsTracker.get(), captchaInteractor.get(), errorHandler.get(), configRepository.get(), utilsResourceProvider.get(), userInteractor.get(), appScreens.get(), checkSmsCodeNotAuthUseCase.get(), passwordRepository.get(), getGeoCountryByIdUseCase.get(), navigator.get(), remoteConfigUseCase.get(), securityInteractor.get(), checkCodeRestorePasswordUseCase.get(), restoreInteractor.get(), captchaRepository.get(), restorePasswordUseCase.get(), connectionObserver.get(), crashLogger.get());
  }
}
