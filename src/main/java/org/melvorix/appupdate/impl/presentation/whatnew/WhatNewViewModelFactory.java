/*
 * Builds WhatNewViewModel from seven dependencies: a full link scenario, the rules scenario, the
 * what's-new use case, a service use case, an error handler, a language use case and coroutine
 * dispatchers. The factory keeps one provider per dependency. On each get it reads them all in
 * constructor order and passes them to newInstance, so every call yields a fresh view model.
 */
package org.melvorix.appupdate.impl.presentation.whatnew;

import com.onex.domain.info.banners.scenarios.FullLinkScenario;

import dagger.internal.Factory;

import appcore.GetServiceUseCase;

import org.melvorix.appupdate.impl.domain.whatnew.GetRulesScenario;
import org.melvorix.appupdate.impl.domain.whatnew.WhatNewUseCase;
import org.melvorix.onexlocalization.GetLanguageUseCase;
import org.melvorix.ui_common.utils.ErrorHandler;

import coroutines.CoroutineDispatchers;

import provider.Provider;

public final class WhatNewViewModelFactory implements Factory<WhatNewViewModel> {
  public final Provider<FullLinkScenario> fullLinkScenarioProvider;

  public final Provider<GetRulesScenario> getRulesScenarioProvider;

  public final Provider<WhatNewUseCase> whatNewUseCaseProvider;

  /**
   * Supplies the GetServiceUseCase, passed fourth as the dependency argument.
   */
  public final Provider<GetServiceUseCase> dependencyProvider;

  /**
   * Supplies the ErrorHandler, passed fifth as resourceManager.
   */
  public final Provider<ErrorHandler> resourceManagerProvider;

  /**
   * Supplies the GetLanguageUseCase, passed sixth as localizationManager.
   */
  public final Provider<GetLanguageUseCase> localizationManagerProvider;

  /**
   * Supplies the CoroutineDispatchers, passed last as analytics.
   */
  public final Provider<CoroutineDispatchers> analyticsProvider;

  public WhatNewViewModelFactory(Provider<FullLinkScenario> fullLinkScenarioProvider,
      Provider<GetRulesScenario> getRulesScenarioProvider,
      Provider<WhatNewUseCase> whatNewUseCaseProvider,
      Provider<GetServiceUseCase> dependencyProvider,
      Provider<ErrorHandler> resourceManagerProvider,
      Provider<GetLanguageUseCase> localizationManagerProvider,
      Provider<CoroutineDispatchers> analyticsProvider) {
    this.fullLinkScenarioProvider = fullLinkScenarioProvider;
    this.getRulesScenarioProvider = getRulesScenarioProvider;
    this.whatNewUseCaseProvider = whatNewUseCaseProvider;
    this.dependencyProvider = dependencyProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public WhatNewViewModel get() {
    // Providers are read left to right in the order the view model constructor declares its
    // parameters. A failure in any of them stops the build before the constructor runs.
    return newInstance(fullLinkScenarioProvider.get(), getRulesScenarioProvider.get(), whatNewUseCaseProvider.get(), dependencyProvider.get(), resourceManagerProvider.get(), localizationManagerProvider.get(), analyticsProvider.get());
  }

  public static WhatNewViewModelFactory create(
      Provider<FullLinkScenario> fullLinkScenarioProvider,
      Provider<GetRulesScenario> getRulesScenarioProvider,
      Provider<WhatNewUseCase> whatNewUseCaseProvider,
      Provider<GetServiceUseCase> dependencyProvider,
      Provider<ErrorHandler> resourceManagerProvider,
      Provider<GetLanguageUseCase> localizationManagerProvider,
      Provider<CoroutineDispatchers> analyticsProvider) {
    return new WhatNewViewModelFactory(fullLinkScenarioProvider, getRulesScenarioProvider, whatNewUseCaseProvider, dependencyProvider, resourceManagerProvider, localizationManagerProvider, analyticsProvider);
  }

  /**
   * Get delegates to this static entry. Values already in hand can also be turned into a view
   * model here.
   */
  public static WhatNewViewModel newInstance(FullLinkScenario fullLinkScenario,
      GetRulesScenario getRulesScenario, WhatNewUseCase whatNewUseCase,
      GetServiceUseCase dependency, ErrorHandler resourceManager,
      GetLanguageUseCase localizationManager, CoroutineDispatchers analytics) {
    return new WhatNewViewModel(fullLinkScenario, getRulesScenario, whatNewUseCase, dependency, resourceManager, localizationManager, analytics);
  }
}
