/*
 * Builds ChampsItemsViewModel instances from a per-call SavedStateHandle plus twenty-four
 * dependencies stored as javax.inject Providers. Construction through create or the constructor
 * only records the providers. get resolves each provider and unboxes the two Boolean providers
 * into primitive flags. It then passes everything, in a fixed order, through newInstance to the
 * view model constructor. Keep the field order, the create and constructor parameters, the
 * newInstance parameters and the view model constructor aligned. Several fields are named after
 * something other than the type they hold, so the types are the reliable guide when editing.
 */
package org.melvorix.feed.linelive.presentation.feeds.child.champs.items;

import androidx.lifecycle.SavedStateHandle;

import com.melvorix.onexcore.utils.ext.NetworkConnectionUtil;

import feed.liveexpress.mapping.LiveExpressMapper;

import java.util.List;
import java.util.Set;

import dateformat.DateFormatter;

import resources.ResourceManager;

import feeddomain.CacheDataSource;

import org.melvorix.feed.domain.models.LineLiveScreenType;
import org.melvorix.feed.linelive.domain.scenarios.GetLiveExpressTabsScenario;
import org.melvorix.remoteconfig.domain.usecases.IsBettingDisabledUseCase;
import org.melvorix.remoteconfig.domain.usecases.RemoteConfigUseCase;
import org.melvorix.ui_common.router.AppRouter;
import org.melvorix.ui_common.utils.ErrorHandler;
import org.melvorix.ui_common.utils.internet.ConnectionObserver;
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;

import balance.BalanceInteractor;

import coroutines.CoroutineDispatchers;

import champsdomain.ChildViewModelFactory;
import champsdomain.ChampionshipRepository;

import feedscenarios.ChampsGamesScenario;

import sports.SportRepository;

import analytics.AnalyticsTracker;

import javax.inject.Provider;

public final class ChampsItemsViewModelFactory {
    public final Provider<ChampsGamesScenario> gamesProvider;
    public final Provider<LottieConfigurator> lottieConfigurator;
    /**
     * Resolved once per get call; the resulting LineLiveScreenType goes in fourth, right after the
     * games scenario and the Lottie configurator.
     */
    public final Provider<LineLiveScreenType> screenType;
    /**
     * Supplies the LiveExpressMapper, not a filter type.
     */
    public final Provider<LiveExpressMapper> filterProvider;
    /**
     * Championship ids arrive here as a List, so order and duplicates are kept as the provider
     * gives them; the games factory in this package tree takes them as a Set instead.
     */
    public final Provider<List<Long>> championshipIds;
    /**
     * Sport ids as a Set of Integer; any duplicates are already gone before the view model sees
     * them.
     */
    public final Provider<Set<Integer>> sportIds;
    public final Provider<SportRepository> sportProvider;
    public final Provider<ChampionshipRepository> championshipProvider;
    public final Provider<ChildViewModelFactory> childViewModelFactory;
    public final Provider<AppRouter> routerProvider;
    public final Provider<DateFormatter> dateProvider;
    /**
     * Supplies the CoroutineDispatchers argument, despite the name.
     */
    public final Provider<CoroutineDispatchers> resourceProvider;
    public final Provider<AnalyticsTracker> analyticsProvider;
    public final Provider<CacheDataSource> cacheProvider;
    /**
     * Supplies IsBettingDisabledUseCase; in GameItemsViewModelFactory the similarly named fields
     * hold the opposite use cases, so check types rather than names.
     */
    public final Provider<IsBettingDisabledUseCase> remoteConfigProvider;
    public final Provider<GetLiveExpressTabsScenario> scenarioProvider;
    /**
     * Supplies the ResourceManager argument.
     */
    public final Provider<ResourceManager> favoritesProvider;
    public final Provider<BalanceInteractor> balanceProvider;
    /**
     * Supplies RemoteConfigUseCase; the view model receives it immediately after the
     * BalanceInteractor.
     */
    public final Provider<RemoteConfigUseCase> settingsProvider;
    /**
     * Boxed flag provider; get unboxes it with booleanValue, so a provider that returns null makes
     * get throw NullPointerException.
     */
    public final Provider<Boolean> liveFlag;
    /**
     * Second boxed flag. It shares a type with liveFlag, so swapping the two anywhere in the chain
     * compiles cleanly and changes behaviour.
     */
    public final Provider<Boolean> lineFlag;
    public final Provider<ConnectionObserver> internetProvider;
    /**
     * Supplies the NetworkConnectionUtil argument; the name is used as it stands.
     */
    public final Provider<NetworkConnectionUtil> oneXProvider;
    public final Provider<ErrorHandler> errorHandlerProvider;

