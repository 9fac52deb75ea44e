/*
 * Supplies CyberChampResultsViewModel instances to Dagger through its Factory interface, built
 * from twelve providers and no caller-supplied values. get draws one value from each provider in
 * field order and hands them to newInstance, which calls the view model constructor in that same
 * order. create is a static shortcut to the constructor, and the constructor only stores the
 * providers. Unlike the events and main factories, no SavedStateHandle is involved, so get takes
 * no arguments and can implement Factory.get directly.
 */
package org.melvorix.cyber.section.impl.champ.presentation.results;

import org.melvorix.cyber.section.api.champ.presentation.CyberChampParams;
import org.melvorix.cyber.section.impl.champ.domain.usecase.GetCyberChampResultsUseCase;
import org.melvorix.onexlocalization.LocalizationManager;
import org.melvorix.ui_common.router.Router;
import org.melvorix.ui_common.utils.ErrorHandler;
import org.melvorix.ui_common.utils.internet.ConnectionObserver;
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;

import locale.LocaleInteractor;

import resources.ResourceManager;

import coroutines.CoroutineDispatchers;
import dagger.internal.Factory;
import javax.inject.Provider;

import snackbar.SnackbarInteractor;

import resultsstate.ResultsStateHolder;

public final class CyberChampResultsViewModelFactory implements Factory<CyberChampResultsViewModel> {
    public final Provider<CyberChampParams> paramsProvider;
    public final Provider<GetCyberChampResultsUseCase> useCaseProvider;
    /**
     * Supplies the ConnectionObserver, the third constructor argument.
     */
    public final Provider<ConnectionObserver> internetProvider;
    /**
     * Supplies the CoroutineDispatchers, the fourth argument.
     */
    public final Provider<CoroutineDispatchers> dependencyProvider;
    public final Provider<Router> routerProvider;
    public final Provider<SnackbarInteractor> snackbarProvider;
    /**
     * Supplies the ResultsStateHolder. Since get asks for it on every call, whether successive
     * view models share one holder depends on how it is bound.
     */
    public final Provider<ResultsStateHolder> resultsStateProvider;
    public final Provider<LottieConfigurator> lottieConfiguratorProvider;
    /**
     * Yields the LocaleInteractor, the ninth argument. The LocalizationManager from
     * localizationProvider is a separate, twelfth argument.
     */
    public final Provider<LocaleInteractor> localeProvider;
    /**
     * Yields the ErrorHandler, passed tenth.
     */
    public final Provider<ErrorHandler> resourceManagerProvider;
    /**
     * Yields the ResourceManager, passed eleventh, just before the LocalizationManager.
     */
    public final Provider<ResourceManager> analyticsProvider;
    public final Provider<LocalizationManager> localizationProvider;

    /**
     * Keeps all twelve providers unresolved until get is called.
     */
    public CyberChampResultsViewModelFactory(Provider<CyberChampParams> paramsProvider, Provider<GetCyberChampResultsUseCase> useCaseProvider, Provider<ConnectionObserver> internetProvider, Provider<CoroutineDispatchers> dependencyProvider, Provider<Router> routerProvider, Provider<SnackbarInteractor> snackbarProvider, Provider<ResultsStateHolder> resultsStateProvider, Provider<LottieConfigurator> lottieConfiguratorProvider, Provider<LocaleInteractor> localeProvider, Provider<ErrorHandler> resourceManagerProvider, Provider<ResourceManager> analyticsProvider, Provider<LocalizationManager> localizationProvider) {
        this.paramsProvider = paramsProvider;
        this.useCaseProvider = useCaseProvider;
        this.internetProvider = internetProvider;
        this.dependencyProvider = dependencyProvider;
        this.routerProvider = routerProvider;
        this.snackbarProvider = snackbarProvider;
        this.resultsStateProvider = resultsStateProvider;
        this.lottieConfiguratorProvider = lottieConfiguratorProvider;
        this.localeProvider = localeProvider;
        this.resourceManagerProvider = resourceManagerProvider;
        this.analyticsProvider = analyticsProvider;
        this.localizationProvider = localizationProvider;
    }

    public static CyberChampResultsViewModelFactory create(Provider<CyberChampParams> paramsProvider, Provider<GetCyberChampResultsUseCase> useCaseProvider, Provider<ConnectionObserver> internetProvider, Provider<CoroutineDispatchers> dependencyProvider, Provider<Router> routerProvider, Provider<SnackbarInteractor> snackbarProvider, Provider<ResultsStateHolder> resultsStateProvider, Provider<LottieConfigurator> lottieConfiguratorProvider, Provider<LocaleInteractor> localeProvider, Provider<ErrorHandler> resourceManagerProvider, Provider<ResourceManager> analyticsProvider, Provider<LocalizationManager> localizationProvider) {
        return new CyberChampResultsViewModelFactory(paramsProvider, useCaseProvider, internetProvider, dependencyProvider, routerProvider, snackbarProvider, resultsStateProvider, lottieConfiguratorProvider, localeProvider, resourceManagerProvider, analyticsProvider, localizationProvider);
    }

    /**
     * Builds the view model from ready values without any provider. The parameter order is:
     * params, results use case, connection observer, dispatchers, router, snackbar interactor,
     * results state holder, Lottie configurator, locale interactor, error handler, resource
     * manager, localization manager.
     */
    public static CyberChampResultsViewModel newInstance(CyberChampParams cyberChampParams, GetCyberChampResultsUseCase getCyberChampResultsUseCase, ConnectionObserver connectionObserver, CoroutineDispatchers coroutineDispatchers, Router router, SnackbarInteractor snackbarInteractor, ResultsStateHolder resultsStateHolder, LottieConfigurator lottieConfigurator, LocaleInteractor localeInteractor, ErrorHandler errorHandler, ResourceManager resourceManager, LocalizationManager localizationManager) {
        return new CyberChampResultsViewModel(cyberChampParams, getCyberChampResultsUseCase, connectionObserver, coroutineDispatchers, router, snackbarInteractor, resultsStateHolder, lottieConfigurator, localeInteractor, errorHandler, resourceManager, localizationManager);
    }

    /**
     * Each call creates a new view model. Java evaluates arguments left to right before the call,
     * so if any provider throws, the providers after it are never asked and nothing is built.
     */
    @Override
    public CyberChampResultsViewModel get() {
        return newInstance(this.paramsProvider.get(), this.useCaseProvider.get(), this.internetProvider.get(), this.dependencyProvider.get(), this.routerProvider.get(), this.snackbarProvider.get(), this.resultsStateProvider.get(), this.lottieConfiguratorProvider.get(), this.localeProvider.get(), this.resourceManagerProvider.get(), this.analyticsProvider.get(), this.localizationProvider.get());
    }
}
