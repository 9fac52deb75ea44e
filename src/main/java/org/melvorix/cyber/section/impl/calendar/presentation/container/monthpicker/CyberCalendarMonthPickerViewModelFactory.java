package org.melvorix.cyber.section.impl.calendar.presentation.container.monthpicker;

import coroutines.CoroutineDispatchers;

import dagger.internal.Factory;

import org.melvorix.cyber.section.impl.calendar.domain.usecase.GetCyberCalendarDaysUseCase;
import org.melvorix.cyber.section.impl.calendar.domain.usecase.GetCyberCalendarPagesUseCase;
import org.melvorix.cyber.section.impl.calendar.domain.usecase.GetCyberCalendarMonthsUseCase;
import org.melvorix.ui_common.utils.ErrorHandler;

import tl.a_2;

public final class CyberCalendarMonthPickerViewModelFactory implements Factory<CyberCalendarMonthPickerViewModel> {
    /**
     * Go by the types, not the names. routerProvider holds the months use case,
     * getCalendarUseCaseProvider the days use case, getMonthsUseCaseProvider the pages use case,
     * connectionObserverProvider the dispatchers and resourceManagerProvider the error handler.
     */
    public final a_2<GetCyberCalendarMonthsUseCase> routerProvider;
    public final a_2<GetCyberCalendarDaysUseCase> getCalendarUseCaseProvider;
    public final a_2<GetCyberCalendarPagesUseCase> getMonthsUseCaseProvider;
    public final a_2<CoroutineDispatchers> connectionObserverProvider;
    public final a_2<ErrorHandler> resourceManagerProvider;

    public CyberCalendarMonthPickerViewModelFactory(a_2<GetCyberCalendarMonthsUseCase> monthsUseCaseProvider, a_2<GetCyberCalendarDaysUseCase> daysUseCaseProvider, a_2<GetCyberCalendarPagesUseCase> pagesUseCaseProvider, a_2<CoroutineDispatchers> dispatchersProvider, a_2<ErrorHandler> errorHandlerProvider) {
        this.routerProvider = monthsUseCaseProvider;
        this.getCalendarUseCaseProvider = daysUseCaseProvider;
        this.getMonthsUseCaseProvider = pagesUseCaseProvider;
        this.connectionObserverProvider = dispatchersProvider;
        this.resourceManagerProvider = errorHandlerProvider;
    }

    public static CyberCalendarMonthPickerViewModelFactory create(a_2<GetCyberCalendarMonthsUseCase> monthsUseCaseProvider, a_2<GetCyberCalendarDaysUseCase> daysUseCaseProvider, a_2<GetCyberCalendarPagesUseCase> pagesUseCaseProvider, a_2<CoroutineDispatchers> dispatchersProvider, a_2<ErrorHandler> errorHandlerProvider) {
        return new CyberCalendarMonthPickerViewModelFactory(monthsUseCaseProvider, daysUseCaseProvider, pagesUseCaseProvider, dispatchersProvider, errorHandlerProvider);
    }

    public static CyberCalendarMonthPickerViewModel newInstance(GetCyberCalendarMonthsUseCase getCyberCalendarMonthsUseCase, GetCyberCalendarDaysUseCase getCyberCalendarDaysUseCase, GetCyberCalendarPagesUseCase getCyberCalendarPagesUseCase, CoroutineDispatchers coroutineDispatchers, ErrorHandler errorHandler) {
        return new CyberCalendarMonthPickerViewModel(getCyberCalendarMonthsUseCase, getCyberCalendarDaysUseCase, getCyberCalendarPagesUseCase, coroutineDispatchers, errorHandler);
    }

    @Override
    public CyberCalendarMonthPickerViewModel get() {
        // Each call builds a new view model. Unlike the other view model factories in this
        // feature, this one needs no SavedStateHandle, so it can implement Factory directly.
        return newInstance(this.routerProvider.get(), this.getCalendarUseCaseProvider.get(), this.getMonthsUseCaseProvider.get(), this.connectionObserverProvider.get(), this.resourceManagerProvider.get());
    }
}
