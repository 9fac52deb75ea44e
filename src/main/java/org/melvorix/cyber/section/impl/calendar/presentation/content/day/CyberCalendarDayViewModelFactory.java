package org.melvorix.cyber.section.impl.calendar.presentation.content.day;

import androidx.lifecycle.SavedStateHandle;

import coroutines.CoroutineDispatchers;

import org.melvorix.cyber.section.impl.calendar.domain.GetCyberCalendarTournamentsScenario;
import org.melvorix.cyber.section.impl.calendar.domain.usecase.GetCyberCalendarDaysUseCase;
import org.melvorix.cyber.section.impl.calendar.domain.usecase.GetCyberCalendarDisciplinesUseCase;
import org.melvorix.cyber.section.impl.calendar.domain.usecase.GetCyberCalendarPagesUseCase;
import org.melvorix.ui_common.utils.ErrorHandler;
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;

import tl.a_2;

/**
 * createViewModel takes the SavedStateHandle from its caller. The scenario, use cases,
 * configurator, dispatchers and error handler come from the suppliers.
 */
public final class CyberCalendarDayViewModelFactory {
    /**
     * Go by the types, not the names. getTournamentsUseCase holds the disciplines use case,
     * getCalendarUseCase the days use case, getDaysUseCase the pages use case, connectionObserver
     * the dispatchers and resourceManager the error handler.
     */
    public final a_2<GetCyberCalendarTournamentsScenario> getScenario;
    public final a_2<GetCyberCalendarDisciplinesUseCase> getTournamentsUseCase;
    public final a_2<GetCyberCalendarDaysUseCase> getCalendarUseCase;
    public final a_2<GetCyberCalendarPagesUseCase> getDaysUseCase;
    public final a_2<LottieConfigurator> lottieConfigurator;
    public final a_2<CoroutineDispatchers> connectionObserver;
    public final a_2<ErrorHandler> resourceManager;

    public CyberCalendarDayViewModelFactory(a_2<GetCyberCalendarTournamentsScenario> scenarioProvider, a_2<GetCyberCalendarDisciplinesUseCase> disciplinesUseCaseProvider, a_2<GetCyberCalendarDaysUseCase> daysUseCaseProvider, a_2<GetCyberCalendarPagesUseCase> pagesUseCaseProvider, a_2<LottieConfigurator> lottieConfiguratorProvider, a_2<CoroutineDispatchers> dispatchersProvider, a_2<ErrorHandler> errorHandlerProvider) {
        this.getScenario = scenarioProvider;
        this.getTournamentsUseCase = disciplinesUseCaseProvider;
        this.getCalendarUseCase = daysUseCaseProvider;
        this.getDaysUseCase = pagesUseCaseProvider;
        this.lottieConfigurator = lottieConfiguratorProvider;
        this.connectionObserver = dispatchersProvider;
        this.resourceManager = errorHandlerProvider;
    }

    public static CyberCalendarDayViewModelFactory create(a_2<GetCyberCalendarTournamentsScenario> scenarioProvider, a_2<GetCyberCalendarDisciplinesUseCase> disciplinesUseCaseProvider, a_2<GetCyberCalendarDaysUseCase> daysUseCaseProvider, a_2<GetCyberCalendarPagesUseCase> pagesUseCaseProvider, a_2<LottieConfigurator> lottieConfiguratorProvider, a_2<CoroutineDispatchers> dispatchersProvider, a_2<ErrorHandler> errorHandlerProvider) {
        return new CyberCalendarDayViewModelFactory(scenarioProvider, disciplinesUseCaseProvider, daysUseCaseProvider, pagesUseCaseProvider, lottieConfiguratorProvider, dispatchersProvider, errorHandlerProvider);
    }

    public static CyberCalendarDayViewModel newInstance(SavedStateHandle savedStateHandle, GetCyberCalendarTournamentsScenario getCyberCalendarTournamentsScenario, GetCyberCalendarDisciplinesUseCase getCyberCalendarDisciplinesUseCase, GetCyberCalendarDaysUseCase getCyberCalendarDaysUseCase, GetCyberCalendarPagesUseCase getCyberCalendarPagesUseCase, LottieConfigurator lottieConfigurator, CoroutineDispatchers coroutineDispatchers, ErrorHandler errorHandler) {
        return new CyberCalendarDayViewModel(savedStateHandle, getCyberCalendarTournamentsScenario, getCyberCalendarDisciplinesUseCase, getCyberCalendarDaysUseCase, getCyberCalendarPagesUseCase, lottieConfigurator, coroutineDispatchers, errorHandler);
    }

    public CyberCalendarDayViewModel createViewModel(SavedStateHandle savedStateHandle) {
        // The dispatchers precede the error handler in this constructor. Each call reads every
        // supplier and builds a new view model.
        return newInstance(savedStateHandle, this.getScenario.get(), this.getTournamentsUseCase.get(), this.getCalendarUseCase.get(), this.getDaysUseCase.get(), this.lottieConfigurator.get(), this.connectionObserver.get(), this.resourceManager.get());
    }
}
