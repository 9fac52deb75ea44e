/*
 * Builds CyberCalendarMonthViewModel instances from a SavedStateHandle given by the caller plus
 * eight dependencies held as providers. On every call, get resolves each provider and passes the
 * values, in the order the view model constructor expects, to newInstance, which only calls that
 * constructor. create and the public constructor do the same job of storing the providers.
 * newInstance can be used alone when the dependencies are already resolved.
 */
package org.melvorix.cyber.section.impl.calendar.presentation.content.month;

import androidx.lifecycle.SavedStateHandle;

import org.melvorix.cyber.section.impl.calendar.domain.GetCyberCalendarTournamentsScenario;
import org.melvorix.cyber.section.impl.calendar.domain.usecase.GetCyberCalendarDisciplinesUseCase;
import org.melvorix.cyber.section.impl.calendar.domain.usecase.SetCyberCalendarActionUseCase;
import org.melvorix.cyber.section.impl.calendar.presentation.common.model.CyberCalendarPeriodUiModel;
import org.melvorix.ui_common.utils.ErrorHandler;
import org.melvorix.ui_common.utils.internet.ConnectionObserver;
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;

import coroutines.CoroutineDispatchers;

import provider.Provider;

public final class MonthViewModelFactory {
    public final Provider<ConnectionObserver> connectionProvider;
    /**
     * Unlike the days-of-week factory, the period comes in as a CyberCalendarPeriodUiModel rather
     * than a params object; it is the third constructor argument.
     */
    public final Provider<CyberCalendarPeriodUiModel> periodModelProvider;
    public final Provider<GetCyberCalendarTournamentsScenario> scenarioProvider;
    /**
     * Supplies the GetCyberCalendarDisciplinesUseCase; there is no days use case here, so the view
     * model receives eight dependencies besides the handle.
     */
    public final Provider<GetCyberCalendarDisciplinesUseCase> useCaseProvider;
    public final Provider<SetCyberCalendarActionUseCase> setActionUseCaseProvider;
    public final Provider<LottieConfigurator> lottieConfiguratorProvider;
    /**
     * Supplies the CoroutineDispatchers, passed second to last, before the ErrorHandler from
     * utilsProvider.
     */
    public final Provider<CoroutineDispatchers> resourceManagerProvider;
    public final Provider<ErrorHandler> utilsProvider;

    public MonthViewModelFactory(Provider<ConnectionObserver> connectionProvider, Provider<CyberCalendarPeriodUiModel> periodModelProvider, Provider<GetCyberCalendarTournamentsScenario> scenarioProvider, Provider<GetCyberCalendarDisciplinesUseCase> useCaseProvider, Provider<SetCyberCalendarActionUseCase> setActionUseCaseProvider, Provider<LottieConfigurator> lottieConfiguratorProvider, Provider<CoroutineDispatchers> resourceManagerProvider, Provider<ErrorHandler> utilsProvider) {
        this.connectionProvider = connectionProvider;
        this.periodModelProvider = periodModelProvider;
        this.scenarioProvider = scenarioProvider;
        this.useCaseProvider = useCaseProvider;
        this.setActionUseCaseProvider = setActionUseCaseProvider;
        this.lottieConfiguratorProvider = lottieConfiguratorProvider;
        this.resourceManagerProvider = resourceManagerProvider;
        this.utilsProvider = utilsProvider;
    }

    /**
     * Each call asks every provider for a value once and needs the caller's handle for that view
     * model; the handle is never stored in the factory.
     */
    public CyberCalendarMonthViewModel get(SavedStateHandle savedStateHandle) {
        return newInstance(savedStateHandle, this.connectionProvider.get(), this.periodModelProvider.get(), this.scenarioProvider.get(), this.useCaseProvider.get(), this.setActionUseCaseProvider.get(), this.lottieConfiguratorProvider.get(), this.resourceManagerProvider.get(), this.utilsProvider.get());
    }

    /**
     * Equivalent to calling the constructor with the same eight providers in the same order.
     */
    public static MonthViewModelFactory create(Provider<ConnectionObserver> connectionProvider, Provider<CyberCalendarPeriodUiModel> periodModelProvider, Provider<GetCyberCalendarTournamentsScenario> scenarioProvider, Provider<GetCyberCalendarDisciplinesUseCase> useCaseProvider, Provider<SetCyberCalendarActionUseCase> setActionUseCaseProvider, Provider<LottieConfigurator> lottieConfiguratorProvider, Provider<CoroutineDispatchers> resourceManagerProvider, Provider<ErrorHandler> utilsProvider) {
        return new MonthViewModelFactory(connectionProvider, periodModelProvider, scenarioProvider, useCaseProvider, setActionUseCaseProvider, lottieConfiguratorProvider, resourceManagerProvider, utilsProvider);
    }

    /**
     * Forwards all nine arguments to the view model constructor as given, without reading any
     * provider.
     */
    public static CyberCalendarMonthViewModel newInstance(SavedStateHandle savedStateHandle, ConnectionObserver connectionObserver, CyberCalendarPeriodUiModel periodModel, GetCyberCalendarTournamentsScenario getCyberCalendarTournamentsScenario, GetCyberCalendarDisciplinesUseCase getCyberCalendarDisciplinesUseCase, SetCyberCalendarActionUseCase setCyberCalendarActionUseCase, LottieConfigurator lottieConfigurator, CoroutineDispatchers coroutineDispatchers, ErrorHandler errorHandler) {
        return new CyberCalendarMonthViewModel(savedStateHandle, connectionObserver, periodModel, getCyberCalendarTournamentsScenario, getCyberCalendarDisciplinesUseCase, setCyberCalendarActionUseCase, lottieConfigurator, coroutineDispatchers, errorHandler);
    }
}
