/*
 * Builds CyberCalendarToolbarViewModelDelegate instances under the dagger Factory contract. The
 * constructor, or the static create with the same argument order, stores four providers: router,
 * resource manager, days use case and months use case. Each get() call reads one value from every
 * provider and hands the four values to newInstance, which calls the delegate's constructor.
 * Callers that already hold the four dependencies can call newInstance directly and skip the
 * providers.
 */
package org.melvorix.cyber.section.impl.calendar.presentation.container.delegates.toolbar;

import cyber.ResourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.melvorix.cyber.section.impl.calendar.domain.usecase.GetCyberCalendarDaysUseCase;
import org.melvorix.cyber.section.impl.calendar.domain.usecase.GetCyberCalendarMonthsUseCase;
import org.melvorix.ui_common.router.Router;

public final class CyberCalendarToolbarViewModelDelegateFactory implements Factory<CyberCalendarToolbarViewModelDelegate> {
    public final Provider<Router> routerProvider;
    public final Provider<ResourceManager> resourceManagerProvider;
    public final Provider<GetCyberCalendarDaysUseCase> getCalendarUseCaseProvider;
    public final Provider<GetCyberCalendarMonthsUseCase> getMonthsUseCaseProvider;

    public CyberCalendarToolbarViewModelDelegateFactory(Provider<Router> routerProvider, Provider<ResourceManager> resourceManagerProvider, Provider<GetCyberCalendarDaysUseCase> getCalendarUseCaseProvider, Provider<GetCyberCalendarMonthsUseCase> getMonthsUseCaseProvider) {
        this.routerProvider = routerProvider;
        this.resourceManagerProvider = resourceManagerProvider;
        this.getCalendarUseCaseProvider = getCalendarUseCaseProvider;
        this.getMonthsUseCaseProvider = getMonthsUseCaseProvider;
    }

    public static CyberCalendarToolbarViewModelDelegateFactory create(Provider<Router> routerProvider, Provider<ResourceManager> resourceManagerProvider, Provider<GetCyberCalendarDaysUseCase> getCalendarUseCaseProvider, Provider<GetCyberCalendarMonthsUseCase> getMonthsUseCaseProvider) {
        return new CyberCalendarToolbarViewModelDelegateFactory(routerProvider, resourceManagerProvider, getCalendarUseCaseProvider, getMonthsUseCaseProvider);
    }

    /**
     * Each argument goes to the delegate constructor in the same position. All four types differ,
     * so a swapped argument fails to compile.
     */
    public static CyberCalendarToolbarViewModelDelegate newInstance(Router router, ResourceManager resourceManager, GetCyberCalendarDaysUseCase getCyberCalendarDaysUseCase, GetCyberCalendarMonthsUseCase getCyberCalendarMonthsUseCase) {
        return new CyberCalendarToolbarViewModelDelegate(router, resourceManager, getCyberCalendarDaysUseCase, getCyberCalendarMonthsUseCase);
    }

    @Override
    public CyberCalendarToolbarViewModelDelegate get() {
        // Providers are read in field order, which is also newInstance's parameter order. Every
        // call queries all four providers again, so two delegates share a dependency only if its
        // provider returns the same object.
        return newInstance(this.routerProvider.get(), this.resourceManagerProvider.get(), this.getCalendarUseCaseProvider.get(), this.getMonthsUseCaseProvider.get());
    }
}
