/*
 * Creates GetRulesScenario from a RulesRepository and a CommonConfigUseCase. Each is taken from
 * its own provider when get is called, and a new scenario is constructed every time.
 */
package org.melvorix.appupdate.impl.domain.whatnew;

import dagger.internal.Factory;

import provider.Provider;

import rules.RulesRepository;

import config.CommonConfigUseCase;

public final class GetRulesScenarioFactory implements Factory<GetRulesScenario> {
  public final Provider<RulesRepository> rulesRepositoryProvider;

  public final Provider<CommonConfigUseCase> configProvider;

  public GetRulesScenarioFactory(Provider<RulesRepository> rulesRepositoryProvider,
      Provider<CommonConfigUseCase> configProvider) {
    this.rulesRepositoryProvider = rulesRepositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public GetRulesScenario get() {
    // The repository goes first and the config use case second, matching the order that
    // newInstance and the GetRulesScenario constructor expect.
    return newInstance(rulesRepositoryProvider.get(), configProvider.get());
  }

  public static GetRulesScenarioFactory create(Provider<RulesRepository> rulesRepositoryProvider,
      Provider<CommonConfigUseCase> configProvider) {
    return new GetRulesScenarioFactory(rulesRepositoryProvider, configProvider);
  }

  /**
   * Get delegates here. Values already in hand can also be turned into a scenario without a
   * factory.
   */
  public static GetRulesScenario newInstance(RulesRepository rulesRepository,
      CommonConfigUseCase configUseCase) {
    return new GetRulesScenario(rulesRepository, configUseCase);
  }
}
