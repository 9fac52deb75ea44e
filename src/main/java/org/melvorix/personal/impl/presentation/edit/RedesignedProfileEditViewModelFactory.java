/*
 * Builds RedesignedProfileEditViewModel objects from twelve Providers and a SavedStateHandle
 * supplied at each creation. The constructor or the static create stores the Providers.
 * createViewModel reads one value from each in field order and passes them, followed by the
 * handle, to newInstance, which calls the view model constructor with thirteen arguments. Its
 * inputs are those of ProfileEditViewModelFactory without the region list, city list, document
 * type list and countries scenario Providers. The remaining inputs keep the same relative order.
 */
package org.melvorix.personal.impl.presentation.edit;

import androidx.lifecycle.SavedStateHandle;

import com.melvorix.onexuser.domain.user.UserInteractor;
import com.melvorix.onexuser.domain.usecases.GetProfileUseCase;

import org.melvorix.analytics.domain.scope.AnalyticsScope;
import org.melvorix.analytics.domain.scope.AnalyticsTracker;
import org.melvorix.personal.impl.domain.scenario.EditProfileScenario;
import org.melvorix.remoteconfig.domain.usecases.RemoteConfigUseCase;
import org.melvorix.ui_common.router.AppRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

import loadcaptcha.LoadCaptchaScenario;

import collectcaptcha.CollectCaptchaUseCase;

import coroutines.CoroutineDispatchers;

import javax.inject.Provider;

import config.CommonConfigUseCase;

/**
 * Like ProfileEditViewModelFactory, it offers createViewModel(handle) instead of implementing
 * Factory, because the handle is only known at creation time.
 */
public final class RedesignedProfileEditViewModelFactory {
  public final Provider<CommonConfigUseCase> commonConfigUseCaseProvider;

  public final Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider;

  /**
   * Third input here, while ProfileEditViewModelFactory has it sixth. Positions differ between the
   * two classes, so argument indexes cannot be reused across them.
   */
  public final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  public final Provider<CollectCaptchaUseCase> collectCaptchaUseCaseProvider;

  public final Provider<EditProfileScenario> editProfileScenarioProvider;

  public final Provider<LoadCaptchaScenario> loadCaptchaScenarioProvider;

  public final Provider<UserInteractor> userInteractorProvider;

  /**
   * Eighth input, received by newInstance as personalProfileAnalyticsScope.
   */
  public final Provider<AnalyticsScope> analyticsScopeProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Eleventh input, received by newInstance as router.
   */
  public final Provider<AppRouter> appRouterProvider;

  /**
   * This is the last Provider. The SavedStateHandle stays out of the fields and is supplied per
   * creation instead.
   */
  public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  /**
   * Keeps the Providers without calling them. A null Provider surfaces only as a
   * NullPointerException in createViewModel.
   */
  public RedesignedProfileEditViewModelFactory(Provider<CommonConfigUseCase> commonConfigUseCaseProvider,
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<CollectCaptchaUseCase> collectCaptchaUseCaseProvider,
      Provider<EditProfileScenario> editProfileScenarioProvider,
      Provider<LoadCaptchaScenario> loadCaptchaScenarioProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<AnalyticsScope> analyticsScopeProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<AppRouter> appRouterProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.commonConfigUseCaseProvider = commonConfigUseCaseProvider;
    this.remoteConfigUseCaseProvider = remoteConfigUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.collectCaptchaUseCaseProvider = collectCaptchaUseCaseProvider;
    this.editProfileScenarioProvider = editProfileScenarioProvider;
    this.loadCaptchaScenarioProvider = loadCaptchaScenarioProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.analyticsScopeProvider = analyticsScopeProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appRouterProvider = appRouterProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  /**
   * Each call reads all twelve Providers again, left to right, from commonConfigUseCaseProvider to
   * coroutineDispatchersProvider. If one get() throws, the rest are skipped and nothing is built.
   * The handle is passed through untouched as the last argument.
   */
  public RedesignedProfileEditViewModel createViewModel(SavedStateHandle handle) {
    return newInstance(commonConfigUseCaseProvider.get(), remoteConfigUseCaseProvider.get(), getProfileUseCaseProvider.get(), collectCaptchaUseCaseProvider.get(), editProfileScenarioProvider.get(), loadCaptchaScenarioProvider.get(), userInteractorProvider.get(), analyticsScopeProvider.get(), analyticsTrackerProvider.get(), errorHandlerProvider.get(), appRouterProvider.get(), coroutineDispatchersProvider.get(), handle);
  }

  /**
   * All twelve Provider types differ, so a reordered argument list here is rejected by type
   * checking instead of silently swapping inputs.
   */
  public static RedesignedProfileEditViewModelFactory create(
      Provider<CommonConfigUseCase> commonConfigUseCaseProvider,
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<CollectCaptchaUseCase> collectCaptchaUseCaseProvider,
      Provider<EditProfileScenario> editProfileScenarioProvider,
      Provider<LoadCaptchaScenario> loadCaptchaScenarioProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<AnalyticsScope> analyticsScopeProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<AppRouter> appRouterProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new RedesignedProfileEditViewModelFactory(commonConfigUseCaseProvider, remoteConfigUseCaseProvider, getProfileUseCaseProvider, collectCaptchaUseCaseProvider, editProfileScenarioProvider, loadCaptchaScenarioProvider, userInteractorProvider, analyticsScopeProvider, analyticsTrackerProvider, errorHandlerProvider, appRouterProvider, coroutineDispatchersProvider);
  }

  /**
   * Forwards all thirteen values, unchanged and in order, to the RedesignedProfileEditViewModel
   * constructor, creating a new view model on every call. Callers that already hold the inputs can
   * use it without Providers.
   */
  public static RedesignedProfileEditViewModel newInstance(CommonConfigUseCase commonUseCase,
      RemoteConfigUseCase remoteConfigUseCase, GetProfileUseCase getProfileUseCase,
      CollectCaptchaUseCase collectCaptchaUseCase, EditProfileScenario editProfileScenario,
      LoadCaptchaScenario loadCaptchaScenario, UserInteractor userInteractor,
      AnalyticsScope personalProfileAnalyticsScope, AnalyticsTracker analyticsTracker,
      ErrorHandler errorHandler, AppRouter router, CoroutineDispatchers coroutineDispatchers,
      SavedStateHandle handle) {
    return new RedesignedProfileEditViewModel(commonUseCase, remoteConfigUseCase, getProfileUseCase, collectCaptchaUseCase, editProfileScenario, loadCaptchaScenario, userInteractor, personalProfileAnalyticsScope, analyticsTracker, errorHandler, router, coroutineDispatchers, handle);
  }
}
