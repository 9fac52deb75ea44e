/*
 * Builds CyberCalendarDayViewModel objects from a SavedStateHandle supplied by the caller plus
 * seven providers: the tournaments scenario; the disciplines, days and pages use cases; the Lottie
 * configurator; the coroutine dispatchers; and the error handler. The constructor or create stores
 * the providers. createViewModel reads each provider and passes the values, after the handle, to
 * newInstance, which calls the view model constructor in the same order. Unlike the toolbar and
 * month-picker factories, this class has no no-argument get(), because the handle arrives on each
 * call.
 */
package org.melvorix.cyber.section.impl.calendar.presentation.content.day;

import androidx.lifecycle.SavedStateHandle;

import coroutines.CoroutineDispatchers;

import javax.inject.Provider;

import org.melvorix.cyber.section.impl.calendar.domain.GetCyberCalendarTournamentsScenario;
import org.melvorix.cyber.section.impl.calendar.domain.usecase.GetCyberCalendarDaysUseCase;
import org.melvorix.cyber.section.impl.calendar.domain.usecase.GetCyberCalendarDisciplinesUseCase;
import org.melvorix.cyber.section.impl.calendar.domain.usecase.GetCyberCalendarPagesUseCase;
import org.melvorix.ui_common.utils.ErrorHandler;
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;

public final class CyberCalendarDayViewModelFactory {
    public final Provider<GetCyberCalendarTournamentsScenario> getScenario;
    /**
     * Holds the disciplines use case despite its name. The constructor also puts the days use case
     * in getCalendarUseCase and the pages use case in getDaysUseCase.
     */
    public final Provider<GetCyberCalendarDisciplinesUseCase> getTournamentsUseCase;
    public final Provider<GetCyberCalendarDaysUseCase> getCalendarUseCase;
    public final Provider<GetCyberCalendarPagesUseCase> getDaysUseCase;
    public final Provider<LottieConfigurator> lottieConfigurator;
    public final Provider<CoroutineDispatchers> connectionObserver;
    public final Provider<ErrorHandler> resourceManager;

    public CyberCalendarDayViewModelFactory(Provider<GetCyberCalendarTournamentsScenario> scenarioProvider, Provider<GetCyberCalendarDisciplinesUseCase> disciplinesUseCaseProvider, Provider<GetCyberCalendarDaysUseCase> daysUseCaseProvider, Provider<GetCyberCalendarPagesUseCase> pagesUseCaseProvider, Provider<LottieConfigurator> lottieConfiguratorProvider, Provider<CoroutineDispatchers> dispatchersProvider, Provider<ErrorHandler> errorHandlerProvider) {
        this.getScenario = scenarioProvider;
        this.getTournamentsUseCase = disciplinesUseCaseProvider;
        this.getCalendarUseCase = daysUseCaseProvider;
        this.getDaysUseCase = pagesUseCaseProvider;
        this.lottieConfigurator = lottieConfiguratorProvider;
        this.connectionObserver = dispatchersProvider;
        this.resourceManager = errorHandlerProvider;
    }

    public static CyberCalendarDayViewModelFactory create(Provider<GetCyberCalendarTournamentsScenario> scenarioProvider, Provider<GetCyberCalendarDisciplinesUseCase> disciplinesUseCaseProvider, Provider<GetCyberCalendarDaysUseCase> daysUseCaseProvider, Provider<GetCyberCalendarPagesUseCase> pagesUseCaseProvider, Provider<LottieConfigurator> lottieConfiguratorProvider, Provider<CoroutineDispatchers> dispatchersProvider, Provider<ErrorHandler> errorHandlerProvider) {
        return new CyberCalendarDayViewModelFactory(scenarioProvider, disciplinesUseCaseProvider, daysUseCaseProvider, pagesUseCaseProvider, lottieConfiguratorProvider, dispatchersProvider, errorHandlerProvider);
    }

    public static CyberCalendarDayViewModel newInstance(SavedStateHandle savedStateHandle, GetCyberCalendarTournamentsScenario getCyberCalendarTournamentsScenario, GetCyberCalendarDisciplinesUseCase getCyberCalendarDisciplinesUseCase, GetCyberCalendarDaysUseCase getCyberCalendarDaysUseCase, GetCyberCalendarPagesUseCase getCyberCalendarPagesUseCase, LottieConfigurator lottieConfigurator, CoroutineDispatchers coroutineDispatchers, ErrorHandler errorHandler) {
        return new CyberCalendarDayViewModel(savedStateHandle, getCyberCalendarTournamentsScenario, getCyberCalendarDisciplinesUseCase, getCyberCalendarDaysUseCase, getCyberCalendarPagesUseCase, lottieConfigurator, coroutineDispatchers, errorHandler);
    }

    public CyberCalendarDayViewModel createViewModel(SavedStateHandle savedStateHandle) {
        // Dispatchers come before the error handler here, the reverse of the pages factory. Since
        // the types differ, the compiler rejects a swapped order. Every provider is queried again
        // on each call, and the handle is forwarded unread.
        return newInstance(savedStateHandle, this.getScenario.get(), this.getTournamentsUseCase.get(), this.getCalendarUseCase.get(), this.getDaysUseCase.get(), this.lottieConfigurator.get(), this.connectionObserver.get(), this.resourceManager.get());
    }
}
