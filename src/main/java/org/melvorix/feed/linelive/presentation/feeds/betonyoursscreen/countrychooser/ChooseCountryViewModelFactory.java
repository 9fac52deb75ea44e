/*
 * Builds ChooseCountryViewModel instances from a SavedStateHandle supplied on each call plus ten
 * dependencies held as javax.inject Providers. The constructor and create only store the providers
 * and resolve nothing. Each get call resolves every provider and passes the results, together with
 * the handle, to newInstance. newInstance forwards them unchanged to the view model constructor.
 * newInstance can also be called directly when all eleven values are already available, which
 * skips the providers entirely.
 */
package org.melvorix.feed.linelive.presentation.feeds.betonyoursscreen.countrychooser;

import androidx.lifecycle.SavedStateHandle;

import com.melvorix.onexuser.domain.profile.ProfileInteractor;

import feeddata.CountryRepository;

import feeddomain.CountryDataScenario;
import feeddomain.CountryDataSource;
import feeddomain.CountryScenario;
import feeddomain.CountryUseCase;

import org.melvorix.ui_common.router.AppRouter;
import org.melvorix.ui_common.utils.ErrorHandler;
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;

import coroutines.CoroutineDispatchers;

import javax.inject.Provider;

public final class ChooseCountryViewModelFactory {
    public final Provider<CountryScenario> scenarioProvider;
    public final Provider<CountryDataScenario> countryScenarioProvider;
    public final Provider<CountryRepository> countryRepositoryProvider;
    public final Provider<CountryUseCase> countryUseCaseProvider;
    public final Provider<ProfileInteractor> profileInteractor;
    public final Provider<CountryDataSource> dataProvider;
    public final Provider<AppRouter> router;
    /**
     * Supplies the CoroutineDispatchers argument; the field name does not follow its type, so
     * match by type when editing the argument lists.
     */
    public final Provider<CoroutineDispatchers> resourceProvider;
    public final Provider<LottieConfigurator> lottieConfigurator;
    public final Provider<ErrorHandler> errorHandlerProvider;

    /**
     * Only stores the providers, so building the factory has no side effects; a dependency that
     * cannot be produced fails later, inside get.
     */
    public ChooseCountryViewModelFactory(Provider<CountryScenario> scenarioProvider,
            Provider<CountryDataScenario> countryScenarioProvider,
            Provider<CountryRepository> countryRepositoryProvider,
            Provider<CountryUseCase> countryUseCaseProvider,
            Provider<ProfileInteractor> profileInteractor,
            Provider<CountryDataSource> dataProvider,
            Provider<AppRouter> router,
            Provider<CoroutineDispatchers> resourceProvider,
            Provider<LottieConfigurator> lottieConfigurator,
            Provider<ErrorHandler> errorHandlerProvider) {
        this.scenarioProvider = scenarioProvider;
        this.countryScenarioProvider = countryScenarioProvider;
        this.countryRepositoryProvider = countryRepositoryProvider;
        this.countryUseCaseProvider = countryUseCaseProvider;
        this.profileInteractor = profileInteractor;
        this.dataProvider = dataProvider;
        this.router = router;
        this.resourceProvider = resourceProvider;
        this.lottieConfigurator = lottieConfigurator;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * Same as the constructor; the parameter order here must stay identical to the field order,
     * because the call forwards the values by position.
     */
    public static ChooseCountryViewModelFactory create(Provider<CountryScenario> scenarioProvider,
            Provider<CountryDataScenario> countryScenarioProvider,
            Provider<CountryRepository> countryRepositoryProvider,
            Provider<CountryUseCase> countryUseCaseProvider,
            Provider<ProfileInteractor> profileInteractor,
            Provider<CountryDataSource> dataProvider,
            Provider<AppRouter> router,
            Provider<CoroutineDispatchers> resourceProvider,
            Provider<LottieConfigurator> lottieConfigurator,
            Provider<ErrorHandler> errorHandlerProvider) {
        return new ChooseCountryViewModelFactory(scenarioProvider, countryScenarioProvider, countryRepositoryProvider, countryUseCaseProvider, profileInteractor, dataProvider, router, resourceProvider, lottieConfigurator, errorHandlerProvider);
    }

    /**
     * Positional pass-through to the view model constructor: the SavedStateHandle comes first,
     * then the ten dependencies in field order. Reordering parameters here without doing the same
     * in the constructor either breaks compilation or, for parameters of the same type, silently
     * swaps values.
     */
    public static ChooseCountryViewModel newInstance(SavedStateHandle savedStateHandle,
            CountryScenario countryScenario,
            CountryDataScenario countryDataScenario,
            CountryRepository countryRepository,
            CountryUseCase countryUseCase,
            ProfileInteractor profileInteractor,
            CountryDataSource countryDataSource,
            AppRouter appRouter,
            CoroutineDispatchers coroutineDispatchers,
            LottieConfigurator lottieConfigurator,
            ErrorHandler errorHandler) {
        return new ChooseCountryViewModel(savedStateHandle, countryScenario, countryDataScenario, countryRepository, countryUseCase, profileInteractor, countryDataSource, appRouter, coroutineDispatchers, lottieConfigurator, errorHandler);
    }

    public ChooseCountryViewModel get(SavedStateHandle savedStateHandle) {
        // Each call asks all ten providers once, in field order, so a second view model shares a
        // dependency only if that provider's binding returns the same instance. The handle is the
        // only value not taken from a provider.
        return newInstance(savedStateHandle, this.scenarioProvider.get(), this.countryScenarioProvider.get(), this.countryRepositoryProvider.get(), this.countryUseCaseProvider.get(), this.profileInteractor.get(), this.dataProvider.get(), this.router.get(), this.resourceProvider.get(), this.lottieConfigurator.get(), this.errorHandlerProvider.get());
    }
}
