/*
 * Builds ProfileEditViewModel objects from sixteen injected Providers plus a SavedStateHandle
 * given at each creation. The constructor or the static create stores the Providers.
 * createViewModel then reads one value from each, in field order, and forwards them with the
 * handle to newInstance, which calls the view model constructor with seventeen arguments. Values
 * are matched purely by position, and newInstance names several parameters differently from the
 * fields; for example, commonConfigUseCaseProvider feeds commonUseCase.
 */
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

import javax.inject.Provider;

import config.CommonConfigUseCase;

/**
 * Does not implement Factory, because a no-argument get() could not supply the SavedStateHandle
 * the view model needs.
 */
public final class ProfileEditViewModelFactory {
  /**
   * The sixteen Provider fields follow the same order as the constructor parameters, the create
   * parameters and the newInstance arguments. Adding or removing an input means changing the
   * field, the constructor, create, createViewModel and newInstance together.
   */
  public final Provider<CommonConfigUseCase> commonConfigUseCaseProvider;

  public final Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider;

  /**
   * The region and city list Providers are the third and fourth inputs. newInstance receives them
   * as getRegionListUseCase and getCityListUseCase.
   */
  public final Provider<GetRegionListWithTitleUseCase> getRegionListWithTitleUseCaseProvider;

  public final Provider<GetCityListWithTitleUseCase> getCityListWithTitleUseCaseProvider;

  /**
   * Fifth input. It is the same GetDocumentTypeListUseCase type that
   * GetDocumentTypeListUseCaseFactory builds around a ChangeProfileRepository.
   */
  public final Provider<GetDocumentTypeListUseCase> getDocumentTypeListUseCaseProvider;

  public final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  /**
   * The collect-captcha and load-captcha inputs are seventh and ninth, with the edit scenario
   * between them.
   */
  public final Provider<CollectCaptchaUseCase> collectCaptchaUseCaseProvider;

  /**
   * Eighth input. It is the kind of EditProfileScenario that EditProfileScenarioFactory assembles
   * from a ChangeProfileUseCase and a GetProfileUseCase.
   */
  public final Provider<EditProfileScenario> editProfileScenarioProvider;

  public final Provider<LoadCaptchaScenario> loadCaptchaScenarioProvider;

  /**
   * Tenth input, passed on as getCountriesScenario. CountryChoiceViewModelFactory draws on the
   * same scenario type.
   */
  public final Provider<GetCountriesWithoutBlockedScenario> getCountriesWithoutBlockedScenarioProvider;

  public final Provider<UserInteractor> userInteractorProvider;

  /**
   * Twelfth input, received by newInstance as personalProfileAnalyticsScope.
   */
  public final Provider<AnalyticsScope> analyticsScopeProvider;

  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Fifteenth input, received by newInstance as router.
   */
  public final Provider<AppRouter> appRouterProvider;

  /**
   * This is the last Provider. The SavedStateHandle is not among the fields, so the factory can be
   * shared across screens while each view model gets its own handle.
   */
  public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  /**
   * Stores each Provider without calling it and without null checks. A null Provider therefore
   * shows up only as a NullPointerException when createViewModel runs.
   */
  public ProfileEditViewModelFactory(Provider<CommonConfigUseCase> commonConfigUseCaseProvider,
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider,
      Provider<GetRegionListWithTitleUseCase> getRegionListWithTitleUseCaseProvider,
      Provider<GetCityListWithTitleUseCase> getCityListWithTitleUseCaseProvider,
      Provider<GetDocumentTypeListUseCase> getDocumentTypeListUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<CollectCaptchaUseCase> collectCaptchaUseCaseProvider,
      Provider<EditProfileScenario> editProfileScenarioProvider,
      Provider<LoadCaptchaScenario> loadCaptchaScenarioProvider,
      Provider<GetCountriesWithoutBlockedScenario> getCountriesWithoutBlockedScenarioProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<AnalyticsScope> analyticsScopeProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<AppRouter> appRouterProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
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

  /**
   * Each call asks all sixteen Providers again. Whether that yields fresh or shared objects
   * depends on how each Provider was bound, not on this class. Arguments are evaluated left to
   * right, so commonConfigUseCaseProvider is read first and coroutineDispatchersProvider last. If
   * any get() throws, the later ones are never called and no view model is built.
   */
  public ProfileEditViewModel createViewModel(SavedStateHandle handle) {
    // The handle goes last, as the seventeenth argument, matching newInstance.
    return newInstance(commonConfigUseCaseProvider.get(), remoteConfigUseCaseProvider.get(), getRegionListWithTitleUseCaseProvider.get(), getCityListWithTitleUseCaseProvider.get(), getDocumentTypeListUseCaseProvider.get(), getProfileUseCaseProvider.get(), collectCaptchaUseCaseProvider.get(), editProfileScenarioProvider.get(), loadCaptchaScenarioProvider.get(), getCountriesWithoutBlockedScenarioProvider.get(), userInteractorProvider.get(), analyticsScopeProvider.get(), analyticsTrackerProvider.get(), errorHandlerProvider.get(), appRouterProvider.get(), coroutineDispatchersProvider.get(), handle);
  }

  /**
   * Static entry point equivalent to the constructor. All sixteen Provider types differ, so a
   * reordered argument list is rejected by type checking instead of silently swapping inputs.
   */
  public static ProfileEditViewModelFactory create(
      Provider<CommonConfigUseCase> commonConfigUseCaseProvider,
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider,
      Provider<GetRegionListWithTitleUseCase> getRegionListWithTitleUseCaseProvider,
      Provider<GetCityListWithTitleUseCase> getCityListWithTitleUseCaseProvider,
      Provider<GetDocumentTypeListUseCase> getDocumentTypeListUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<CollectCaptchaUseCase> collectCaptchaUseCaseProvider,
      Provider<EditProfileScenario> editProfileScenarioProvider,
      Provider<LoadCaptchaScenario> loadCaptchaScenarioProvider,
      Provider<GetCountriesWithoutBlockedScenario> getCountriesWithoutBlockedScenarioProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<AnalyticsScope> analyticsScopeProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<AppRouter> appRouterProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new ProfileEditViewModelFactory(commonConfigUseCaseProvider, remoteConfigUseCaseProvider, getRegionListWithTitleUseCaseProvider, getCityListWithTitleUseCaseProvider, getDocumentTypeListUseCaseProvider, getProfileUseCaseProvider, collectCaptchaUseCaseProvider, editProfileScenarioProvider, loadCaptchaScenarioProvider, getCountriesWithoutBlockedScenarioProvider, userInteractorProvider, analyticsScopeProvider, analyticsTrackerProvider, errorHandlerProvider, appRouterProvider, coroutineDispatchersProvider);
  }

  /**
   * Lets callers with ready values build a view model without Providers. It forwards all seventeen
   * arguments, in the same order, to the ProfileEditViewModel constructor.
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
    // No argument is checked first, so null values reach ProfileEditViewModel unchanged, and a new
    // view model is built on every call.
    return new ProfileEditViewModel(commonUseCase, remoteConfigUseCase, getRegionListUseCase, getCityListUseCase, getDocumentTypeListUseCase, getProfileUseCase, collectCaptchaUseCase, editProfileScenario, loadCaptchaScenario, getCountriesScenario, userInteractor, personalProfileAnalyticsScope, analyticsTracker, errorHandler, router, coroutineDispatchers, handle);
  }
}
