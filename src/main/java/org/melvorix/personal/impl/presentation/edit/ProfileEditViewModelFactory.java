package org.melvorix.personal.impl.presentation.edit;

import androidx.lifecycle.SavedStateHandle;

import com.melvorix.onexuser.domain.scenarios.GetCountriesWithoutBlockedScenario;
import com.melvorix.onexuser.domain.user.UserInteractor;
import com.melvorix.onexuser.domain.usecases.GetCityListWithTitleUseCase;
import com.melvorix.onexuser.domain.usecases.GetProfileUseCase;
import com.melvorix.onexuser.domain.usecases.GetRegionListWithTitleUseCase;

import org.melvorix.analytics.domain.scope.AnalyticsScope;
import org.melvorix.analytics.domain.scope.AnalyticsTracker;
import org.melvorix.personal.impl.domain.scenario.EditProfileScenario;
import org.melvorix.personal.impl.domain.usecase.GetDocumentTypeListUseCase;
import org.melvorix.remoteconfig.domain.usecases.RemoteConfigUseCase;
import org.melvorix.ui_common.router.AppRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

import loadcaptcha.LoadCaptchaScenario;

import collectcaptcha.CollectCaptchaUseCase;

import coroutines.CoroutineDispatchers;

import tl.a_2;

import config.CommonConfigUseCase;

/**
 * Builds the profile edit view model. Besides the profile, it reads regions, cities, document
 * types and countries. It is not a Dagger Factory because the SavedStateHandle arrives with each
 * createViewModel call.
 */
public final class ProfileEditViewModelFactory {
  /**
   * The sixteen a_2 fields follow the same order as the constructor parameters, the create
   * parameters and the newInstance arguments. Adding or removing an input means changing the
   * field, the constructor, create, createViewModel and newInstance together.
   */
  public final a_2<CommonConfigUseCase> commonConfigUseCaseProvider;

  public final a_2<RemoteConfigUseCase> remoteConfigUseCaseProvider;

  public final a_2<GetRegionListWithTitleUseCase> getRegionListWithTitleUseCaseProvider;

  public final a_2<GetCityListWithTitleUseCase> getCityListWithTitleUseCaseProvider;

  /**
   * GetDocumentTypeListUseCase is also used by the document choice screen. Both are built on
   * ChangeProfileRepository.
   */
  public final a_2<GetDocumentTypeListUseCase> getDocumentTypeListUseCaseProvider;

  public final a_2<GetProfileUseCase> getProfileUseCaseProvider;

  public final a_2<CollectCaptchaUseCase> collectCaptchaUseCaseProvider;

  /**
   * The scenario already holds its own GetProfileUseCase. The view model still receives
   * getProfileUseCaseProvider's value separately, as its sixth argument.
   */
  public final a_2<EditProfileScenario> editProfileScenarioProvider;

  public final a_2<LoadCaptchaScenario> loadCaptchaScenarioProvider;

  public final a_2<GetCountriesWithoutBlockedScenario> getCountriesWithoutBlockedScenarioProvider;

  public final a_2<UserInteractor> userInteractorProvider;

  public final a_2<AnalyticsScope> analyticsScopeProvider;

  public final a_2<AnalyticsTracker> analyticsTrackerProvider;

  public final a_2<ErrorHandler> errorHandlerProvider;

  public final a_2<AppRouter> appRouterProvider;

  /**
   * This is the last a_2. The SavedStateHandle is not among the fields, so the factory can be
   * shared across screens while each view model gets its own handle.
   */
  public final a_2<CoroutineDispatchers> coroutineDispatchersProvider;

