/*
 * Creates CountryChoiceViewModel objects from three Providers plus a SavedStateHandle handed in at
 * each creation. The handle is only known at creation time, so the class offers
 * createViewModel(handle) rather than a no-argument get(), and it never stores a handle. create
 * builds the factory. newInstance builds the view model from ready values, in the order params,
 * dispatchers, scenario, handle.
 */
package org.melvorix.personal.impl.presentation.countries;

import androidx.lifecycle.SavedStateHandle;

import com.melvorix.onexuser.domain.scenarios.GetCountriesWithoutBlockedScenario;

import org.melvorix.personal.api.presentation.model.country_params.CountryChoiceScreenParams;

import coroutines.CoroutineDispatchers;

import javax.inject.Provider;

public final class CountryChoiceViewModelFactory {
  public final Provider<CountryChoiceScreenParams> paramsProvider;

  /**
   * Holds CoroutineDispatchers, and its value becomes the view model's second constructor
   * argument.
   */
  public final Provider<CoroutineDispatchers> resourceManagerProvider;

  public final Provider<GetCountriesWithoutBlockedScenario> scenarioProvider;

  public CountryChoiceViewModelFactory(Provider<CountryChoiceScreenParams> paramsProvider,
      Provider<CoroutineDispatchers> resourceManagerProvider,
      Provider<GetCountriesWithoutBlockedScenario> scenarioProvider) {
    this.paramsProvider = paramsProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.scenarioProvider = scenarioProvider;
  }

  public CountryChoiceViewModel createViewModel(SavedStateHandle handle) {
    // Each call reads all three Providers again, left to right, and passes the handle through
    // unchanged. If any get() throws, the call stops before a view model exists.
    return newInstance(paramsProvider.get(), resourceManagerProvider.get(), scenarioProvider.get(), handle);
  }

  public static CountryChoiceViewModelFactory create(
      Provider<CountryChoiceScreenParams> paramsProvider,
      Provider<CoroutineDispatchers> resourceManagerProvider,
      Provider<GetCountriesWithoutBlockedScenario> scenarioProvider) {
    return new CountryChoiceViewModelFactory(paramsProvider, resourceManagerProvider, scenarioProvider);
  }

  public static CountryChoiceViewModel newInstance(CountryChoiceScreenParams params,
      CoroutineDispatchers resourceManager, GetCountriesWithoutBlockedScenario scenario,
      SavedStateHandle handle) {
    return new CountryChoiceViewModel(params, resourceManager, scenario, handle);
  }
}
