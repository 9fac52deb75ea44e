/*
 * Builds OneXGamesViewModel instances from ten stored providers plus an AppRouter passed in per
 * call. The constructor and create only store the providers. get() resolves each provider, places
 * the router third, after the FavoritesFactory, and hands everything to newInstance, which calls
 * the view model constructor. Because the router comes from the caller, get takes an argument, and
 * the class does not implement Dagger's no-argument Factory. Each call produces a new view model.
 */
package org.melvorix.games_list.features.games.container;

import cashback.CashbackProvider;

import com.melvorix.onexuser.domain.user.UserInteractor;

import coroutines.CoroutineDispatchers;

import favoritegames.FavoritesFactory;

import javax.inject.Provider;

import org.melvorix.core.domain.usecases.HasCashBackUseCase;
import org.melvorix.core.domain.usecases.balance.IsBalanceForGamesSectionScenario;
import org.melvorix.games_list.domain.usecases.GetGamesPopularUseCase;
import org.melvorix.remoteconfig.domain.usecases.RemoteConfigUseCase;
import org.melvorix.ui_common.router.AppRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

import settings.TestRepository;

public final class OneXGamesViewModelFactory {
  /**
   * One provider per view model dependency except the router. None is resolved until get(), and
   * nothing is cached between calls.
   */
  public final Provider<UserInteractor> userInteractor;

  public final Provider<FavoritesFactory> favoritesFactory;

  public final Provider<RemoteConfigUseCase> remoteConfigProvider;

  public final Provider<CashbackProvider> cashBackProvider;

  public final Provider<GetGamesPopularUseCase> gamesProvider;

  public final Provider<HasCashBackUseCase> hasCashBackUseCase;

  public final Provider<IsBalanceForGamesSectionScenario> balanceScenario;

  public final Provider<ErrorHandler> resourceManager;

  public final Provider<CoroutineDispatchers> errorHandler;

  public final Provider<TestRepository> settingsScenario;

  /**
   * Keeps the providers without resolving or null-checking them, so a missing binding shows up
   * only when get() runs.
   */
  public OneXGamesViewModelFactory(Provider<UserInteractor> userInteractor,
      Provider<FavoritesFactory> favoritesFactory,
      Provider<RemoteConfigUseCase> remoteConfigProvider, Provider<CashbackProvider> cashBackProvider,
      Provider<GetGamesPopularUseCase> gamesProvider,
      Provider<HasCashBackUseCase> hasCashBackUseCase,
      Provider<IsBalanceForGamesSectionScenario> balanceScenario,
      Provider<ErrorHandler> resourceManager,
      Provider<CoroutineDispatchers> errorHandler,
      Provider<TestRepository> settingsScenario) {
    this.userInteractor = userInteractor;
    this.favoritesFactory = favoritesFactory;
    this.remoteConfigProvider = remoteConfigProvider;
    this.cashBackProvider = cashBackProvider;
    this.gamesProvider = gamesProvider;
    this.hasCashBackUseCase = hasCashBackUseCase;
    this.balanceScenario = balanceScenario;
    this.resourceManager = resourceManager;
    this.errorHandler = errorHandler;
    this.settingsScenario = settingsScenario;
  }

  /**
   * Resolves every provider on each call in constructor order. The router lands third, so the
   * arguments run: user interactor, favorites factory, router, then the remaining eight resolved
   * values. A provider that throws aborts the whole construction.
   */
  public OneXGamesViewModel get(AppRouter router) {
    return newInstance(userInteractor.get(), favoritesFactory.get(), router, remoteConfigProvider.get(), cashBackProvider.get(), gamesProvider.get(), hasCashBackUseCase.get(), balanceScenario.get(), resourceManager.get(), errorHandler.get(), settingsScenario.get());
  }

  /**
   * Same as the constructor, with the same argument order. All ten provider types differ, so a
   * swapped pair is a compile error rather than a wrong injection.
   */
  public static OneXGamesViewModelFactory create(
      Provider<UserInteractor> userInteractor,
      Provider<FavoritesFactory> favoritesFactory,
      Provider<RemoteConfigUseCase> remoteConfigProvider,
      Provider<CashbackProvider> cashBackProvider,
      Provider<GetGamesPopularUseCase> gamesProvider, Provider<HasCashBackUseCase> hasCashBackUseCase,
      Provider<IsBalanceForGamesSectionScenario> balanceScenario,
      Provider<ErrorHandler> resourceManager,
      Provider<CoroutineDispatchers> errorHandler,
      Provider<TestRepository> settingsRepository) {
    return new OneXGamesViewModelFactory(userInteractor, favoritesFactory, remoteConfigProvider, cashBackProvider, gamesProvider, hasCashBackUseCase, balanceScenario, resourceManager, errorHandler, settingsRepository);
  }

  /**
   * Builds the view model from objects already resolved, for callers that do not use providers.
   * The eleven parameters mirror the view model constructor, with the router third. A change to
   * that constructor's order must be matched both here and in get().
   */
  public static OneXGamesViewModel newInstance(UserInteractor userInteractor,
      FavoritesFactory favoritesFactory, AppRouter router,
      RemoteConfigUseCase remoteConfigProvider, CashbackProvider cashBackProvider,
      GetGamesPopularUseCase gamesProvider,
      HasCashBackUseCase hasCashBackUseCase,
      IsBalanceForGamesSectionScenario balanceScenario,
      ErrorHandler resourceManager, CoroutineDispatchers errorHandler,
      TestRepository settingsRepository) {
    // Arguments are forwarded unchanged, in the order they were received.
    return new OneXGamesViewModel(userInteractor, favoritesFactory, router, remoteConfigProvider, cashBackProvider, gamesProvider, hasCashBackUseCase, balanceScenario, resourceManager, errorHandler, settingsRepository);
  }
}
