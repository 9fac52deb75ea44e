/*
 * Supplies RulesWebViewModel objects to the Dagger graph: get() reads all six stored providers in
 * constructor order and passes the values to newInstance, which calls the view-model constructor.
 * Unlike the Rules and InfoWeb view-model factories, the router here also comes from a provider,
 * so no caller argument is needed and get() fits the Factory contract.
 */
package org.melvorix.rules.impl.presentation;

import dagger.internal.Factory;

import settings.TestRepository;

import org.melvorix.rules.impl.domain.scenarios.RulesWebScenario;
import org.melvorix.rules.impl.presentation.models.RulesWebParams;
import org.melvorix.ui_common.router.Router;
import org.melvorix.ui_common.utils.internet.ConnectionObserver;

import coroutines.CoroutineDispatchers;

import javax.inject.Provider;

public final class RulesWebViewModelFactory implements Factory<RulesWebViewModel> {
    public final Provider<ConnectionObserver> connectionProvider;
    /**
     * Supplies the RulesWebParams, the first view-model argument.
     */
    public final Provider<RulesWebParams> paramsProvider;
    /**
     * Supplies the CoroutineDispatchers, the fourth view-model argument.
     */
    public final Provider<CoroutineDispatchers> resourceManagerProvider;
    public final Provider<RulesWebScenario> scenarioProvider;
    public final Provider<TestRepository> settingsProvider;
    /**
     * Supplies a Router, not an AppRouter, as the last view-model argument.
     */
    public final Provider<Router> routerProvider;

    public RulesWebViewModelFactory(
            Provider<RulesWebParams> provider,
            Provider<RulesWebScenario> provider2,
            Provider<ConnectionObserver> provider3,
            Provider<CoroutineDispatchers> provider4,
            Provider<TestRepository> provider5,
            Provider<Router> provider6
    ) {
        this.paramsProvider = provider;
        this.scenarioProvider = provider2;
        this.connectionProvider = provider3;
        this.resourceManagerProvider = provider4;
        this.settingsProvider = provider5;
        this.routerProvider = provider6;
    }

    public static RulesWebViewModelFactory create(
            Provider<RulesWebParams> provider,
            Provider<RulesWebScenario> provider2,
            Provider<ConnectionObserver> provider3,
            Provider<CoroutineDispatchers> provider4,
            Provider<TestRepository> provider5,
            Provider<Router> provider6
    ) {
        return new RulesWebViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Static form of the constructor call for callers that already hold the six values; argument
     * order matches get().
     */
    public static RulesWebViewModel newInstance(
            RulesWebParams rulesWebParams,
            RulesWebScenario rulesWebScenario,
            ConnectionObserver connectionObserver,
            CoroutineDispatchers coroutineDispatchers,
            TestRepository testRepository,
            Router router
    ) {
        return new RulesWebViewModel(
                rulesWebParams,
                rulesWebScenario,
                connectionObserver,
                coroutineDispatchers,
                testRepository,
                router
        );
    }

    @Override
    public RulesWebViewModel get() {
        // A new view model is built per call; the six dependencies are shared only when their
        // providers return the same instance.
        return newInstance(
                this.paramsProvider.get(),
                this.scenarioProvider.get(),
                this.connectionProvider.get(),
                this.resourceManagerProvider.get(),
                this.settingsProvider.get(),
                this.routerProvider.get()
        );
    }
}
