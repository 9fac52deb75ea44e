/*
 * Assembles GetOneXGamesScenario from three providers: one supplying a OneXGamesRepository, one a
 * GetGamesPreviewUseCase and one a GetLanguageUseCase. The constructor and create only store the
 * providers; nothing is resolved until get(), which fetches all three and hands them to
 * newInstance in that fixed order. The result is a new scenario on every call.
 */
package org.melvorix.games_list.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import onexgames.OneXGamesRepository;

public final class GetOneXGamesScenarioFactory implements Factory<GetOneXGamesScenario> {
  /**
   * Supplies the first constructor argument of the scenario, a OneXGamesRepository.
   */
  public final Provider<OneXGamesRepository> countScenarioProvider;

  public final Provider<GetGamesPreviewUseCase> previewSourceProvider;

  /**
   * Supplies the third scenario argument, a GetLanguageUseCase.
   */
  public final Provider<GetLanguageUseCase> filterProvider;

  public GetOneXGamesScenarioFactory(Provider<OneXGamesRepository> countScenarioProvider,
      Provider<GetGamesPreviewUseCase> previewSourceProvider, Provider<GetLanguageUseCase> filterProvider) {
    this.countScenarioProvider = countScenarioProvider;
    this.previewSourceProvider = previewSourceProvider;
    this.filterProvider = filterProvider;
  }

  public static GetOneXGamesScenarioFactory create(
      Provider<OneXGamesRepository> countScenarioProvider,
      Provider<GetGamesPreviewUseCase> previewSourceProvider,
      Provider<GetLanguageUseCase> filterProvider) {
    return new GetOneXGamesScenarioFactory(countScenarioProvider, previewSourceProvider, filterProvider);
  }

  /**
   * The parameter order matches the scenario constructor; since the three types differ, swapping
   * two arguments fails to compile.
   */
  public static GetOneXGamesScenario newInstance(
      OneXGamesRepository getFilteredOneXGamesPreviewCountScenario,
      GetGamesPreviewUseCase gamesPreviewDataSource, GetLanguageUseCase gamesFilterRepository) {
    return new GetOneXGamesScenario(getFilteredOneXGamesPreviewCountScenario, gamesPreviewDataSource, gamesFilterRepository);
  }

  @Override
  public GetOneXGamesScenario get() {
    // Resolves all three providers on each call, left to right, so a failing provider earlier in
    // the list stops the later ones from being asked.
    return newInstance(countScenarioProvider.get(), previewSourceProvider.get(), filterProvider.get());
  }
}
