/*
 * Supplies CyberCalendarMonthPickerViewModel instances under the dagger Factory contract from five
 * providers: months, days and pages use cases, coroutine dispatchers and an error handler. The
 * constructor or create stores the providers, and get() reads each once and passes the values to
 * newInstance, which calls the view model constructor. The field names do not match what the
 * fields hold, so the constructor's assignments give the real mapping.
 */
package org.melvorix.cyber.section.impl.calendar.presentation.container.monthpicker;

import coroutines.CoroutineDispatchers;

import dagger.internal.Factory;

import org.melvorix.cyber.section.impl.calendar.domain.usecase.GetCyberCalendarDaysUseCase;
import org.melvorix.cyber.section.impl.calendar.domain.usecase.GetCyberCalendarPagesUseCase;
import org.melvorix.cyber.section.impl.calendar.domain.usecase.GetCyberCalendarMonthsUseCase;
import org.melvorix.ui_common.utils.ErrorHandler;

import javax.inject.Provider;

public final class CyberCalendarMonthPickerViewModelFactory implements Factory<CyberCalendarMonthPickerViewModel> {
    /**
     * Holds the months use-case provider. The fields below hold, in order, the days use case, the
     * pages use case, the dispatchers and the error handler.
     */
    public final Provider<GetCyberCalendarMonthsUseCase> routerProvider;
    public final Provider<GetCyberCalendarDaysUseCase> getCalendarUseCaseProvider;
    public final Provider<GetCyberCalendarPagesUseCase> getMonthsUseCaseProvider;
    public final Provider<CoroutineDispatchers> connectionObserverProvider;
    public final Provider<ErrorHandler> resourceManagerProvider;

    public CyberCalendarMonthPickerViewModelFactory(Provider<GetCyberCalendarMonthsUseCase> monthsUseCaseProvider, Provider<GetCyberCalendarDaysUseCase> daysUseCaseProvider, Provider<GetCyberCalendarPagesUseCase> pagesUseCaseProvider, Provider<CoroutineDispatchers> dispatchersProvider, Provider<ErrorHandler> errorHandlerProvider) {
        this.routerProvider = monthsUseCaseProvider;
        this.getCalendarUseCaseProvider = daysUseCaseProvider;
        this.getMonthsUseCaseProvider = pagesUseCaseProvider;
        this.connectionObserverProvider = dispatchersProvider;
        this.resourceManagerProvider = errorHandlerProvider;
    }

    public static CyberCalendarMonthPickerViewModelFactory create(Provider<GetCyberCalendarMonthsUseCase> monthsUseCaseProvider, Provider<GetCyberCalendarDaysUseCase> daysUseCaseProvider, Provider<GetCyberCalendarPagesUseCase> pagesUseCaseProvider, Provider<CoroutineDispatchers> dispatchersProvider, Provider<ErrorHandler> errorHandlerProvider) {
        return new CyberCalendarMonthPickerViewModelFactory(monthsUseCaseProvider, daysUseCaseProvider, pagesUseCaseProvider, dispatchersProvider, errorHandlerProvider);
    }

    public static CyberCalendarMonthPickerViewModel newInstance(GetCyberCalendarMonthsUseCase getCyberCalendarMonthsUseCase, GetCyberCalendarDaysUseCase getCyberCalendarDaysUseCase, GetCyberCalendarPagesUseCase getCyberCalendarPagesUseCase, CoroutineDispatchers coroutineDispatchers, ErrorHandler errorHandler) {
        return new CyberCalendarMonthPickerViewModel(getCyberCalendarMonthsUseCase, getCyberCalendarDaysUseCase, getCyberCalendarPagesUseCase, coroutineDispatchers, errorHandler);
    }

    @Override
    public CyberCalendarMonthPickerViewModel get() {
        // Values go to newInstance in the order months, days, pages, dispatchers, error handler,
        // which is the view model constructor's order. All five types differ, so a misordered call
        // would not compile.
        return newInstance(this.routerProvider.get(), this.getCalendarUseCaseProvider.get(), this.getMonthsUseCaseProvider.get(), this.connectionObserverProvider.get(), this.resourceManagerProvider.get());
    }
}
