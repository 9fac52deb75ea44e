/*
 * Builds GetFilteredOneXGamesPreviewCountScenario objects from a OneXGamesRepository that the
 * stored provider supplies. Each get() call resolves the repository afresh and newInstance wraps
 * it in a new scenario.
 */
package org.melvorix.games_list.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import onexgames.OneXGamesRepository;

public final class GetFilteredOneXGamesPreviewCountScenarioFactory implements Factory<GetFilteredOneXGamesPreviewCountScenario> {
  public final Provider<OneXGamesRepository> provider;

  public GetFilteredOneXGamesPreviewCountScenarioFactory(Provider<OneXGamesRepository> provider) {
    this.provider = provider;
  }

  public static GetFilteredOneXGamesPreviewCountScenarioFactory create(
      Provider<OneXGamesRepository> provider) {
    return new GetFilteredOneXGamesPreviewCountScenarioFactory(provider);
  }

  public static GetFilteredOneXGamesPreviewCountScenario newInstance(
      OneXGamesRepository oneXGamesRepository) {
    return new GetFilteredOneXGamesPreviewCountScenario(oneXGamesRepository);
  }

  @Override
  public GetFilteredOneXGamesPreviewCountScenario get() {
    // A null provider is stored without complaint and fails only at this call.
    return newInstance(provider.get());
  }
}
