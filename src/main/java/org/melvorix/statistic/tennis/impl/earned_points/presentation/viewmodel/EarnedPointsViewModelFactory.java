/*
 * Builds an EarnedPointsViewModel from seven stored Provider fields plus a SavedStateHandle passed
 * in at call time. The static create method only stores the providers in a new factory.
 * createViewModel calls get() on each provider when a view model is requested, then passes the
 * results and the handle to the static newInstance, which calls the view model constructor. The
 * handle is a call argument rather than a provider, so one factory can serve every screen instance
 * while each brings its own saved state.
 */
package org.melvorix.statistic.tennis.impl.earned_points.presentation.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import i64.StatisticsRepository;

import javax.inject.Provider;

import org.melvorix.ui_common.router.AppRouter;
import org.melvorix.ui_common.utils.ErrorHandler;
import org.melvorix.ui_common.utils.internet.ConnectionObserver;
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;

import qd.CoroutineDispatchers;

public final class EarnedPointsViewModelFactory {
    /**
     * Source of the screen title, read again through get() on each createViewModel call rather
     * than cached in this factory.
     */
    public final Provider<String> title;
    public final Provider<StatisticsRepository> statisticsRepositoryProvider;
    public final Provider<AppRouter> router;
    /**
     * Supplies the ErrorHandler that newInstance receives as its errorHandler argument.
     */
    public final Provider<ErrorHandler> messageProvider;
    public final Provider<LottieConfigurator> lottieConfigurator;
    public final Provider<ConnectionObserver> connectionObserver;
    public final Provider<CoroutineDispatchers> dispatchers;

    public EarnedPointsViewModelFactory(Provider<String> title, Provider<StatisticsRepository> statisticsRepositoryProvider, Provider<AppRouter> router, Provider<ErrorHandler> messageProvider, Provider<LottieConfigurator> lottieConfigurator, Provider<ConnectionObserver> connectionObserver, Provider<CoroutineDispatchers> dispatchers) {
        this.title = title;
        this.statisticsRepositoryProvider = statisticsRepositoryProvider;
        this.router = router;
        this.messageProvider = messageProvider;
        this.lottieConfigurator = lottieConfigurator;
        this.connectionObserver = connectionObserver;
        this.dispatchers = dispatchers;
    }

    public static EarnedPointsViewModelFactory create(Provider<String> title, Provider<StatisticsRepository> statisticsRepositoryProvider, Provider<AppRouter> router, Provider<ErrorHandler> messageProvider, Provider<LottieConfigurator> lottieConfigurator, Provider<ConnectionObserver> connectionObserver, Provider<CoroutineDispatchers> dispatchers) {
        return new EarnedPointsViewModelFactory(title, statisticsRepositoryProvider, router, messageProvider, lottieConfigurator, connectionObserver, dispatchers);
    }

    /**
     * The arguments are positional: title first, then the handle, then the rest in field order.
     * Any change here must match the EarnedPointsViewModel constructor exactly.
     */
    public static EarnedPointsViewModel newInstance(String title, SavedStateHandle savedStateHandle, StatisticsRepository statisticsRepository, AppRouter router, ErrorHandler errorHandler, LottieConfigurator lottieConfigurator, ConnectionObserver connectionObserver, CoroutineDispatchers dispatchers) {
        return new EarnedPointsViewModel(title, savedStateHandle, statisticsRepository, router, errorHandler, lottieConfigurator, connectionObserver, dispatchers);
    }

    /**
     * Each call returns a new view model. Whether the injected objects are shared between calls
     * depends on how the providers are scoped, not on this method.
     */
    public EarnedPointsViewModel createViewModel(SavedStateHandle savedStateHandle) {
        return newInstance(title.get(), savedStateHandle, statisticsRepositoryProvider.get(), router.get(), messageProvider.get(), lottieConfigurator.get(), connectionObserver.get(), dispatchers.get());
    }
}
