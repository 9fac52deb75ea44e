/*
 * Builds PasswordChangeViewModel instances from eleven stored javax.inject providers plus two
 * values the caller supplies on each request, a SavedStateHandle and an AppRouter. The constructor
 * and create only store the providers. get resolves each provider and passes everything to
 * newInstance, which calls the view model constructor with the handle and router first. Because
 * the router is an argument rather than a provider, the caller chooses it anew for each view model
 * it asks for.
 */
package com.melvorix.security.impl.presentation.password.change.input_password;

import androidx.lifecycle.SavedStateHandle;

import passwordchange.PasswordChangeParams;

import password.PasswordScreenFactory;

import captchascenarios.LoadCaptchaScenario;

import com.melvorix.onexuser.domain.user.UserInteractor;
import com.melvorix.onexuser.presentation.NavigationEnum;
import com.melvorix.security.impl.domain.restore.usecase.CheckCurrentPasswordExceptionCheckUseCase;

import captchausecases.CollectCaptchaUseCase;

import org.melvorix.analytics.domain.scope.PasswordChangeAnalytics;
import org.melvorix.ui_common.router.AppRouter;
import org.melvorix.ui_common.utils.ErrorHandler;
import org.melvorix.ui_common.utils.internet.ConnectionObserver;

import coroutines.CoroutineDispatchers;

import javax.inject.Provider;

public final class PasswordChangeViewModelFactory {
  /**
   * NavigationEnum is resolved like any other dependency, so its value is fixed where its provider
   * is bound, not by the caller of get.
   */
  public final Provider<NavigationEnum> navigationEnum;

  public final Provider<PasswordChangeParams> passwordChangeParams;

  public final Provider<PasswordScreenFactory> passwordScreenFactory;

  public final Provider<UserInteractor> userInteractor;

  public final Provider<LoadCaptchaScenario> loadCaptchaScenario;

  public final Provider<CheckCurrentPasswordExceptionCheckUseCase> checkCurrentPasswordExceptionCheckUseCase;

  /**
   * The field name analyticsScope differs from its type name, and the same name is used in the
   * constructor, create and newInstance, so a rename must touch all four places.
   */
  public final Provider<PasswordChangeAnalytics> analyticsScope;

  public final Provider<CollectCaptchaUseCase> collectCaptchaUseCase;

  public final Provider<CoroutineDispatchers> coroutineDispatchers;

  public final Provider<ErrorHandler> errorHandler;

  public final Provider<ConnectionObserver> connectionObserver;

  /**
   * Providers are stored as given with no null check; a null one only fails when get dereferences
   * it.
   */
  public PasswordChangeViewModelFactory(Provider<NavigationEnum> navigationEnum,
      Provider<PasswordChangeParams> passwordChangeParams,
      Provider<PasswordScreenFactory> passwordScreenFactory,
      Provider<UserInteractor> userInteractor, Provider<LoadCaptchaScenario> loadCaptchaScenario,
      Provider<CheckCurrentPasswordExceptionCheckUseCase> checkCurrentPasswordExceptionCheckUseCase,
      Provider<PasswordChangeAnalytics> analyticsScope,
      Provider<CollectCaptchaUseCase> collectCaptchaUseCase,
      Provider<CoroutineDispatchers> coroutineDispatchers, Provider<ErrorHandler> errorHandler,
      Provider<ConnectionObserver> connectionObserver) {
    this.navigationEnum = navigationEnum;
    this.passwordChangeParams = passwordChangeParams;
    this.passwordScreenFactory = passwordScreenFactory;
    this.userInteractor = userInteractor;
    this.loadCaptchaScenario = loadCaptchaScenario;
    this.checkCurrentPasswordExceptionCheckUseCase = checkCurrentPasswordExceptionCheckUseCase;
    this.analyticsScope = analyticsScope;
    this.collectCaptchaUseCase = collectCaptchaUseCase;
    this.coroutineDispatchers = coroutineDispatchers;
    this.errorHandler = errorHandler;
    this.connectionObserver = connectionObserver;
  }

  /**
   * Same as calling the constructor: no checks, no caching, a new factory per call.
   */
  public static PasswordChangeViewModelFactory create(Provider<NavigationEnum> navigationEnum,
      Provider<PasswordChangeParams> passwordChangeParams,
      Provider<PasswordScreenFactory> passwordScreenFactory,
      Provider<UserInteractor> userInteractor, Provider<LoadCaptchaScenario> loadCaptchaScenario,
      Provider<CheckCurrentPasswordExceptionCheckUseCase> checkCurrentPasswordExceptionCheckUseCase,
      Provider<PasswordChangeAnalytics> analyticsScope,
      Provider<CollectCaptchaUseCase> collectCaptchaUseCase,
      Provider<CoroutineDispatchers> coroutineDispatchers, Provider<ErrorHandler> errorHandler,
      Provider<ConnectionObserver> connectionObserver) {
    return new PasswordChangeViewModelFactory(navigationEnum, passwordChangeParams, passwordScreenFactory, userInteractor, loadCaptchaScenario, checkCurrentPasswordExceptionCheckUseCase, analyticsScope, collectCaptchaUseCase, coroutineDispatchers, errorHandler, connectionObserver);
  }

  /**
   * Needs every dependency already resolved; appRouter sits second, right after the handle,
   * matching the view model constructor, and the other eleven follow field order.
   */
  public static PasswordChangeViewModel newInstance(SavedStateHandle handle, AppRouter appRouter,
      NavigationEnum navigationEnum, PasswordChangeParams passwordChangeParams,
      PasswordScreenFactory passwordScreenFactory, UserInteractor userInteractor,
      LoadCaptchaScenario loadCaptchaScenario,
      CheckCurrentPasswordExceptionCheckUseCase checkCurrentPasswordExceptionCheckUseCase,
      PasswordChangeAnalytics analyticsScope,
      CollectCaptchaUseCase collectCaptchaUseCase, CoroutineDispatchers coroutineDispatchers,
      ErrorHandler errorHandler, ConnectionObserver connectionObserver) {
    return new PasswordChangeViewModel(handle, appRouter, navigationEnum, passwordChangeParams, passwordScreenFactory, userInteractor, loadCaptchaScenario, checkCurrentPasswordExceptionCheckUseCase, analyticsScope, collectCaptchaUseCase, coroutineDispatchers, errorHandler, connectionObserver);
  }

  /**
   * Resolves providers left to right from navigationEnum to connectionObserver, and an exception
   * from one stops get before the later ones run and before any view model is built. The caller's
   * appRouter is passed through unchanged, so a null router reaches the view model constructor as
   * null.
   */
  public PasswordChangeViewModel get(SavedStateHandle handle, AppRouter appRouter) {
    return newInstance(handle, appRouter, navigationEnum.get(), passwordChangeParams.get(), passwordScreenFactory.get(), userInteractor.get(), loadCaptchaScenario.get(), checkCurrentPasswordExceptionCheckUseCase.get(), analyticsScope.get(), collectCaptchaUseCase.get(), coroutineDispatchers.get(), errorHandler.get(), connectionObserver.get());
  }
}
