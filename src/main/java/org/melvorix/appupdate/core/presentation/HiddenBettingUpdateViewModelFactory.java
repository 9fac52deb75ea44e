/*
 * Produces HiddenBettingUpdateViewModel objects wired to a use case, a scenario and an AppRouter.
 * create builds the factory around three providers, and get reads one value from each. newInstance
 * passes them to the view model constructor in that fixed order, giving a new view model on each
 * get.
 */
package org.melvorix.appupdate.core.presentation;

import dagger.internal.Factory;

import hiddenbetting.HiddenBettingUpdateScenario;
import hiddenbetting.HiddenBettingUpdateUseCase;

import org.melvorix.ui_common.router.AppRouter;

import provider.Provider;

public final class HiddenBettingUpdateViewModelFactory implements Factory<HiddenBettingUpdateViewModel> {
  public final Provider<HiddenBettingUpdateUseCase> useCaseProvider;

  public final Provider<HiddenBettingUpdateScenario> scenarioProvider;

  public final Provider<AppRouter> routerProvider;

  public HiddenBettingUpdateViewModelFactory(Provider<HiddenBettingUpdateUseCase> useCaseProvider,
      Provider<HiddenBettingUpdateScenario> scenarioProvider, Provider<AppRouter> routerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.scenarioProvider = scenarioProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public HiddenBettingUpdateViewModel get() {
    // All three providers are queried on every call, so the view model receives whatever instances
    // they hand out at that moment.
    return newInstance(useCaseProvider.get(), scenarioProvider.get(), routerProvider.get());
  }

  public static HiddenBettingUpdateViewModelFactory create(Provider<HiddenBettingUpdateUseCase> useCaseProvider,
      Provider<HiddenBettingUpdateScenario> scenarioProvider, Provider<AppRouter> routerProvider) {
    return new HiddenBettingUpdateViewModelFactory(useCaseProvider, scenarioProvider, routerProvider);
  }

  public static HiddenBettingUpdateViewModel newInstance(HiddenBettingUpdateUseCase useCase,
      HiddenBettingUpdateScenario scenario, AppRouter router) {
    return new HiddenBettingUpdateViewModel(useCase, scenario, router);
  }
}
