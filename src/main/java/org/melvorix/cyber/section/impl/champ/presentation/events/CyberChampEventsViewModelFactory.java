/*
 * Creates CyberChampEventsViewModel instances that need a SavedStateHandle, known only when the
 * view model is built, alongside thirteen injected dependencies. The class keeps one javax.inject
 * Provider per dependency. get takes the handle from its caller, draws a fresh value from every
 * provider and passes everything to newInstance, which invokes the view model constructor
 * positionally. It does not implement Dagger's no-argument Factory, since its get needs the
 * handle. The providers are read only inside get, so building this factory creates none of the
 * dependencies.
 */
package org.melvorix.cyber.section.impl.champ.presentation.events;

import androidx.lifecycle.SavedStateHandle;

import repository.TestRepository;

import org.melvorix.analytics.domain.CyberAnalyticUseCase;
import org.melvorix.cyber.section.api.champ.presentation.CyberChampParams;
import org.melvorix.cyber.section.impl.champ.domain.events.GetCyberChampEventsStreamScenario;
import org.melvorix.cyber.section.impl.champ.domain.usecase.GetMarketExpandButtonStateStreamUseCase;
import org.melvorix.remoteconfig.domain.usecases.IsBettingDisabledUseCase;
import org.melvorix.remoteconfig.domain.usecases.RemoteConfigUseCase;
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;

import gameutils.GameUtilsProvider;

import resources.ResourceManager;

import coroutines.CoroutineDispatchers;

import gamecard.GameCardViewModelDelegate;
import javax.inject.Provider;

import logger.GamesFatmanLogger;

public final class CyberChampEventsViewModelFactory {
    /**
     * Source of the champ parameters, passed second, right after the handle. The handle itself
     * never comes from a provider.
     */
    public final Provider<CyberChampParams> paramsProvider;
    public final Provider<GetCyberChampEventsStreamScenario> scenarioProvider;
    public final Provider<LottieConfigurator> lottieConfiguratorProvider;
    /**
     * Yields the CoroutineDispatchers instance, the fifth constructor argument.
     */
    public final Provider<CoroutineDispatchers> dependencyProvider;
    /**
     * A provider of a GameUtilsProvider. get calls its get() once per view model, giving the sixth
     * argument.
     */
    public final Provider<GameUtilsProvider> gameUtilsProvider;
    public final Provider<CyberAnalyticUseCase> cyberAnalyticUseCaseProvider;
    public final Provider<IsBettingDisabledUseCase> isBettingDisabledUseCaseProvider;
    public final Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider;
    public final Provider<GetMarketExpandButtonStateStreamUseCase> marketExpandButtonStateProvider;
    public final Provider<GameCardViewModelDelegate> gameCardViewModelDelegateProvider;
    /**
     * Yields the ResourceManager, the twelfth constructor argument.
     */
    public final Provider<ResourceManager> resourceManagerProvider;
    public final Provider<GamesFatmanLogger> gamesFatmanLoggerProvider;
    public final Provider<TestRepository> testRepositoryProvider;

    /**
     * Only stores the thirteen providers and calls none of them, so nothing is built until get
     * runs.
     */
    public CyberChampEventsViewModelFactory(Provider<CyberChampParams> paramsProvider, Provider<GetCyberChampEventsStreamScenario> scenarioProvider, Provider<LottieConfigurator> lottieConfiguratorProvider, Provider<CoroutineDispatchers> dependencyProvider, Provider<GameUtilsProvider> gameUtilsProvider, Provider<CyberAnalyticUseCase> cyberAnalyticUseCaseProvider, Provider<IsBettingDisabledUseCase> isBettingDisabledUseCaseProvider, Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider, Provider<GetMarketExpandButtonStateStreamUseCase> marketExpandButtonStateProvider, Provider<GameCardViewModelDelegate> gameCardViewModelDelegateProvider, Provider<ResourceManager> resourceManagerProvider, Provider<GamesFatmanLogger> gamesFatmanLoggerProvider, Provider<TestRepository> testRepositoryProvider) {
        this.paramsProvider = paramsProvider;
        this.scenarioProvider = scenarioProvider;
        this.lottieConfiguratorProvider = lottieConfiguratorProvider;
        this.dependencyProvider = dependencyProvider;
        this.gameUtilsProvider = gameUtilsProvider;
        this.cyberAnalyticUseCaseProvider = cyberAnalyticUseCaseProvider;
        this.isBettingDisabledUseCaseProvider = isBettingDisabledUseCaseProvider;
        this.remoteConfigUseCaseProvider = remoteConfigUseCaseProvider;
        this.marketExpandButtonStateProvider = marketExpandButtonStateProvider;
        this.gameCardViewModelDelegateProvider = gameCardViewModelDelegateProvider;
        this.resourceManagerProvider = resourceManagerProvider;
        this.gamesFatmanLoggerProvider = gamesFatmanLoggerProvider;
        this.testRepositoryProvider = testRepositoryProvider;
    }

