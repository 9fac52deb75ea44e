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

import tl.a_2;

/**
 * Holds one provider per ViewModel dependency except the SavedStateHandle, which belongs to a
 * single ViewModel and is therefore passed to get on each call instead.
 */
public final class ChooseCountryViewModelFactory {
    public final a_2<CountryScenario> scenarioProvider;
    public final a_2<CountryDataScenario> countryScenarioProvider;
    public final a_2<CountryRepository> countryRepositoryProvider;
    public final a_2<CountryUseCase> countryUseCaseProvider;
    public final a_2<ProfileInteractor> profileInteractor;
    public final a_2<CountryDataSource> dataProvider;
    public final a_2<AppRouter> router;
    public final a_2<CoroutineDispatchers> resourceProvider;
    public final a_2<LottieConfigurator> lottieConfigurator;
    public final a_2<ErrorHandler> errorHandlerProvider;

    public ChooseCountryViewModelFactory(a_2<CountryScenario> scenarioProvider,
            a_2<CountryDataScenario> countryScenarioProvider,
            a_2<CountryRepository> countryRepositoryProvider,
            a_2<CountryUseCase> countryUseCaseProvider,
            a_2<ProfileInteractor> profileInteractor,
            a_2<CountryDataSource> dataProvider,
            a_2<AppRouter> router,
            a_2<CoroutineDispatchers> resourceProvider,
            a_2<LottieConfigurator> lottieConfigurator,
            a_2<ErrorHandler> errorHandlerProvider) {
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
     * Only wraps the constructor; its arguments must stay in the constructor's order.
     */
    public static ChooseCountryViewModelFactory create(a_2<CountryScenario> scenarioProvider,
            a_2<CountryDataScenario> countryScenarioProvider,
            a_2<CountryRepository> countryRepositoryProvider,
            a_2<CountryUseCase> countryUseCaseProvider,
            a_2<ProfileInteractor> profileInteractor,
            a_2<CountryDataSource> dataProvider,
            a_2<AppRouter> router,
            a_2<CoroutineDispatchers> resourceProvider,
            a_2<LottieConfigurator> lottieConfigurator,
            a_2<ErrorHandler> errorHandlerProvider) {
        return new ChooseCountryViewModelFactory(scenarioProvider, countryScenarioProvider, countryRepositoryProvider, countryUseCaseProvider, profileInteractor, dataProvider, router, resourceProvider, lottieConfigurator, errorHandlerProvider);
    }

    /**
     * Builds the ViewModel from already resolved values, in the ViewModel constructor's order.
     * Every argument has a distinct type, so reordering them is a compile error rather than a
     * silent mix-up.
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

    /**
     * Calls get() on every provider again for each ViewModel. Whether instances are shared between
     * ViewModels depends on the providers, not on this factory.
     */
    public ChooseCountryViewModel get(SavedStateHandle savedStateHandle) {
        return newInstance(savedStateHandle, this.scenarioProvider.get(), this.countryScenarioProvider.get(), this.countryRepositoryProvider.get(), this.countryUseCaseProvider.get(), this.profileInteractor.get(), this.dataProvider.get(), this.router.get(), this.resourceProvider.get(), this.lottieConfigurator.get(), this.errorHandlerProvider.get());
    }
}
