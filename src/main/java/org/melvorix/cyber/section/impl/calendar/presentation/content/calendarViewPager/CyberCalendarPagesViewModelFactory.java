/*
 * Builds CyberCalendarPagesViewModel objects from seven stored providers and a SavedStateHandle
 * given at creation time. The calendar type comes from a provider as well, so each view model gets
 * whatever CyberCalendarType that provider returns when createViewModel runs. createViewModel
 * reads every provider in field order and forwards the values after the handle to newInstance,
 * which calls the view model constructor. The static create builds the factory with the same
 * argument order as the constructor.
 */
package org.melvorix.cyber.section.impl.calendar.presentation.content.calendarViewPager;

import androidx.lifecycle.SavedStateHandle;

import coroutines.CoroutineDispatchers;

import javax.inject.Provider;

import org.melvorix.cyber.section.api.domain.model.calendar.CyberCalendarType;
import org.melvorix.cyber.section.impl.calendar.domain.usecase.GetCyberCalendarDaysUseCase;
import org.melvorix.cyber.section.impl.calendar.domain.usecase.GetCyberCalendarMonthsUseCase;
import org.melvorix.cyber.section.impl.calendar.domain.usecase.GetCyberCalendarPagesUseCase;
import org.melvorix.ui_common.utils.ErrorHandler;
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;

public final class CyberCalendarPagesViewModelFactory {
    public final Provider<CyberCalendarType> calendarType;
    public final Provider<GetCyberCalendarDaysUseCase> getCalendarUseCase;
    public final Provider<GetCyberCalendarPagesUseCase> getPagesUseCase;
    /**
     * Holds the months use-case provider and feeds the constructor's months slot. In the same way,
     * getCalendarUseCase holds the days use case, resourceManager the error handler and
     * connectionObserver the dispatchers. Each value's type, not its name, decides where it goes.
     */
    public final Provider<GetCyberCalendarMonthsUseCase> getDaysUseCase;
    public final Provider<LottieConfigurator> lottieConfigurator;
    public final Provider<ErrorHandler> resourceManager;
    public final Provider<CoroutineDispatchers> connectionObserver;

    public CyberCalendarPagesViewModelFactory(Provider<CyberCalendarType> calendarTypeProvider, Provider<GetCyberCalendarDaysUseCase> daysUseCaseProvider, Provider<GetCyberCalendarPagesUseCase> pagesUseCaseProvider, Provider<GetCyberCalendarMonthsUseCase> monthsUseCaseProvider, Provider<LottieConfigurator> lottieConfiguratorProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<CoroutineDispatchers> dispatchersProvider) {
        this.calendarType = calendarTypeProvider;
        this.getCalendarUseCase = daysUseCaseProvider;
        this.getPagesUseCase = pagesUseCaseProvider;
        this.getDaysUseCase = monthsUseCaseProvider;
        this.lottieConfigurator = lottieConfiguratorProvider;
        this.resourceManager = errorHandlerProvider;
        this.connectionObserver = dispatchersProvider;
    }

    public static CyberCalendarPagesViewModelFactory create(Provider<CyberCalendarType> calendarTypeProvider, Provider<GetCyberCalendarDaysUseCase> daysUseCaseProvider, Provider<GetCyberCalendarPagesUseCase> pagesUseCaseProvider, Provider<GetCyberCalendarMonthsUseCase> monthsUseCaseProvider, Provider<LottieConfigurator> lottieConfiguratorProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<CoroutineDispatchers> dispatchersProvider) {
        return new CyberCalendarPagesViewModelFactory(calendarTypeProvider, daysUseCaseProvider, pagesUseCaseProvider, monthsUseCaseProvider, lottieConfiguratorProvider, errorHandlerProvider, dispatchersProvider);
    }

    public static CyberCalendarPagesViewModel newInstance(SavedStateHandle savedStateHandle, CyberCalendarType cyberCalendarType, GetCyberCalendarDaysUseCase getCyberCalendarDaysUseCase, GetCyberCalendarPagesUseCase getCyberCalendarPagesUseCase, GetCyberCalendarMonthsUseCase getCyberCalendarMonthsUseCase, LottieConfigurator lottieConfigurator, ErrorHandler errorHandler, CoroutineDispatchers coroutineDispatchers) {
        return new CyberCalendarPagesViewModel(savedStateHandle, cyberCalendarType, getCyberCalendarDaysUseCase, getCyberCalendarPagesUseCase, getCyberCalendarMonthsUseCase, lottieConfigurator, errorHandler, coroutineDispatchers);
    }

    /**
     * Each call queries all seven providers again, including calendarType. A later call can
     * therefore yield a different type or different dependency objects if those providers return
     * new values. The handle is forwarded unread.
     */
    public CyberCalendarPagesViewModel createViewModel(SavedStateHandle savedStateHandle) {
        return newInstance(savedStateHandle, this.calendarType.get(), this.getCalendarUseCase.get(), this.getPagesUseCase.get(), this.getDaysUseCase.get(), this.lottieConfigurator.get(), this.resourceManager.get(), this.connectionObserver.get());
    }
}
