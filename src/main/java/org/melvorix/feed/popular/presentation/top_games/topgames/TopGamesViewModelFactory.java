/*
 * Builds TopGamesViewModel instances from thirteen injected providers plus a SavedStateHandle
 * supplied per call. The factory is made once through create or the constructor and only stores
 * the providers. Every createViewModel call then asks each provider for a value, in
 * constructor-argument order, and forwards all of them with the handle to the static
 * newTopGamesViewModel. That method is the single place that calls the view model constructor. The
 * stored providers are shared by every view model this factory builds.
 */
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
import javax.inject.Provider;

import org.melvorix.feed.popular.domain.scenarios.TopGamesScenario;

import schedule.ScheduleConfigSource;

import org.melvorix.ui_common.utils.internet.ConnectionObserver;

/**
 * Several field names do not match their types, for example connectionStatus holds a
 * GameUtilsProvider, remoteConfigFlag an IsBettingDisabledUseCase and errorHandler a
 * TestRepository. Go by the type when wiring or renaming.
 */
public final class TopGamesViewModelFactory {
    public final Provider<GameCardViewModelDelegate> screenProvider;
    public final Provider<LottieConfigurator> lottieConfigurator;
    public final Provider<ResourceManager> resourceProvider;
    public final Provider<GameUtilsProvider> connectionStatus;
    public final Provider<DataSource> dataSource;
    public final Provider<IsBettingDisabledUseCase> remoteConfigFlag;
    public final Provider<RemoteConfigUseCase> remoteConfigUseCase;
    public final Provider<TopGamesScenario> topGamesScenario;
    public final Provider<ScheduleConfigSource> balanceProvider;
    public final Provider<TopGamesUseCase> topGamesUseCase;
    public final Provider<TopGamesScreenType> screenType;
    public final Provider<ConnectionObserver> connectionObserver;
    public final Provider<TestRepository> errorHandler;

    /**
     * Stores the providers without checking them. A null provider is accepted here and fails with
     * a NullPointerException only when createViewModel calls get on it.
     */
    public TopGamesViewModelFactory(Provider<GameCardViewModelDelegate> screenProvider, Provider<LottieConfigurator> lottieConfigurator, Provider<ResourceManager> resourceProvider, Provider<GameUtilsProvider> connectionStatus, Provider<DataSource> dataSource, Provider<IsBettingDisabledUseCase> remoteConfigFlag, Provider<RemoteConfigUseCase> remoteConfigUseCase, Provider<TopGamesScenario> topGamesScenario, Provider<ScheduleConfigSource> balanceProvider, Provider<TopGamesUseCase> topGamesUseCase, Provider<TopGamesScreenType> screenType, Provider<ConnectionObserver> connectionObserver, Provider<TestRepository> errorHandler) {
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
     * Static entry point equivalent to the constructor. It passes the providers through in the
     * same order, so the two signatures must be changed together.
     */
    public static TopGamesViewModelFactory create(Provider<GameCardViewModelDelegate> screenProvider, Provider<LottieConfigurator> lottieConfigurator, Provider<ResourceManager> resourceProvider, Provider<GameUtilsProvider> connectionStatus, Provider<DataSource> dataSource, Provider<IsBettingDisabledUseCase> remoteConfigFlag, Provider<RemoteConfigUseCase> remoteConfigUseCase, Provider<TopGamesScenario> topGamesScenario, Provider<ScheduleConfigSource> balanceProvider, Provider<TopGamesUseCase> topGamesUseCase, Provider<TopGamesScreenType> screenType, Provider<ConnectionObserver> connectionObserver, Provider<TestRepository> errorHandler) {
        return new TopGamesViewModelFactory(screenProvider, lottieConfigurator, resourceProvider, connectionStatus, dataSource, remoteConfigFlag, remoteConfigUseCase, topGamesScenario, balanceProvider, topGamesUseCase, screenType, connectionObserver, errorHandler);
    }

    /**
     * Passes arguments by position to TopGamesViewModel's constructor. All thirteen dependency
     * types are distinct, so an accidental reorder fails to compile rather than silently swapping
     * values, unless two parameters are changed to the same type. Also usable directly with
     * ready-made instances, which skips the providers entirely.
     */
    public static TopGamesViewModel newTopGamesViewModel(SavedStateHandle savedStateHandle, GameCardViewModelDelegate screenProvider, LottieConfigurator lottieConfigurator, ResourceManager resourceProvider, GameUtilsProvider connectionStatus, DataSource dataSource, IsBettingDisabledUseCase remoteConfigFlag, RemoteConfigUseCase remoteConfigUseCase, TopGamesScenario topGamesScenario, ScheduleConfigSource balanceProvider, TopGamesUseCase topGamesUseCase, TopGamesScreenType screenType, ConnectionObserver connectionObserver, TestRepository errorHandler) {
        return new TopGamesViewModel(savedStateHandle, screenProvider, lottieConfigurator, resourceProvider, connectionStatus, dataSource, remoteConfigFlag, remoteConfigUseCase, topGamesScenario, balanceProvider, topGamesUseCase, screenType, connectionObserver, errorHandler);
    }

    /**
     * Calls get on every provider each time, so whether two view models share an instance depends
     * on how each binding is scoped, not on this factory. The handle is not cached and belongs
     * only to the view model built in this call. If any get throws, no view model is built, though
     * the providers called before it have already run.
     */
    public TopGamesViewModel createViewModel(SavedStateHandle savedStateHandle) {
        return newTopGamesViewModel(savedStateHandle, this.screenProvider.get(), this.lottieConfigurator.get(), this.resourceProvider.get(), this.connectionStatus.get(), this.dataSource.get(), this.remoteConfigFlag.get(), this.remoteConfigUseCase.get(), this.topGamesScenario.get(), this.balanceProvider.get(), this.topGamesUseCase.get(), this.screenType.get(), this.connectionObserver.get(), this.errorHandler.get());
    }
}
