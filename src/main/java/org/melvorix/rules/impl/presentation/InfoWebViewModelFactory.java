/*
 * Builds InfoWebViewModel instances from eight stored providers plus an AppRouter that the caller
 * passes in. createViewModel reads each provider once per call, in constructor order, and forwards
 * the values with the router to newInstance, which calls the view-model constructor. The class has
 * no get() because the router comes from the caller on each call, not from a provider.
 */
package org.melvorix.rules.impl.presentation;

import com.onex.domain.info.banners.scenarios.FullLinkScenario;
import com.melvorix.onexuser.domain.user.UserInteractor;

import coroutines.CoroutineDispatchers;

import org.melvorix.rules.impl.domain.usecases.GetWebTokenUseCase;
import org.melvorix.ui_common.router.AppRouter;
import org.melvorix.ui_common.utils.ErrorHandler;
import org.melvorix.ui_common.utils.internet.ConnectionObserver;

import javax.inject.Provider;

import settings.TestRepository;

public final class InfoWebViewModelFactory {
    public final Provider<ConnectionObserver> connectionProvider;
    public final Provider<ErrorHandler> errorHandlerProvider;
    public final Provider<FullLinkScenario> fullLinkScenarioProvider;
    /**
     * Supplies the CoroutineDispatchers, the last view-model argument.
     */
    public final Provider<CoroutineDispatchers> resourceManagerProvider;
    /**
     * Supplies the TestRepository, passed just before the ErrorHandler.
     */
    public final Provider<TestRepository> settingsProvider;
    /**
     * Supplies the String passed as the view model's second constructor argument, right after the
     * router.
     */
    public final Provider<String> urlProvider;
    public final Provider<GetWebTokenUseCase> getWebTokenUseCaseProvider;
    public final Provider<UserInteractor> userInteractorProvider;

    /**
     * The providers arrive in the view model's argument order after the router, and each is stored
     * in the field of matching type.
     */
    public InfoWebViewModelFactory(
            Provider<String> provider,
            Provider<UserInteractor> provider2,
            Provider<GetWebTokenUseCase> provider3,
            Provider<FullLinkScenario> provider4,
            Provider<ConnectionObserver> provider5,
            Provider<TestRepository> provider6,
            Provider<ErrorHandler> provider7,
            Provider<CoroutineDispatchers> provider8
    ) {
        this.urlProvider = provider;
        this.userInteractorProvider = provider2;
        this.getWebTokenUseCaseProvider = provider3;
        this.fullLinkScenarioProvider = provider4;
        this.connectionProvider = provider5;
        this.settingsProvider = provider6;
        this.errorHandlerProvider = provider7;
        this.resourceManagerProvider = provider8;
    }

    public static InfoWebViewModelFactory create(
            Provider<String> provider,
            Provider<UserInteractor> provider2,
            Provider<GetWebTokenUseCase> provider3,
            Provider<FullLinkScenario> provider4,
            Provider<ConnectionObserver> provider5,
            Provider<TestRepository> provider6,
            Provider<ErrorHandler> provider7,
            Provider<CoroutineDispatchers> provider8
    ) {
        return new InfoWebViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * Takes the router first, then the eight provided values in the order of the InfoWebViewModel
     * constructor; being static, it lets callers that already hold the values skip the providers.
     */
    public static InfoWebViewModel newInstance(
            AppRouter appRouter,
            String str,
            UserInteractor userInteractor,
            GetWebTokenUseCase getWebTokenUseCase,
            FullLinkScenario fullLinkScenario,
            ConnectionObserver connectionObserver,
            TestRepository testRepository,
            ErrorHandler errorHandler,
            CoroutineDispatchers coroutineDispatchers
    ) {
        return new InfoWebViewModel(
                appRouter,
                str,
                userInteractor,
                getWebTokenUseCase,
                fullLinkScenario,
                connectionObserver,
                testRepository,
                errorHandler,
                coroutineDispatchers
        );
    }

    /**
     * Each call pulls fresh values from all eight providers, so two view models created here share
     * a dependency only if its provider returns the same instance.
     */
    public InfoWebViewModel createViewModel(AppRouter appRouter) {
        return newInstance(
                appRouter,
                this.urlProvider.get(),
                this.userInteractorProvider.get(),
                this.getWebTokenUseCaseProvider.get(),
                this.fullLinkScenarioProvider.get(),
                this.connectionProvider.get(),
                this.settingsProvider.get(),
                this.errorHandlerProvider.get(),
                this.resourceManagerProvider.get()
        );
    }
}
