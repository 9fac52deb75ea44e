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

import tl.a_2;

/**
 * Keeps one provider per ViewModel dependency. The SavedStateHandle is per ViewModel, so get takes
 * it on each call instead of holding it.
 */
public final class GameItemsViewModelFactory {
    public final a_2<LineLiveScreenType> screenType;
    /**
     * championshipIds and sportIds are both Sets but differ in element type (Long versus Integer),
     * so swapping them will not compile.
     */
    public final a_2<Set<Long>> championshipIds;
    public final a_2<Set<Integer>> sportIds;
    public final a_2<GamesScenario> gamesProvider;
    public final a_2<IsBettingDisabledUseCase> settingsProvider;
    public final a_2<RemoteConfigUseCase> remoteConfigProvider;
    public final a_2<LottieConfigurator> lottieConfigurator;
    /**
     * Fields are matched to parameters by position and type, not by name. analyticsProvider
     * supplies CoroutineDispatchers, routerProvider supplies GameCardViewModelDelegate,
     * dateProvider supplies GameUtilsProvider, sportProvider supplies ScheduleConfigSource, and
     * championshipProvider supplies TestRepository.
     */
    public final a_2<CoroutineDispatchers> analyticsProvider;
    public final a_2<GameCardViewModelDelegate> routerProvider;
    public final a_2<ResourceManager> favoritesProvider;
    public final a_2<GameUtilsProvider> dateProvider;
    public final a_2<FilterRepository> filterProvider;
    public final a_2<ScheduleConfigSource> sportProvider;
    public final a_2<TestRepository> championshipProvider;
    /**
     * searchQuery is the only String dependency. It is passed on unchanged, with no null or empty
     * check anywhere in this factory.
     */
    public final a_2<String> searchQuery;
    public final a_2<ConnectionObserver> internetProvider;
    public final a_2<NetworkConnectionUtil> oneXProvider;
    public final a_2<ErrorHandler> errorHandlerProvider;

    public GameItemsViewModelFactory(a_2<LineLiveScreenType> screenType,
            a_2<Set<Long>> championshipIds,
            a_2<Set<Integer>> sportIds,
            a_2<GamesScenario> gamesProvider,
            a_2<IsBettingDisabledUseCase> settingsProvider,
            a_2<RemoteConfigUseCase> remoteConfigProvider,
            a_2<LottieConfigurator> lottieConfigurator,
            a_2<CoroutineDispatchers> analyticsProvider,
            a_2<GameCardViewModelDelegate> routerProvider,
            a_2<ResourceManager> favoritesProvider,
            a_2<GameUtilsProvider> dateProvider,
            a_2<FilterRepository> filterProvider,
            a_2<ScheduleConfigSource> sportProvider,
            a_2<TestRepository> championshipProvider,
            a_2<String> searchQuery,
            a_2<ConnectionObserver> internetProvider,
            a_2<NetworkConnectionUtil> oneXProvider,
            a_2<ErrorHandler> errorHandlerProvider) {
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

    /**
     * Only wraps the constructor; its 18 providers must be passed in the constructor's order.
     */
    public static GameItemsViewModelFactory create(a_2<LineLiveScreenType> screenType,
            a_2<Set<Long>> championshipIds,
            a_2<Set<Integer>> sportIds,
            a_2<GamesScenario> gamesProvider,
            a_2<IsBettingDisabledUseCase> settingsProvider,
            a_2<RemoteConfigUseCase> remoteConfigProvider,
            a_2<LottieConfigurator> lottieConfigurator,
            a_2<CoroutineDispatchers> analyticsProvider,
            a_2<GameCardViewModelDelegate> routerProvider,
            a_2<ResourceManager> favoritesProvider,
            a_2<GameUtilsProvider> dateProvider,
            a_2<FilterRepository> filterProvider,
            a_2<ScheduleConfigSource> sportProvider,
            a_2<TestRepository> championshipProvider,
            a_2<String> searchQuery,
            a_2<ConnectionObserver> internetProvider,
            a_2<NetworkConnectionUtil> oneXProvider,
            a_2<ErrorHandler> errorHandlerProvider) {
        return new GameItemsViewModelFactory(screenType, championshipIds, sportIds, gamesProvider, settingsProvider, remoteConfigProvider, lottieConfigurator, analyticsProvider, routerProvider, favoritesProvider, dateProvider, filterProvider, sportProvider, championshipProvider, searchQuery, internetProvider, oneXProvider, errorHandlerProvider);
    }

    /**
     * Builds the ViewModel from already resolved values, passed positionally in the ViewModel
     * constructor's order. str is the search query taken from searchQuery.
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
        return new GameItemsViewModel(savedStateHandle, lineLiveScreenType, championshipIds, sportIds, gamesScenario, isBettingDisabledUseCase, remoteConfigUseCase, lottieConfigurator, coroutineDispatchers, gameCardViewModelDelegate, resourceManager, gameUtilsProvider, filterRepository, scheduleConfigSource, testRepository, str, connectionObserver, networkConnectionUtil, errorHandler);
    }

    /**
     * Calls get() on every provider again for each ViewModel, so sharing of instances between
     * ViewModels depends on the providers themselves.
     */
    public GameItemsViewModel get(SavedStateHandle savedStateHandle) {
        return newInstance(savedStateHandle, this.screenType.get(), this.championshipIds.get(), this.sportIds.get(), this.gamesProvider.get(), this.settingsProvider.get(), this.remoteConfigProvider.get(), this.lottieConfigurator.get(), this.analyticsProvider.get(), this.routerProvider.get(), this.favoritesProvider.get(), this.dateProvider.get(), this.filterProvider.get(), this.sportProvider.get(), this.championshipProvider.get(), this.searchQuery.get(), this.internetProvider.get(), this.oneXProvider.get(), this.errorHandlerProvider.get());
    }
}