    /**
     * Static shortcut to the constructor, taking the providers in the same order as the fields.
     */
    public static CyberChampEventsViewModelFactory create(Provider<CyberChampParams> paramsProvider, Provider<GetCyberChampEventsStreamScenario> scenarioProvider, Provider<LottieConfigurator> lottieConfiguratorProvider, Provider<CoroutineDispatchers> dependencyProvider, Provider<GameUtilsProvider> gameUtilsProvider, Provider<CyberAnalyticUseCase> cyberAnalyticUseCaseProvider, Provider<IsBettingDisabledUseCase> isBettingDisabledUseCaseProvider, Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider, Provider<GetMarketExpandButtonStateStreamUseCase> marketExpandButtonStateProvider, Provider<GameCardViewModelDelegate> gameCardViewModelDelegateProvider, Provider<ResourceManager> resourceManagerProvider, Provider<GamesFatmanLogger> gamesFatmanLoggerProvider, Provider<TestRepository> testRepositoryProvider) {
        return new CyberChampEventsViewModelFactory(paramsProvider, scenarioProvider, lottieConfiguratorProvider, dependencyProvider, gameUtilsProvider, cyberAnalyticUseCaseProvider, isBettingDisabledUseCaseProvider, remoteConfigUseCaseProvider, marketExpandButtonStateProvider, gameCardViewModelDelegateProvider, resourceManagerProvider, gamesFatmanLoggerProvider, testRepositoryProvider);
    }

    /**
     * Calls the view model constructor with ready values and no providers. Its order must match
     * that constructor exactly: handle, params, scenario, Lottie configurator, dispatchers, game
     * utils, analytic use case, betting-disabled use case, remote config use case, market expand
     * use case, game card delegate, resource manager, logger, test repository.
     */
    public static CyberChampEventsViewModel newInstance(SavedStateHandle handle, CyberChampParams cyberChampParams, GetCyberChampEventsStreamScenario getCyberChampEventsStreamScenario, LottieConfigurator lottieConfigurator, CoroutineDispatchers coroutineDispatchers, GameUtilsProvider gameUtilsProvider, CyberAnalyticUseCase cyberAnalyticUseCase, IsBettingDisabledUseCase isBettingDisabledUseCase, RemoteConfigUseCase remoteConfigUseCase, GetMarketExpandButtonStateStreamUseCase getMarketExpandButtonStateStreamUseCase, GameCardViewModelDelegate gameCardViewModelDelegate, ResourceManager resourceManager, GamesFatmanLogger gamesFatmanLogger, TestRepository testRepository) {
        return new CyberChampEventsViewModel(handle, cyberChampParams, getCyberChampEventsStreamScenario, lottieConfigurator, coroutineDispatchers, gameUtilsProvider, cyberAnalyticUseCase, isBettingDisabledUseCase, remoteConfigUseCase, getMarketExpandButtonStateStreamUseCase, gameCardViewModelDelegate, resourceManager, gamesFatmanLogger, testRepository);
    }

    /**
     * Java evaluates the thirteen provider.get() calls left to right before newInstance runs, so a
     * provider that throws stops the rest and no view model is made. For example, get(h) yields
     * new CyberChampEventsViewModel(h, params, scenario, ...), and two calls always give two
     * distinct view models.
     */
    public CyberChampEventsViewModel get(SavedStateHandle handle) {
        return newInstance(handle, this.paramsProvider.get(), this.scenarioProvider.get(), this.lottieConfiguratorProvider.get(), this.dependencyProvider.get(), this.gameUtilsProvider.get(), this.cyberAnalyticUseCaseProvider.get(), this.isBettingDisabledUseCaseProvider.get(), this.remoteConfigUseCaseProvider.get(), this.marketExpandButtonStateProvider.get(), this.gameCardViewModelDelegateProvider.get(), this.resourceManagerProvider.get(), this.gamesFatmanLoggerProvider.get(), this.testRepositoryProvider.get());
    }
}
