package org.melvorix.cyber.section.impl.calendar.presentation.container.delegates.toolbar;

import cyber.ResourceManager;

import dagger.internal.Factory;

import org.melvorix.cyber.section.impl.calendar.domain.usecase.GetCyberCalendarDaysUseCase;
import org.melvorix.cyber.section.impl.calendar.domain.usecase.GetCyberCalendarMonthsUseCase;
import org.melvorix.ui_common.router.Router;

import tl.a_2;

/**
 * Builds CyberCalendarToolbarViewModelDelegate from four suppliers held in fields. Each call to
 * get() constructs a new delegate and reads every supplier at that moment, not when the factory is
 * created.
 */
public final class CyberCalendarToolbarViewModelDelegateFactory implements Factory<CyberCalendarToolbarViewModelDelegate> {
    public final a_2<Router> routerProvider;
    public final a_2<ResourceManager> resourceManagerProvider;
    public final a_2<GetCyberCalendarDaysUseCase> getCalendarUseCaseProvider;
    public final a_2<GetCyberCalendarMonthsUseCase> getMonthsUseCaseProvider;

    public CyberCalendarToolbarViewModelDelegateFactory(a_2<Router> routerProvider, a_2<ResourceManager> resourceManagerProvider, a_2<GetCyberCalendarDaysUseCase> getCalendarUseCaseProvider, a_2<GetCyberCalendarMonthsUseCase> getMonthsUseCaseProvider) {
        this.routerProvider = routerProvider;
        this.resourceManagerProvider = resourceManagerProvider;
        this.getCalendarUseCaseProvider = getCalendarUseCaseProvider;
        this.getMonthsUseCaseProvider = getMonthsUseCaseProvider;
    }

    /**
     * Static entry point that does the same as the constructor. The argument order matches the
     * field order.
     */
    public static CyberCalendarToolbarViewModelDelegateFactory create(a_2<Router> routerProvider, a_2<ResourceManager> resourceManagerProvider, a_2<GetCyberCalendarDaysUseCase> getCalendarUseCaseProvider, a_2<GetCyberCalendarMonthsUseCase> getMonthsUseCaseProvider) {
        return new CyberCalendarToolbarViewModelDelegateFactory(routerProvider, resourceManagerProvider, getCalendarUseCaseProvider, getMonthsUseCaseProvider);
    }

    /**
     * Builds the delegate directly from ready objects without touching any supplier. The arguments
     * go to the delegate constructor in the same order.
     */
    public static CyberCalendarToolbarViewModelDelegate newInstance(Router router, ResourceManager resourceManager, GetCyberCalendarDaysUseCase getCyberCalendarDaysUseCase, GetCyberCalendarMonthsUseCase getCyberCalendarMonthsUseCase) {
        return new CyberCalendarToolbarViewModelDelegate(router, resourceManager, getCyberCalendarDaysUseCase, getCyberCalendarMonthsUseCase);
    }

    @Override
    public CyberCalendarToolbarViewModelDelegate get() {
        return newInstance(this.routerProvider.get(), this.resourceManagerProvider.get(), this.getCalendarUseCaseProvider.get(), this.getMonthsUseCaseProvider.get());
    }
}
