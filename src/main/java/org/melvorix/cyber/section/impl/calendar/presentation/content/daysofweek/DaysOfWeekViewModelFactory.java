/*
 * Builds CyberCalendarDaysOfWeekViewModel instances by pairing a SavedStateHandle supplied by the
 * caller with nine dependencies pulled from stored providers. The constructor or create keeps the
 * providers. On each call, get resolves every provider and hands the results, in a fixed order, to
 * newInstance, which calls the view model constructor. newInstance can also be called directly
 * when the dependencies are already in hand. The only state is the final provider fields, so one
 * factory can build many view models.
 */
package org.melvorix.cyber.section.impl.calendar.presentation.content.daysofweek;

import androidx.lifecycle.SavedStateHandle;

import org.melvorix.cyber.section.impl.calendar.domain.GetCyberCalendarTournamentsScenario;
import org.melvorix.cyber.section.impl.calendar.domain.usecase.GetCyberCalendarDaysUseCase;
import org.melvorix.cyber.section.impl.calendar.domain.usecase.GetCyberCalendarDisciplinesUseCase;
import org.melvorix.cyber.section.impl.calendar.domain.usecase.SetCyberCalendarActionUseCase;
import org.melvorix.ui_common.utils.ErrorHandler;
import org.melvorix.ui_common.utils.internet.ConnectionObserver;
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;

import coroutines.CoroutineDispatchers;

import provider.Provider;

public final class DaysOfWeekViewModelFactory {
    public final Provider<ConnectionObserver> connectionProvider;
    /**
     * Supplies the CyberCalendarDaysOfWeekParams that become the third view model constructor
     * argument, after the handle and the ConnectionObserver.
     */
    public final Provider<CyberCalendarDaysOfWeekParams> paramsProvider;
    public final Provider<GetCyberCalendarTournamentsScenario> scenarioProvider;
    /**
     * Supplies the GetCyberCalendarDisciplinesUseCase, passed fifth; periodUseCaseProvider below
     * supplies the GetCyberCalendarDaysUseCase, passed sixth.
     */
    public final Provider<GetCyberCalendarDisciplinesUseCase> dayUseCaseProvider;
    public final Provider<GetCyberCalendarDaysUseCase> periodUseCaseProvider;
    public final Provider<SetCyberCalendarActionUseCase> setActionUseCaseProvider;
    public final Provider<LottieConfigurator> lottieConfiguratorProvider;
    /**
     * Supplies the CoroutineDispatchers; utilsProvider below supplies the ErrorHandler, and these
     * two are passed last, in that order.
     */
    public final Provider<CoroutineDispatchers> resourceManagerProvider;
    public final Provider<ErrorHandler> utilsProvider;

    public DaysOfWeekViewModelFactory(Provider<ConnectionObserver> connectionProvider, Provider<CyberCalendarDaysOfWeekParams> paramsProvider, Provider<GetCyberCalendarTournamentsScenario> scenarioProvider, Provider<GetCyberCalendarDisciplinesUseCase> dayUseCaseProvider, Provider<GetCyberCalendarDaysUseCase> periodUseCaseProvider, Provider<SetCyberCalendarActionUseCase> setActionUseCaseProvider, Provider<LottieConfigurator> lottieConfiguratorProvider, Provider<CoroutineDispatchers> resourceManagerProvider, Provider<ErrorHandler> utilsProvider) {
        this.connectionProvider = connectionProvider;
        this.paramsProvider = paramsProvider;
        this.scenarioProvider = scenarioProvider;
        this.dayUseCaseProvider = dayUseCaseProvider;
        this.periodUseCaseProvider = periodUseCaseProvider;
        this.setActionUseCaseProvider = setActionUseCaseProvider;
        this.lottieConfiguratorProvider = lottieConfiguratorProvider;
        this.resourceManagerProvider = resourceManagerProvider;
        this.utilsProvider = utilsProvider;
    }

    /**
     * The handle does not come from a provider, so every call must pass the one for the view model
     * being created. Each provider's get is called once per call, so whether two view models share
     * a dependency depends only on what those providers return.
     */
    public CyberCalendarDaysOfWeekViewModel get(SavedStateHandle savedStateHandle) {
        return newInstance(savedStateHandle, this.connectionProvider.get(), this.paramsProvider.get(), this.scenarioProvider.get(), this.dayUseCaseProvider.get(), this.periodUseCaseProvider.get(), this.setActionUseCaseProvider.get(), this.lottieConfiguratorProvider.get(), this.resourceManagerProvider.get(), this.utilsProvider.get());
    }

    /**
     * Does the same as the constructor; the arguments must follow the constructor's order, which
     * get relies on when it resolves the providers.
     */
    public static DaysOfWeekViewModelFactory create(Provider<ConnectionObserver> provider, Provider<CyberCalendarDaysOfWeekParams> paramsProvider, Provider<GetCyberCalendarTournamentsScenario> scenarioProvider, Provider<GetCyberCalendarDisciplinesUseCase> useCaseProvider, Provider<GetCyberCalendarDaysUseCase> periodModelProvider, Provider<SetCyberCalendarActionUseCase> setActionUseCaseProvider, Provider<LottieConfigurator> lottieConfiguratorProvider, Provider<CoroutineDispatchers> utilsProvider, Provider<ErrorHandler> utilsProvider2) {
        return new DaysOfWeekViewModelFactory(provider, paramsProvider, scenarioProvider, useCaseProvider, periodModelProvider, setActionUseCaseProvider, lottieConfiguratorProvider, utilsProvider, utilsProvider2);
    }

    /**
     * Passes the arguments to the view model constructor unchanged and in the same order; no
     * provider is read when this is called directly.
     */
    public static CyberCalendarDaysOfWeekViewModel newInstance(SavedStateHandle savedStateHandle, ConnectionObserver connectionObserver, CyberCalendarDaysOfWeekParams cyberCalendarDaysOfWeekParams, GetCyberCalendarTournamentsScenario getCyberCalendarTournamentsScenario, GetCyberCalendarDisciplinesUseCase getCyberCalendarDisciplinesUseCase, GetCyberCalendarDaysUseCase getCyberCalendarDaysUseCase, SetCyberCalendarActionUseCase setCyberCalendarActionUseCase, LottieConfigurator lottieConfigurator, CoroutineDispatchers coroutineDispatchers, ErrorHandler errorHandler) {
        return new CyberCalendarDaysOfWeekViewModel(savedStateHandle, connectionObserver, cyberCalendarDaysOfWeekParams, getCyberCalendarTournamentsScenario, getCyberCalendarDisciplinesUseCase, getCyberCalendarDaysUseCase, setCyberCalendarActionUseCase, lottieConfigurator, coroutineDispatchers, errorHandler);
    }
}