  public ProfileEditViewModelFactory(a_2<CommonConfigUseCase> commonConfigUseCaseProvider,
      a_2<RemoteConfigUseCase> remoteConfigUseCaseProvider,
      a_2<GetRegionListWithTitleUseCase> getRegionListWithTitleUseCaseProvider,
      a_2<GetCityListWithTitleUseCase> getCityListWithTitleUseCaseProvider,
      a_2<GetDocumentTypeListUseCase> getDocumentTypeListUseCaseProvider,
      a_2<GetProfileUseCase> getProfileUseCaseProvider,
      a_2<CollectCaptchaUseCase> collectCaptchaUseCaseProvider,
      a_2<EditProfileScenario> editProfileScenarioProvider,
      a_2<LoadCaptchaScenario> loadCaptchaScenarioProvider,
      a_2<GetCountriesWithoutBlockedScenario> getCountriesWithoutBlockedScenarioProvider,
      a_2<UserInteractor> userInteractorProvider,
      a_2<AnalyticsScope> analyticsScopeProvider,
      a_2<AnalyticsTracker> analyticsTrackerProvider,
      a_2<ErrorHandler> errorHandlerProvider, a_2<AppRouter> appRouterProvider,
      a_2<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.commonConfigUseCaseProvider = commonConfigUseCaseProvider;
    this.remoteConfigUseCaseProvider = remoteConfigUseCaseProvider;
    this.getRegionListWithTitleUseCaseProvider = getRegionListWithTitleUseCaseProvider;
    this.getCityListWithTitleUseCaseProvider = getCityListWithTitleUseCaseProvider;
    this.getDocumentTypeListUseCaseProvider = getDocumentTypeListUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.collectCaptchaUseCaseProvider = collectCaptchaUseCaseProvider;
    this.editProfileScenarioProvider = editProfileScenarioProvider;
    this.loadCaptchaScenarioProvider = loadCaptchaScenarioProvider;
    this.getCountriesWithoutBlockedScenarioProvider = getCountriesWithoutBlockedScenarioProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.analyticsScopeProvider = analyticsScopeProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appRouterProvider = appRouterProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  public ProfileEditViewModel createViewModel(SavedStateHandle handle) {
    // Java evaluates these sixteen get() calls left to right, in field order, on every creation.
    // The handle is appended last as the seventeenth argument and is not stored.
    return newInstance(commonConfigUseCaseProvider.get(), remoteConfigUseCaseProvider.get(), getRegionListWithTitleUseCaseProvider.get(), getCityListWithTitleUseCaseProvider.get(), getDocumentTypeListUseCaseProvider.get(), getProfileUseCaseProvider.get(), collectCaptchaUseCaseProvider.get(), editProfileScenarioProvider.get(), loadCaptchaScenarioProvider.get(), getCountriesWithoutBlockedScenarioProvider.get(), userInteractorProvider.get(), analyticsScopeProvider.get(), analyticsTrackerProvider.get(), errorHandlerProvider.get(), appRouterProvider.get(), coroutineDispatchersProvider.get(), handle);
  }

  /**
   * Static counterpart of the constructor, with the same parameter order.
   */
  public static ProfileEditViewModelFactory create(
      a_2<CommonConfigUseCase> commonConfigUseCaseProvider,
      a_2<RemoteConfigUseCase> remoteConfigUseCaseProvider,
      a_2<GetRegionListWithTitleUseCase> getRegionListWithTitleUseCaseProvider,
      a_2<GetCityListWithTitleUseCase> getCityListWithTitleUseCaseProvider,
      a_2<GetDocumentTypeListUseCase> getDocumentTypeListUseCaseProvider,
      a_2<GetProfileUseCase> getProfileUseCaseProvider,
      a_2<CollectCaptchaUseCase> collectCaptchaUseCaseProvider,
      a_2<EditProfileScenario> editProfileScenarioProvider,
      a_2<LoadCaptchaScenario> loadCaptchaScenarioProvider,
      a_2<GetCountriesWithoutBlockedScenario> getCountriesWithoutBlockedScenarioProvider,
      a_2<UserInteractor> userInteractorProvider,
      a_2<AnalyticsScope> analyticsScopeProvider,
      a_2<AnalyticsTracker> analyticsTrackerProvider,
      a_2<ErrorHandler> errorHandlerProvider, a_2<AppRouter> appRouterProvider,
      a_2<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new ProfileEditViewModelFactory(commonConfigUseCaseProvider, remoteConfigUseCaseProvider, getRegionListWithTitleUseCaseProvider, getCityListWithTitleUseCaseProvider, getDocumentTypeListUseCaseProvider, getProfileUseCaseProvider, collectCaptchaUseCaseProvider, editProfileScenarioProvider, loadCaptchaScenarioProvider, getCountriesWithoutBlockedScenarioProvider, userInteractorProvider, analyticsScopeProvider, analyticsTrackerProvider, errorHandlerProvider, appRouterProvider, coroutineDispatchersProvider);
  }

  /**
   * Parameter names here differ from the field names: commonUseCase, getRegionListUseCase,
   * getCityListUseCase, getCountriesScenario, personalProfileAnalyticsScope and router. Position,
   * not name, decides which ProfileEditViewModel constructor slot each value fills.
   */
  public static ProfileEditViewModel newInstance(CommonConfigUseCase commonUseCase,
      RemoteConfigUseCase remoteConfigUseCase, GetRegionListWithTitleUseCase getRegionListUseCase,
      GetCityListWithTitleUseCase getCityListUseCase,
      GetDocumentTypeListUseCase getDocumentTypeListUseCase, GetProfileUseCase getProfileUseCase,
      CollectCaptchaUseCase collectCaptchaUseCase, EditProfileScenario editProfileScenario,
      LoadCaptchaScenario loadCaptchaScenario,
      GetCountriesWithoutBlockedScenario getCountriesScenario, UserInteractor userInteractor,
      AnalyticsScope personalProfileAnalyticsScope, AnalyticsTracker analyticsTracker,
      ErrorHandler errorHandler, AppRouter router,
      CoroutineDispatchers coroutineDispatchers, SavedStateHandle handle) {
    return new ProfileEditViewModel(commonUseCase, remoteConfigUseCase, getRegionListUseCase, getCityListUseCase, getDocumentTypeListUseCase, getProfileUseCase, collectCaptchaUseCase, editProfileScenario, loadCaptchaScenario, getCountriesScenario, userInteractor, personalProfileAnalyticsScope, analyticsTracker, errorHandler, router, coroutineDispatchers, handle);
  }
}
