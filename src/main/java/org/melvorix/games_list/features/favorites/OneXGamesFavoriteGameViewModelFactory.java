/*
 * Builds OneXGamesFavoriteGameViewModel instances from sixteen stored providers plus two values
 * handed in per call, a router and a SavedStateHandle. The constructor and create only keep the
 * providers. Each get() call resolves every provider, slots the caller's router and state handle
 * between them and passes the lot to newInstance, which calls the view model constructor. Because
 * the two per-call values cannot come from a no-argument provider, this class does not implement
 * Dagger's Factory and exposes get(AppRouter, SavedStateHandle) instead. Each call yields a new
 * view model.
 */
package org.melvorix.games_list.features.favorites;

import androidx.lifecycle.SavedStateHandle;

import appsettings.AppSettingsProvider;

import com.melvorix.onexuser.domain.user.UserInteractor;

import config.RemoteConfigProvider;

import coroutines.CoroutineDispatchers;

import javax.inject.Provider;

import navigation.GamesNavigator;

import onexgames.FavoritesScenario;
import onexgames.GamesFilterScenario;
import onexgames.GamesListScenario;

import org.melvorix.analytics.domain.scope.OneXGamesAnalytics;
import org.melvorix.core.domain.usecases.balance.BalanceInteractor;
import org.melvorix.core.domain.usecases.balance.BalanceScenario;
import org.melvorix.games_list.features.games.delegate.OneXGameViewModelDelegate;
import org.melvorix.ui_common.router.AppRouter;
import org.melvorix.ui_common.utils.ErrorHandler;
import org.melvorix.ui_common.utils.internet.ConnectionObserver;
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;

import resources.ResourceManager;

public final class OneXGamesFavoriteGameViewModelFactory {
  /**
   * One provider per view model dependency other than router and savedStateHandle. None is
   * resolved or cached here; each is asked again on every get() call.
   */
  public final Provider<FavoritesScenario> favoritesScenario;

  public final Provider<OneXGamesAnalytics> analyticsScope;

  public final Provider<ConnectionObserver> internetConnectionProvider;

  public final Provider<UserInteractor> userInteractor;

  public final Provider<OneXGameViewModelDelegate> gameViewModelDelegate;

  public final Provider<CoroutineDispatchers> errorHandler;

  public final Provider<ErrorHandler> resourceManager;

  public final Provider<AppSettingsProvider> dispatchers;

  public final Provider<LottieConfigurator> lottieConfigurator;

  public final Provider<BalanceScenario> balanceScenario;

  public final Provider<BalanceInteractor> balanceInteractor;

  public final Provider<GamesListScenario> getOneXGamesScenario;

  public final Provider<GamesFilterScenario> gamesFilterScenario;

  public final Provider<RemoteConfigProvider> remoteConfigProvider;

  public final Provider<GamesNavigator> navigator;

  public final Provider<ResourceManager> favoriteGamesFactory;

  /**
   * Stores the sixteen providers exactly as given, with no null checks, so a null provider is
   * noticed only when get() asks it for a value.
   */
  public OneXGamesFavoriteGameViewModelFactory(Provider<FavoritesScenario> favoritesScenario,
      Provider<OneXGamesAnalytics> analyticsScope,
      Provider<ConnectionObserver> internetConnectionProvider,
      Provider<UserInteractor> userInteractor,
      Provider<OneXGameViewModelDelegate> gameViewModelDelegate,
      Provider<CoroutineDispatchers> errorHandler, Provider<ErrorHandler> resourceManager,
      Provider<AppSettingsProvider> dispatchers, Provider<LottieConfigurator> lottieConfigurator,
      Provider<BalanceScenario> balanceScenario,
      Provider<BalanceInteractor> balanceInteractor,
      Provider<GamesListScenario> getOneXGamesScenario,
      Provider<GamesFilterScenario> gamesFilterScenario,
      Provider<RemoteConfigProvider> remoteConfigProvider, Provider<GamesNavigator> navigator,
      Provider<ResourceManager> favoriteGamesFactory) {
    this.favoritesScenario = favoritesScenario;
    this.analyticsScope = analyticsScope;
    this.internetConnectionProvider = internetConnectionProvider;
    this.userInteractor = userInteractor;
    this.gameViewModelDelegate = gameViewModelDelegate;
    this.errorHandler = errorHandler;
    this.resourceManager = resourceManager;
    this.dispatchers = dispatchers;
    this.lottieConfigurator = lottieConfigurator;
    this.balanceScenario = balanceScenario;
    this.balanceInteractor = balanceInteractor;
    this.getOneXGamesScenario = getOneXGamesScenario;
    this.gamesFilterScenario = gamesFilterScenario;
    this.remoteConfigProvider = remoteConfigProvider;
    this.navigator = navigator;
    this.favoriteGamesFactory = favoriteGamesFactory;
  }

