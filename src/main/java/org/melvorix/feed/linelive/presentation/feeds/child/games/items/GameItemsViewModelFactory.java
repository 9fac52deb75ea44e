/*
 * Builds GameItemsViewModel instances from a per-call SavedStateHandle plus eighteen dependencies
 * held as javax.inject Providers. The constructor and create only store the providers. get
 * resolves each one and passes the results, with the handle first, through newInstance to the view
 * model constructor in one fixed order. Many field names do not match the type they carry, so when
 * adding or moving a dependency, align the field list, both parameter lists and the constructor
 * call by type and position.
 */
package org.melvorix.feed.linelive.presentation.feeds.child.games.items;

import androidx.lifecycle.SavedStateHandle;

import com.melvorix.onexcore.utils.ext.NetworkConnectionUtil;

import java.util.Set;

import gameutils.GameUtilsProvider;

import feedscenarios.GamesScenario;

import resources.ResourceManager;

import testing.TestRepository;

import org.melvorix.feed.domain.models.LineLiveScreenType;
import org.melvorix.remoteconfig.domain.usecases.IsBettingDisabledUseCase;
import org.melvorix.remoteconfig.domain.usecases.RemoteConfigUseCase;
import org.melvorix.ui_common.utils.ErrorHandler;
import org.melvorix.ui_common.utils.internet.ConnectionObserver;
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;

import schedule.ScheduleConfigSource;

import feedfilter.FilterRepository;

import coroutines.CoroutineDispatchers;

import gamecard.GameCardViewModelDelegate;

import javax.inject.Provider;

public final class GameItemsViewModelFactory {
    public final Provider<LineLiveScreenType> screenType;
    /**
     * Championship ids as a Set of Long here, unlike the List used by ChampsItemsViewModelFactory;
     * duplicates are already removed on arrival.
     */
    public final Provider<Set<Long>> championshipIds;
    public final Provider<Set<Integer>> sportIds;
    public final Provider<GamesScenario> gamesProvider;
    /**
     * Supplies IsBettingDisabledUseCase, and the next field supplies RemoteConfigUseCase;
     * ChampsItemsViewModelFactory uses these two names the other way round.
     */
    public final Provider<IsBettingDisabledUseCase> settingsProvider;
    public final Provider<RemoteConfigUseCase> remoteConfigProvider;
    public final Provider<LottieConfigurator> lottieConfigurator;
    /**
     * Supplies the CoroutineDispatchers argument.
     */
    public final Provider<CoroutineDispatchers> analyticsProvider;
    /**
     * Supplies the GameCardViewModelDelegate argument.
     */
    public final Provider<GameCardViewModelDelegate> routerProvider;
    public final Provider<ResourceManager> favoritesProvider;
    /**
     * Supplies the GameUtilsProvider argument.
     */
    public final Provider<GameUtilsProvider> dateProvider;
    public final Provider<FilterRepository> filterProvider;
    /**
     * Supplies the ScheduleConfigSource argument.
     */
    public final Provider<ScheduleConfigSource> sportProvider;
    /**
     * Supplies the TestRepository argument.
     */
    public final Provider<TestRepository> championshipProvider;
    /**
     * String provider resolved on every get call; its value reaches the view model as the
     * parameter named str, sixteenth after the handle.
     */
    public final Provider<String> searchQuery;
    public final Provider<ConnectionObserver> internetProvider;
    public final Provider<NetworkConnectionUtil> oneXProvider;
    public final Provider<ErrorHandler> errorHandlerProvider;

