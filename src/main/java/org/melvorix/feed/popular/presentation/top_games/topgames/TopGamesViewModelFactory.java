package org.melvorix.feed.popular.presentation.top_games.topgames;

import androidx.lifecycle.SavedStateHandle;

import testing.TestRepository;

import org.melvorix.feed.popular.domain.usecases.TopGamesUseCase;
import org.melvorix.feed.presentation.models.TopGamesScreenType;
import org.melvorix.remoteconfig.domain.usecases.IsBettingDisabledUseCase;
import org.melvorix.remoteconfig.domain.usecases.RemoteConfigUseCase;
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;

import gamecard.GameCardViewModelDelegate;

import resources.ResourceManager;

import gameutils.GameUtilsProvider;

import data.DataSource;

import org.melvorix.feed.popular.domain.scenarios.TopGamesScenario;

import schedule.ScheduleConfigSource;

import org.melvorix.ui_common.utils.internet.ConnectionObserver;

/**
 * Holds one source for each TopGamesViewModel dependency except SavedStateHandle, which only the
 * caller can supply for each new instance.
 */
public final class TopGamesViewModelFactory {
    public final tl.a_2<GameCardViewModelDelegate> screenProvider;
    public final tl.a_2<LottieConfigurator> lottieConfigurator;
    public final tl.a_2<ResourceManager> resourceProvider;
    /**
     * Holds a GameUtilsProvider despite its name; the type, not the name, decides which view model
     * parameter it fills.
     */
    public final tl.a_2<GameUtilsProvider> connectionStatus;
    public final tl.a_2<DataSource> dataSource;
    public final tl.a_2<IsBettingDisabledUseCase> remoteConfigFlag;
    public final tl.a_2<RemoteConfigUseCase> remoteConfigUseCase;
    public final tl.a_2<TopGamesScenario> topGamesScenario;
    /**
     * Holds a ScheduleConfigSource despite its name.
     */
    public final tl.a_2<ScheduleConfigSource> balanceProvider;
    public final tl.a_2<TopGamesUseCase> topGamesUseCase;
    public final tl.a_2<TopGamesScreenType> screenType;
    public final tl.a_2<ConnectionObserver> connectionObserver;
    /**
     * Holds a TestRepository despite its name.
     */
    public final tl.a_2<TestRepository> errorHandler;

    public TopGamesViewModelFactory(tl.a_2<GameCardViewModelDelegate> screenProvider, tl.a_2<LottieConfigurator> lottieConfigurator, tl.a_2<ResourceManager> resourceProvider, tl.a_2<GameUtilsProvider> connectionStatus, tl.a_2<DataSource> dataSource, tl.a_2<IsBettingDisabledUseCase> remoteConfigFlag, tl.a_2<RemoteConfigUseCase> remoteConfigUseCase, tl.a_2<TopGamesScenario> topGamesScenario, tl.a_2<ScheduleConfigSource> balanceProvider, tl.a_2<TopGamesUseCase> topGamesUseCase, tl.a_2<TopGamesScreenType> screenType, tl.a_2<ConnectionObserver> connectionObserver, tl.a_2<TestRepository> errorHandler) {
        this.screenProvider = screenProvider;
        this.lottieConfigurator = lottieConfigurator;
        this.resourceProvider = resourceProvider;
        this.connectionStatus = connectionStatus;
        this.dataSource = dataSource;
        this.remoteConfigFlag = remoteConfigFlag;
        this.remoteConfigUseCase = remoteConfigUseCase;
        this.topGamesScenario = topGamesScenario;
        this.balanceProvider = balanceProvider;
        this.topGamesUseCase = topGamesUseCase;
        this.screenType = screenType;
        this.connectionObserver = connectionObserver;
        this.errorHandler = errorHandler;
    }

    /**
     * Only forwards to the constructor; no argument is checked, so a null source is stored as
     * given and fails only when createViewModel calls get() on it.
     */
    public static TopGamesViewModelFactory create(tl.a_2<GameCardViewModelDelegate> screenProvider, tl.a_2<LottieConfigurator> lottieConfigurator, tl.a_2<ResourceManager> resourceProvider, tl.a_2<GameUtilsProvider> connectionStatus, tl.a_2<DataSource> dataSource, tl.a_2<IsBettingDisabledUseCase> remoteConfigFlag, tl.a_2<RemoteConfigUseCase> remoteConfigUseCase, tl.a_2<TopGamesScenario> topGamesScenario, tl.a_2<ScheduleConfigSource> balanceProvider, tl.a_2<TopGamesUseCase> topGamesUseCase, tl.a_2<TopGamesScreenType> screenType, tl.a_2<ConnectionObserver> connectionObserver, tl.a_2<TestRepository> errorHandler) {
        return new TopGamesViewModelFactory(screenProvider, lottieConfigurator, resourceProvider, connectionStatus, dataSource, remoteConfigFlag, remoteConfigUseCase, topGamesScenario, balanceProvider, topGamesUseCase, screenType, connectionObserver, errorHandler);
    }

    /**
     * Builds the view model from ready instances; the argument order mirrors the TopGamesViewModel
     * constructor, with the SavedStateHandle first.
     */
    public static TopGamesViewModel newTopGamesViewModel(SavedStateHandle savedStateHandle, GameCardViewModelDelegate screenProvider, LottieConfigurator lottieConfigurator, ResourceManager resourceProvider, GameUtilsProvider connectionStatus, DataSource dataSource, IsBettingDisabledUseCase remoteConfigFlag, RemoteConfigUseCase remoteConfigUseCase, TopGamesScenario topGamesScenario, ScheduleConfigSource balanceProvider, TopGamesUseCase topGamesUseCase, TopGamesScreenType screenType, ConnectionObserver connectionObserver, TestRepository errorHandler) {
        return new TopGamesViewModel(savedStateHandle, screenProvider, lottieConfigurator, resourceProvider, connectionStatus, dataSource, remoteConfigFlag, remoteConfigUseCase, topGamesScenario, balanceProvider, topGamesUseCase, screenType, connectionObserver, errorHandler);
    }

    /**
     * Calls get() on every stored source each time it runs, so each view model receives whatever
     * those sources return at that moment.
     */
    public TopGamesViewModel createViewModel(SavedStateHandle savedStateHandle) {
        return newTopGamesViewModel(savedStateHandle, this.screenProvider.get(), this.lottieConfigurator.get(), this.resourceProvider.get(), this.connectionStatus.get(), this.dataSource.get(), this.remoteConfigFlag.get(), this.remoteConfigUseCase.get(), this.topGamesScenario.get(), this.balanceProvider.get(), this.topGamesUseCase.get(), this.screenType.get(), this.connectionObserver.get(), this.errorHandler.get());
    }
}