  /**
   * Resolves the providers in the view model constructor's order and inserts router and
   * savedStateHandle seventh and eighth, after the CoroutineDispatchers value and before the
   * ErrorHandler one. All sixteen providers are asked on every call, so a provider that throws
   * prevents the view model from being built at all. Whether the resolved objects are shared
   * between calls depends on how each provider is bound, not on this class.
   */
  public OneXGamesFavoriteGameViewModel get(AppRouter router, SavedStateHandle savedStateHandle) {
    return newInstance(favoritesScenario.get(), analyticsScope.get(), internetConnectionProvider.get(), userInteractor.get(), gameViewModelDelegate.get(), errorHandler.get(), router, savedStateHandle, resourceManager.get(), dispatchers.get(), lottieConfigurator.get(), balanceScenario.get(), balanceInteractor.get(), getOneXGamesScenario.get(), gamesFilterScenario.get(), remoteConfigProvider.get(), navigator.get(), favoriteGamesFactory.get());
  }

  /**
   * Equivalent to the constructor, with the same argument order. Since all sixteen provider types
   * differ, passing two of them in swapped positions does not compile.
   */
  public static OneXGamesFavoriteGameViewModelFactory create(
      Provider<FavoritesScenario> favoritesScenario,
      Provider<OneXGamesAnalytics> analyticsScope,
      Provider<ConnectionObserver> internetConnectionProvider,
      Provider<UserInteractor> userInteractor,
      Provider<OneXGameViewModelDelegate> gameViewModelDelegate,
      Provider<CoroutineDispatchers> errorHandler,
      Provider<ErrorHandler> resourceManager, Provider<AppSettingsProvider> dispatchers,
      Provider<LottieConfigurator> lottieConfigurator,
      Provider<BalanceScenario> balanceScenario,
      Provider<BalanceInteractor> balanceInteractor,
      Provider<GamesListScenario> getOneXGamesScenario,
      Provider<GamesFilterScenario> gamesFilterScenario,
      Provider<RemoteConfigProvider> remoteConfigProvider, Provider<GamesNavigator> navigator,
      Provider<ResourceManager> favoriteGamesFactory) {
    return new OneXGamesFavoriteGameViewModelFactory(favoritesScenario, analyticsScope, internetConnectionProvider, userInteractor, gameViewModelDelegate, errorHandler, resourceManager, dispatchers, lottieConfigurator, balanceScenario, balanceInteractor, getOneXGamesScenario, gamesFilterScenario, remoteConfigProvider, navigator, favoriteGamesFactory);
  }

  /**
   * Builds the view model directly from already resolved objects, for callers that hold them
   * without providers. The eighteen parameters follow the view model constructor exactly, with the
   * router and state handle at positions seven and eight. Any reordering here must match that
   * constructor and the call in get().
   */
  public static OneXGamesFavoriteGameViewModel newInstance(FavoritesScenario favoritesScenario,
      OneXGamesAnalytics analyticsScope, ConnectionObserver internetConnectionProvider,
      UserInteractor userInteractor, OneXGameViewModelDelegate gameViewModelDelegate,
      CoroutineDispatchers errorHandler, AppRouter router, SavedStateHandle savedStateHandle,
      ErrorHandler resourceManager, AppSettingsProvider dispatchers,
      LottieConfigurator lottieConfigurator, BalanceScenario balanceScenario,
      BalanceInteractor balanceInteractor, GamesListScenario getOneXGamesScenario,
      GamesFilterScenario gamesFilterScenario,
      RemoteConfigProvider remoteConfigProvider, GamesNavigator navigator,
      ResourceManager favoriteGamesFactory) {
    // Passes every argument through unchanged and in the same order it was received.
    return new OneXGamesFavoriteGameViewModel(favoritesScenario, analyticsScope, internetConnectionProvider, userInteractor, gameViewModelDelegate, errorHandler, router, savedStateHandle, resourceManager, dispatchers, lottieConfigurator, balanceScenario, balanceInteractor, getOneXGamesScenario, gamesFilterScenario, remoteConfigProvider, navigator, favoriteGamesFactory);
  }
}