    /**
     * Only records the providers; nothing is resolved here.
     */
    public GameItemsViewModelFactory(Provider<LineLiveScreenType> screenType,
            Provider<Set<Long>> championshipIds,
            Provider<Set<Integer>> sportIds,
            Provider<GamesScenario> gamesProvider,
            Provider<IsBettingDisabledUseCase> settingsProvider,
            Provider<RemoteConfigUseCase> remoteConfigProvider,
            Provider<LottieConfigurator> lottieConfigurator,
            Provider<CoroutineDispatchers> analyticsProvider,
            Provider<GameCardViewModelDelegate> routerProvider,
            Provider<ResourceManager> favoritesProvider,
            Provider<GameUtilsProvider> dateProvider,
            Provider<FilterRepository> filterProvider,
            Provider<ScheduleConfigSource> sportProvider,
            Provider<TestRepository> championshipProvider,
            Provider<String> searchQuery,
            Provider<ConnectionObserver> internetProvider,
            Provider<NetworkConnectionUtil> oneXProvider,
            Provider<ErrorHandler> errorHandlerProvider) {
        this.screenType = screenType;
        this.championshipIds = championshipIds;
        this.sportIds = sportIds;
        this.gamesProvider = gamesProvider;
        this.settingsProvider = settingsProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.lottieConfigurator = lottieConfigurator;
        this.analyticsProvider = analyticsProvider;
        this.routerProvider = routerProvider;
        this.favoritesProvider = favoritesProvider;
        this.dateProvider = dateProvider;
        this.filterProvider = filterProvider;
        this.sportProvider = sportProvider;
        this.championshipProvider = championshipProvider;
        this.searchQuery = searchQuery;
        this.internetProvider = internetProvider;
        this.oneXProvider = oneXProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static GameItemsViewModelFactory create(Provider<LineLiveScreenType> screenType,
            Provider<Set<Long>> championshipIds,
            Provider<Set<Integer>> sportIds,
            Provider<GamesScenario> gamesProvider,
            Provider<IsBettingDisabledUseCase> settingsProvider,
            Provider<RemoteConfigUseCase> remoteConfigProvider,
            Provider<LottieConfigurator> lottieConfigurator,
            Provider<CoroutineDispatchers> analyticsProvider,
            Provider<GameCardViewModelDelegate> routerProvider,
            Provider<ResourceManager> favoritesProvider,
            Provider<GameUtilsProvider> dateProvider,
            Provider<FilterRepository> filterProvider,
            Provider<ScheduleConfigSource> sportProvider,
            Provider<TestRepository> championshipProvider,
            Provider<String> searchQuery,
            Provider<ConnectionObserver> internetProvider,
            Provider<NetworkConnectionUtil> oneXProvider,
            Provider<ErrorHandler> errorHandlerProvider) {
        // Same as the constructor, with identical parameter order.
        return new GameItemsViewModelFactory(screenType, championshipIds, sportIds, gamesProvider, settingsProvider, remoteConfigProvider, lottieConfigurator, analyticsProvider, routerProvider, favoritesProvider, dateProvider, filterProvider, sportProvider, championshipProvider, searchQuery, internetProvider, oneXProvider, errorHandlerProvider);
    }

    /**
     * Direct entry point when all values are already built. Two Set parameters differ only in
     * their element type, and the single String sits between the TestRepository and the
     * ConnectionObserver, so positions must be kept exactly.
     */
    public static GameItemsViewModel newInstance(SavedStateHandle savedStateHandle,
            LineLiveScreenType lineLiveScreenType,
            Set<Long> championshipIds,
            Set<Integer> sportIds,
            GamesScenario gamesScenario,
            IsBettingDisabledUseCase isBettingDisabledUseCase,
            RemoteConfigUseCase remoteConfigUseCase,
            LottieConfigurator lottieConfigurator,
            CoroutineDispatchers coroutineDispatchers,
            GameCardViewModelDelegate gameCardViewModelDelegate,
            ResourceManager resourceManager,
            GameUtilsProvider gameUtilsProvider,
            FilterRepository filterRepository,
            ScheduleConfigSource scheduleConfigSource,
            TestRepository testRepository,
            String str,
            ConnectionObserver connectionObserver,
            NetworkConnectionUtil networkConnectionUtil,
            ErrorHandler errorHandler) {
        // Passes all nineteen values through unchanged and in the declared order.
        return new GameItemsViewModel(savedStateHandle, lineLiveScreenType, championshipIds, sportIds, gamesScenario, isBettingDisabledUseCase, remoteConfigUseCase, lottieConfigurator, coroutineDispatchers, gameCardViewModelDelegate, resourceManager, gameUtilsProvider, filterRepository, scheduleConfigSource, testRepository, str, connectionObserver, networkConnectionUtil, errorHandler);
    }

    public GameItemsViewModel get(SavedStateHandle savedStateHandle) {
        // Asks each of the eighteen providers once per call, in field order. The view model
        // therefore gets whatever each binding yields at that moment, including the current search
        // string.
        return newInstance(savedStateHandle, this.screenType.get(), this.championshipIds.get(), this.sportIds.get(), this.gamesProvider.get(), this.settingsProvider.get(), this.remoteConfigProvider.get(), this.lottieConfigurator.get(), this.analyticsProvider.get(), this.routerProvider.get(), this.favoritesProvider.get(), this.dateProvider.get(), this.filterProvider.get(), this.sportProvider.get(), this.championshipProvider.get(), this.searchQuery.get(), this.internetProvider.get(), this.oneXProvider.get(), this.errorHandlerProvider.get());
    }
}
