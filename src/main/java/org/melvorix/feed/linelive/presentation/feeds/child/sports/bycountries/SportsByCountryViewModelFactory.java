/*
 * Builds SportsByCountryViewModel instances from fourteen dependency providers plus a
 * caller-supplied SavedStateHandle. The constructor or the static create method records the
 * providers. Each call to the instance create method reads every provider once and hands the
 * values, after the handle, through newInstance to the ViewModel constructor. Nothing resolved is
 * kept between calls, so two ViewModels built by one factory each get whatever the providers
 * return at their own creation time.
 */
package org.melvorix.feed.linelive.presentation.feeds.child.sports.bycountries;

import androidx.lifecycle.SavedStateHandle;

import com.melvorix.onexcore.utils.ext.NetworkConnectionUtil;

import feedconfig.FeedFilterInteractor;

import feedinteractors.ChampionshipsInteractor;
import feedinteractors.CountryInteractor;
import feedinteractors.FeedInteractor;
import feedinteractors.GamesInteractor;
import feedinteractors.SportsInteractor;

import feedlogging.FeedLogger;

import org.melvorix.feed.domain.models.LineLiveScreenType;
import org.melvorix.ui_common.router.AppRouter;
import org.melvorix.ui_common.utils.ErrorHandler;
import org.melvorix.ui_common.utils.internet.ConnectionObserver;
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;

import provider.Provider;

import sportsfeed.SportsRepository;

public final class SportsByCountryViewModelFactory {
  public final Provider<SportsRepository> sportsRepository;

  public final Provider<LottieConfigurator> lottieConfigurator;

  /**
   * The screen type comes from a provider like the other dependencies, so its value is read fresh
   * on each create call rather than fixed when the factory is built.
   */
  public final Provider<LineLiveScreenType> screenType;

  /**
   * In this factory logger comes fourth, before the interactors. This order differs from the
   * sibling SportItemsViewModelFactory, so arguments cannot be copied between the two factories
   * position for position.
   */
  public final Provider<FeedLogger> logger;

  public final Provider<CountryInteractor> countryInteractor;

  public final Provider<FeedFilterInteractor> filterInteractor;

  public final Provider<GamesInteractor> gamesInteractor;

  public final Provider<SportsInteractor> sportsInteractor;

  public final Provider<ChampionshipsInteractor> championshipsInteractor;

  public final Provider<AppRouter> router;

  public final Provider<FeedInteractor> feedInteractor;

  public final Provider<ConnectionObserver> connectionObserver;

  public final Provider<NetworkConnectionUtil> networkConnectionUtil;

  public final Provider<ErrorHandler> errorHandler;

  /**
   * Only assigns fields and calls no provider. The parameter order is the same order that create
   * and newInstance use, and keeping all three aligned is what routes each value to the right
   * ViewModel parameter.
   */
  public SportsByCountryViewModelFactory(Provider<SportsRepository> sportsRepository,
      Provider<LottieConfigurator> lottieConfigurator, Provider<LineLiveScreenType> screenType,
      Provider<FeedLogger> logger, Provider<CountryInteractor> countryInteractor,
      Provider<FeedFilterInteractor> filterInteractor, Provider<GamesInteractor> gamesInteractor,
      Provider<SportsInteractor> sportsInteractor,
      Provider<ChampionshipsInteractor> championshipsInteractor,
      Provider<AppRouter> router, Provider<FeedInteractor> feedInteractor,
      Provider<ConnectionObserver> connectionObserver,
      Provider<NetworkConnectionUtil> networkConnectionUtil,
      Provider<ErrorHandler> errorHandler) {
    this.sportsRepository = sportsRepository;
    this.lottieConfigurator = lottieConfigurator;
    this.screenType = screenType;
    this.logger = logger;
    this.countryInteractor = countryInteractor;
    this.filterInteractor = filterInteractor;
    this.gamesInteractor = gamesInteractor;
    this.sportsInteractor = sportsInteractor;
    this.championshipsInteractor = championshipsInteractor;
    this.router = router;
    this.feedInteractor = feedInteractor;
    this.connectionObserver = connectionObserver;
    this.networkConnectionUtil = networkConnectionUtil;
    this.errorHandler = errorHandler;
  }

  /**
   * Called once for each ViewModel. The get() calls are evaluated left to right, from
   * sportsRepository through errorHandler. A provider that throws stops the remaining lookups, and
   * no ViewModel is produced.
   */
  public SportsByCountryViewModel create(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, sportsRepository.get(), lottieConfigurator.get(), screenType.get(), logger.get(), countryInteractor.get(), filterInteractor.get(), gamesInteractor.get(), sportsInteractor.get(), championshipsInteractor.get(), router.get(), feedInteractor.get(), connectionObserver.get(), networkConnectionUtil.get(), errorHandler.get());
  }

  /**
   * Static equivalent of the constructor. It does not validate its arguments, so a null provider
   * appears only as a NullPointerException when create later calls get() on it.
   */
  public static SportsByCountryViewModelFactory create(Provider<SportsRepository> sportsRepository,
      Provider<LottieConfigurator> lottieConfigurator, Provider<LineLiveScreenType> screenType,
      Provider<FeedLogger> logger, Provider<CountryInteractor> countryInteractor,
      Provider<FeedFilterInteractor> filterInteractor, Provider<GamesInteractor> gamesInteractor,
      Provider<SportsInteractor> sportsInteractor,
      Provider<ChampionshipsInteractor> championshipsInteractor,
      Provider<AppRouter> router, Provider<FeedInteractor> feedInteractor,
      Provider<ConnectionObserver> connectionObserver,
      Provider<NetworkConnectionUtil> networkConnectionUtil,
      Provider<ErrorHandler> errorHandler) {
    return new SportsByCountryViewModelFactory(sportsRepository, lottieConfigurator, screenType, logger, countryInteractor, filterInteractor, gamesInteractor, sportsInteractor, championshipsInteractor, router, feedInteractor, connectionObserver, networkConnectionUtil, errorHandler);
  }

  /**
   * Builds the ViewModel from already resolved values, without providers. Within this factory it
   * is the only call to the SportsByCountryViewModel constructor, so a change to that constructor
   * must be mirrored here and in the argument list of create.
   */
  public static SportsByCountryViewModel newInstance(SavedStateHandle savedStateHandle,
      SportsRepository sportsRepository, LottieConfigurator lottieConfigurator,
      LineLiveScreenType screenType, FeedLogger logger, CountryInteractor countryInteractor,
      FeedFilterInteractor filterInteractor, GamesInteractor gamesInteractor,
      SportsInteractor sportsInteractor, ChampionshipsInteractor championshipsInteractor,
      AppRouter router, FeedInteractor feedInteractor, ConnectionObserver connectionObserver,
      NetworkConnectionUtil networkConnectionUtil, ErrorHandler errorHandler) {
    return new SportsByCountryViewModel(savedStateHandle, sportsRepository, lottieConfigurator, screenType, logger, countryInteractor, filterInteractor, gamesInteractor, sportsInteractor, championshipsInteractor, router, feedInteractor, connectionObserver, networkConnectionUtil, errorHandler);
  }
}