    public ChampsItemsViewModelFactory(Provider<ChampsGamesScenario> gamesProvider,
            Provider<LottieConfigurator> lottieConfigurator,
            Provider<LineLiveScreenType> screenType,
            Provider<LiveExpressMapper> filterProvider,
            Provider<List<Long>> championshipIds,
            Provider<Set<Integer>> sportIds,
            Provider<SportRepository> sportProvider,
            Provider<ChampionshipRepository> championshipProvider,
            Provider<ChildViewModelFactory> childViewModelFactory,
            Provider<AppRouter> routerProvider,
            Provider<DateFormatter> dateProvider,
            Provider<CoroutineDispatchers> resourceProvider,
            Provider<AnalyticsTracker> analyticsProvider,
            Provider<CacheDataSource> cacheProvider,
            Provider<IsBettingDisabledUseCase> remoteConfigProvider,
            Provider<GetLiveExpressTabsScenario> scenarioProvider,
            Provider<ResourceManager> favoritesProvider,
            Provider<BalanceInteractor> balanceProvider,
            Provider<RemoteConfigUseCase> settingsProvider,
            Provider<Boolean> liveFlag,
            Provider<Boolean> lineFlag,
            Provider<ConnectionObserver> internetProvider,
            Provider<NetworkConnectionUtil> oneXProvider,
            Provider<ErrorHandler> errorHandlerProvider) {
        // Only assigns fields; no provider is invoked until get.
        this.gamesProvider = gamesProvider;
        this.lottieConfigurator = lottieConfigurator;
        this.screenType = screenType;
        this.filterProvider = filterProvider;
        this.championshipIds = championshipIds;
        this.sportIds = sportIds;
        this.sportProvider = sportProvider;
        this.championshipProvider = championshipProvider;
        this.childViewModelFactory = childViewModelFactory;
        this.routerProvider = routerProvider;
        this.dateProvider = dateProvider;
        this.resourceProvider = resourceProvider;
        this.analyticsProvider = analyticsProvider;
        this.cacheProvider = cacheProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.scenarioProvider = scenarioProvider;
        this.favoritesProvider = favoritesProvider;
        this.balanceProvider = balanceProvider;
        this.settingsProvider = settingsProvider;
        this.liveFlag = liveFlag;
        this.lineFlag = lineFlag;
        this.internetProvider = internetProvider;
        this.oneXProvider = oneXProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static ChampsItemsViewModelFactory create(Provider<ChampsGamesScenario> gamesProvider,
            Provider<LottieConfigurator> lottieConfigurator,
            Provider<LineLiveScreenType> screenType,
            Provider<LiveExpressMapper> filterProvider,
            Provider<List<Long>> championshipIds,
            Provider<Set<Integer>> sportIds,
            Provider<SportRepository> sportProvider,
            Provider<ChampionshipRepository> championshipProvider,
            Provider<ChildViewModelFactory> childViewModelFactory,
            Provider<AppRouter> routerProvider,
            Provider<DateFormatter> dateProvider,
            Provider<CoroutineDispatchers> resourceProvider,
            Provider<AnalyticsTracker> analyticsProvider,
            Provider<CacheDataSource> cacheProvider,
            Provider<IsBettingDisabledUseCase> remoteConfigProvider,
            Provider<GetLiveExpressTabsScenario> scenarioProvider,
            Provider<ResourceManager> favoritesProvider,
            Provider<BalanceInteractor> balanceProvider,
            Provider<RemoteConfigUseCase> settingsProvider,
            Provider<Boolean> liveFlag,
            Provider<Boolean> lineFlag,
            Provider<ConnectionObserver> internetProvider,
            Provider<NetworkConnectionUtil> oneXProvider,
            Provider<ErrorHandler> errorHandlerProvider) {
        // Equivalent to calling the constructor; the parameters are forwarded in declaration
        // order.
        return new ChampsItemsViewModelFactory(gamesProvider, lottieConfigurator, screenType, filterProvider, championshipIds, sportIds, sportProvider, championshipProvider, childViewModelFactory, routerProvider, dateProvider, resourceProvider, analyticsProvider, cacheProvider, remoteConfigProvider, scenarioProvider, favoritesProvider, balanceProvider, settingsProvider, liveFlag, lineFlag, internetProvider, oneXProvider, errorHandlerProvider);
    }

    /**
     * Takes the two flags as primitive booleans rather than Providers, so a direct caller must
     * supply concrete values. They sit in positions twenty-one and twenty-two after the
     * SavedStateHandle: for live true and line false, pass true and then false.
     */
    public static ChampsItemsViewModel newInstance(SavedStateHandle savedStateHandle,
            ChampsGamesScenario champsGamesScenario,
            LottieConfigurator lottieConfigurator,
            LineLiveScreenType lineLiveScreenType,
            LiveExpressMapper liveExpressMapper,
            List<Long> list,
            Set<Integer> set,
            SportRepository sportRepository,
            ChampionshipRepository championshipRepository,
            ChildViewModelFactory childViewModelFactory,
            AppRouter appRouter,
            DateFormatter dateFormatter,
            CoroutineDispatchers coroutineDispatchers,
            AnalyticsTracker analyticsTracker,
            CacheDataSource cacheDataSource,
            IsBettingDisabledUseCase isBettingDisabledUseCase,
            GetLiveExpressTabsScenario getLiveExpressTabsScenario,
            ResourceManager resourceManager,
            BalanceInteractor balanceInteractor,
            RemoteConfigUseCase remoteConfigUseCase,
            boolean liveFlag,
            boolean lineFlag,
            ConnectionObserver connectionObserver,
            NetworkConnectionUtil networkConnectionUtil,
            ErrorHandler errorHandler) {
        // Forwards the twenty-five values unchanged and by position. The List and Set ids and the
        // two booleans are the spots where a same-typed swap would not be caught by the compiler.
        return new ChampsItemsViewModel(savedStateHandle, champsGamesScenario, lottieConfigurator, lineLiveScreenType, liveExpressMapper, list, set, sportRepository, championshipRepository, childViewModelFactory, appRouter, dateFormatter, coroutineDispatchers, analyticsTracker, cacheDataSource, isBettingDisabledUseCase, getLiveExpressTabsScenario, resourceManager, balanceInteractor, remoteConfigUseCase, liveFlag, lineFlag, connectionObserver, networkConnectionUtil, errorHandler);
    }

    public ChampsItemsViewModel get(SavedStateHandle savedStateHandle) {
        // Resolves all twenty-four providers once each, left to right in field order, and converts
        // the flags with booleanValue. For example, if liveFlag gives Boolean.TRUE and lineFlag
        // gives Boolean.FALSE, newInstance receives true and then false. Scoping of each binding,
        // not this method, decides whether repeated calls share instances.
        return newInstance(savedStateHandle, this.gamesProvider.get(), this.lottieConfigurator.get(), this.screenType.get(), this.filterProvider.get(), this.championshipIds.get(), this.sportIds.get(), this.sportProvider.get(), this.championshipProvider.get(), this.childViewModelFactory.get(), this.routerProvider.get(), this.dateProvider.get(), this.resourceProvider.get(), this.analyticsProvider.get(), this.cacheProvider.get(), this.remoteConfigProvider.get(), this.scenarioProvider.get(), this.favoritesProvider.get(), this.balanceProvider.get(), this.settingsProvider.get(), this.liveFlag.get().booleanValue(), this.lineFlag.get().booleanValue(), this.internetProvider.get(), this.oneXProvider.get(), this.errorHandlerProvider.get());
    }
}
