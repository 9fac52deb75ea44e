/*
 * Creates GamesLiveResultsViewModel from fourteen injected providers and a SavedStateHandle handed
 * in for each creation. The constructor and newInstance store the providers untouched.
 * createViewModel resolves them all with get() and calls the static provideViewModel, which
 * forwards everything to the view-model constructor. Unlike the champs and history factories, the
 * handle is not the first argument. It sits tenth, after routerProvider and before errorHandler,
 * both in provideViewModel's parameters and in the constructor call.
 */
package org.melvorix.results.impl.presentation.games.live;

import androidx.lifecycle.SavedStateHandle;

import schedule.ScheduleConfigSource;

import gameutils.GameUtilsProvider;

import live.DomainRepository;

import resources.ResourceManager;

import games.GameFilter;

import testing.TestRepository;

import org.melvorix.remoteconfig.domain.usecases.IsBettingDisabledUseCase;
import org.melvorix.remoteconfig.domain.usecases.RemoteConfigUseCase;
import org.melvorix.ui_common.router.AppRouter;
import org.melvorix.ui_common.utils.ErrorHandler;
import org.melvorix.ui_common.utils.internet.ConnectionObserver;
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;

import coroutines.CoroutineDispatchers;

import javax.inject.Provider;

public final class GamesLiveResultsFactory {
  public final Provider<GamesLiveResultsParams> params;

  public final Provider<ScheduleConfigSource> calendarProvider;

  public final Provider<DomainRepository> domainRepository;

  public final Provider<ConnectionObserver> connectionObserver;

  public final Provider<LottieConfigurator> lottieConfigurator;

  public final Provider<CoroutineDispatchers> remoteConfigProvider;

  public final Provider<GameUtilsProvider> featureProvider;

  public final Provider<ResourceManager> stringProvider;

  public final Provider<AppRouter> routerProvider;

  public final Provider<ErrorHandler> errorHandler;

  /**
   * Supplies the GameFilter that the view model receives as its twelfth argument, right after
   * errorHandler.
   */
  public final Provider<GameFilter> liveFilter;

  public final Provider<TestRepository> userRepository;

  /**
   * Two use-case providers travel together as the final arguments: this one, typed
   * RemoteConfigUseCase, is fourteenth, and the next, typed IsBettingDisabledUseCase, is
   * fifteenth. Keep that order throughout the constructor, newInstance and both calls.
   */
  public final Provider<RemoteConfigUseCase> remoteConfigFilter;

  public final Provider<IsBettingDisabledUseCase> remoteConfigUseCase;

  /**
   * Fourteen providers are stored without being resolved, so building the factory does not touch
   * any dependency.
   */
  public GamesLiveResultsFactory(Provider<GamesLiveResultsParams> params,
      Provider<ScheduleConfigSource> calendarProvider,
      Provider<DomainRepository> domainRepository, Provider<ConnectionObserver> connectionObserver,
      Provider<LottieConfigurator> lottieConfigurator,
      Provider<CoroutineDispatchers> remoteConfigProvider,
      Provider<GameUtilsProvider> featureProvider, Provider<ResourceManager> stringProvider,
      Provider<AppRouter> routerProvider, Provider<ErrorHandler> errorHandler,
      Provider<GameFilter> liveFilter, Provider<TestRepository> userRepository,
      Provider<RemoteConfigUseCase> remoteConfigFilter,
      Provider<IsBettingDisabledUseCase> remoteConfigUseCase) {
    this.params = params;
    this.calendarProvider = calendarProvider;
    this.domainRepository = domainRepository;
    this.connectionObserver = connectionObserver;
    this.lottieConfigurator = lottieConfigurator;
    this.remoteConfigProvider = remoteConfigProvider;
    this.featureProvider = featureProvider;
    this.stringProvider = stringProvider;
    this.routerProvider = routerProvider;
    this.errorHandler = errorHandler;
    this.liveFilter = liveFilter;
    this.userRepository = userRepository;
    this.remoteConfigFilter = remoteConfigFilter;
    this.remoteConfigUseCase = remoteConfigUseCase;
  }

  public static GamesLiveResultsFactory newInstance(Provider<GamesLiveResultsParams> params,
      Provider<ScheduleConfigSource> calendarProvider,
      Provider<DomainRepository> domainRepository, Provider<ConnectionObserver> connectionObserver,
      Provider<LottieConfigurator> lottieConfigurator,
      Provider<CoroutineDispatchers> remoteConfigProvider,
      Provider<GameUtilsProvider> featureProvider, Provider<ResourceManager> stringProvider,
      Provider<AppRouter> routerProvider, Provider<ErrorHandler> errorHandler,
      Provider<GameFilter> liveFilter, Provider<TestRepository> userRepository,
      Provider<RemoteConfigUseCase> remoteConfigFilter,
      Provider<IsBettingDisabledUseCase> remoteConfigUseCase) {
    return new GamesLiveResultsFactory(params, calendarProvider, domainRepository, connectionObserver, lottieConfigurator, remoteConfigProvider, featureProvider, stringProvider, routerProvider, errorHandler, liveFilter, userRepository, remoteConfigFilter, remoteConfigUseCase);
  }

  /**
   * Fifteen arguments, with owner in the tenth slot. Code calling this static method directly must
   * place the handle there, not first as in the sibling factories.
   */
  public static GamesLiveResultsViewModel provideViewModel(GamesLiveResultsParams params,
      ScheduleConfigSource calendarProvider, DomainRepository domainRepository,
      ConnectionObserver connectionObserver, LottieConfigurator lottieConfigurator,
      CoroutineDispatchers remoteConfigProvider, GameUtilsProvider featureProvider,
      ResourceManager stringProvider, AppRouter routerProvider, SavedStateHandle owner,
      ErrorHandler errorHandler, GameFilter liveFilter, TestRepository userRepository,
      RemoteConfigUseCase remoteConfigFilter, IsBettingDisabledUseCase remoteConfigUseCase) {
    return new GamesLiveResultsViewModel(params, calendarProvider, domainRepository, connectionObserver, lottieConfigurator, remoteConfigProvider, featureProvider, stringProvider, routerProvider, owner, errorHandler, liveFilter, userRepository, remoteConfigFilter, remoteConfigUseCase);
  }

  /**
   * Resolves the fourteen providers in provideViewModel's parameter order and slots owner between
   * routerProvider.get() and errorHandler.get(). Every call produces a new view model and calls
   * get() on every provider again.
   */
  public GamesLiveResultsViewModel createViewModel(SavedStateHandle owner) {
    return provideViewModel(params.get(), calendarProvider.get(), domainRepository.get(), connectionObserver.get(), lottieConfigurator.get(), remoteConfigProvider.get(), featureProvider.get(), stringProvider.get(), routerProvider.get(), owner, errorHandler.get(), liveFilter.get(), userRepository.get(), remoteConfigFilter.get(), remoteConfigUseCase.get());
  }
}
