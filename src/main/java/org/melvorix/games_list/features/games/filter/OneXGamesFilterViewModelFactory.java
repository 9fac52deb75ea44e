/*
 * Creates OneXGamesFilterViewModel instances by combining eleven stored providers with an
 * AppRouter supplied at call time. createViewModel resolves every provider and slots the router in
 * as the eighth argument. It then forwards everything through the static newInstance to the
 * view-model constructor. Because the router is not held as a provider, this class implements no
 * Factory interface, and the caller must pass a router for every view model it requests. create
 * and the constructor only store the providers, and nothing built is cached.
 */
package org.melvorix.games_list.features.games.filter;

import analytics.AnalyticsTracker;

import cache.GamesCache;

import games.FilterRepository;

import gameslist.GamesListRepository;

import org.melvorix.games_list.domain.usecases.BalanceScenario;
import org.melvorix.games_list.domain.usecases.FilterScenario;
import org.melvorix.games_list.domain.usecases.GamesPreviewScenario;
import org.melvorix.games_list.domain.usecases.GetFilteredOneXGamesPreviewCountScenario;
import org.melvorix.games_list.domain.usecases.PreviewCountScenario;
import org.melvorix.ui_common.router.AppRouter;
import org.melvorix.ui_common.utils.AppScreensProvider;

import provider.Provider;

import settings.AppSettingsManager;

public final class OneXGamesFilterViewModelFactory {
    /**
     * The eleven providers are public and final, and within this class only createViewModel reads
     * them.
     */
    public final Provider<FilterRepository> filterRepository;
    public final Provider<AppSettingsManager> appSettingsManager;
    public final Provider<FilterScenario> filterScenario;
    public final Provider<PreviewCountScenario> previewCountScenario;
    public final Provider<GamesPreviewScenario> gamesPreviewScenario;
    public final Provider<GetFilteredOneXGamesPreviewCountScenario> filteredCountScenario;
    public final Provider<BalanceScenario> balanceScenario;
    /**
     * The type decides what this field supplies: resourceManager yields an AppScreensProvider, and
     * remoteConfigUseCase below yields a GamesListRepository.
     */
    public final Provider<AppScreensProvider> resourceManager;
    public final Provider<AnalyticsTracker> analyticsTracker;
    public final Provider<GamesCache> gamesFilterCache;
    public final Provider<GamesListRepository> remoteConfigUseCase;

    /**
     * Stores the providers without calling them or checking for null. A missing dependency
     * therefore shows up only when createViewModel runs.
     */
    public OneXGamesFilterViewModelFactory(Provider<FilterRepository> filterRepository, 
                                           Provider<AppSettingsManager> appSettingsManager, 
                                           Provider<FilterScenario> filterScenario,
                                           Provider<PreviewCountScenario> previewCountScenario,
                                           Provider<GamesPreviewScenario> gamesPreviewScenario,
                                           Provider<GetFilteredOneXGamesPreviewCountScenario> filteredCountScenario,
                                           Provider<BalanceScenario> balanceScenario,
                                           Provider<AppScreensProvider> resourceManager,
                                           Provider<AnalyticsTracker> analyticsTracker,
                                           Provider<GamesCache> gamesFilterCache,
                                           Provider<GamesListRepository> remoteConfigUseCase) {
        this.filterRepository = filterRepository;
        this.appSettingsManager = appSettingsManager;
        this.filterScenario = filterScenario;
        this.previewCountScenario = previewCountScenario;
        this.gamesPreviewScenario = gamesPreviewScenario;
        this.filteredCountScenario = filteredCountScenario;
        this.balanceScenario = balanceScenario;
        this.resourceManager = resourceManager;
        this.analyticsTracker = analyticsTracker;
        this.gamesFilterCache = gamesFilterCache;
        this.remoteConfigUseCase = remoteConfigUseCase;
    }

    /**
     * Static equivalent of the constructor, taking the same parameters in the same order.
     */
    public static OneXGamesFilterViewModelFactory create(Provider<FilterRepository> filterRepository,
                                          Provider<AppSettingsManager> appSettingsManager,
                                          Provider<FilterScenario> filterScenario,
                                          Provider<PreviewCountScenario> previewCountScenario,
                                          Provider<GamesPreviewScenario> gamesPreviewScenario,
                                          Provider<GetFilteredOneXGamesPreviewCountScenario> filteredCountScenario,
                                          Provider<BalanceScenario> balanceScenario,
                                          Provider<AppScreensProvider> resourceManager,
                                          Provider<AnalyticsTracker> analyticsTracker,
                                          Provider<GamesCache> gamesFilterCache,
                                          Provider<GamesListRepository> remoteConfigUseCase) {
        return new OneXGamesFilterViewModelFactory(filterRepository, appSettingsManager, filterScenario,
                previewCountScenario, gamesPreviewScenario, filteredCountScenario,
                balanceScenario, resourceManager, analyticsTracker,
                gamesFilterCache, remoteConfigUseCase);
    }

    /**
     * Takes twelve values, one more than the stored providers, with appRouter placed between
     * balanceScenario and resourceManager. Code that already holds every object can build the view
     * model here directly, but it must put the router in that slot.
     */
    public static OneXGamesFilterViewModel newInstance(FilterRepository filterRepository,
                                                       AppSettingsManager appSettingsManager,
                                                       FilterScenario filterScenario,
                                                       PreviewCountScenario previewCountScenario,
                                                       GamesPreviewScenario gamesPreviewScenario,
                                                       GetFilteredOneXGamesPreviewCountScenario filteredCountScenario,
                                                       BalanceScenario balanceScenario,
                                                       AppRouter appRouter,
                                                       AppScreensProvider resourceManager,
                                                       AnalyticsTracker analyticsTracker,
                                                       GamesCache gamesFilterCache,
                                                       GamesListRepository remoteConfigUseCase) {
        return new OneXGamesFilterViewModel(filterRepository, appSettingsManager, filterScenario, previewCountScenario,
                gamesPreviewScenario, filteredCountScenario, balanceScenario,
                appRouter, resourceManager, analyticsTracker, gamesFilterCache, remoteConfigUseCase);
    }

    /**
     * Each call resolves all eleven providers again, left to right in argument order, and passes
     * appRouter through unchanged and unchecked for null. If a provider throws, the remaining ones
     * are not called and no view model is returned. Two calls with the same router give two
     * separate view models that share that router.
     */
    public OneXGamesFilterViewModel createViewModel(AppRouter appRouter) {
        return newInstance(this.filterRepository.get(), this.appSettingsManager.get(), this.filterScenario.get(),
                this.previewCountScenario.get(), this.gamesPreviewScenario.get(),
                this.filteredCountScenario.get(), this.balanceScenario.get(), appRouter,
                this.resourceManager.get(), analyticsTracker.get(), gamesFilterCache.get(), remoteConfigUseCase.get());
    }
}
