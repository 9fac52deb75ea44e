package org.melvorix.statistic.tennis.impl.earned_points.presentation.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import i64.StatisticsRepository;

import org.melvorix.ui_common.router.AppRouter;
import org.melvorix.ui_common.utils.ErrorHandler;
import org.melvorix.ui_common.utils.internet.ConnectionObserver;
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;

import qd.CoroutineDispatchers;

import tl.a_2;

/**
 * Builds EarnedPointsViewModel objects. The SavedStateHandle is not stored as a field but passed
 * in on each call, so each view model gets the handle its caller supplies.
 */
public final class EarnedPointsViewModelFactory {
    public final a_2<String> title;
    public final a_2<StatisticsRepository> statisticsRepositoryProvider;
    public final a_2<AppRouter> router;
    /**
     * Holds the ErrorHandler, which is passed on as the errorHandler argument.
     */
    public final a_2<ErrorHandler> messageProvider;
    public final a_2<LottieConfigurator> lottieConfigurator;
    public final a_2<ConnectionObserver> connectionObserver;
    public final a_2<CoroutineDispatchers> dispatchers;

    public EarnedPointsViewModelFactory(a_2<String> title, a_2<StatisticsRepository> statisticsRepositoryProvider, a_2<AppRouter> router, a_2<ErrorHandler> messageProvider, a_2<LottieConfigurator> lottieConfigurator, a_2<ConnectionObserver> connectionObserver, a_2<CoroutineDispatchers> dispatchers) {
        this.title = title;
        this.statisticsRepositoryProvider = statisticsRepositoryProvider;
        this.router = router;
        this.messageProvider = messageProvider;
        this.lottieConfigurator = lottieConfigurator;
        this.connectionObserver = connectionObserver;
        this.dispatchers = dispatchers;
    }

    public static EarnedPointsViewModelFactory create(a_2<String> title, a_2<StatisticsRepository> statisticsRepositoryProvider, a_2<AppRouter> router, a_2<ErrorHandler> messageProvider, a_2<LottieConfigurator> lottieConfigurator, a_2<ConnectionObserver> connectionObserver, a_2<CoroutineDispatchers> dispatchers) {
        return new EarnedPointsViewModelFactory(title, statisticsRepositoryProvider, router, messageProvider, lottieConfigurator, connectionObserver, dispatchers);
    }

    /**
     * The argument order must match the EarnedPointsViewModel constructor: title first, then the
     * handle, then the remaining dependencies.
     */
    public static EarnedPointsViewModel newInstance(String title, SavedStateHandle savedStateHandle, StatisticsRepository statisticsRepository, AppRouter router, ErrorHandler errorHandler, LottieConfigurator lottieConfigurator, ConnectionObserver connectionObserver, CoroutineDispatchers dispatchers) {
        return new EarnedPointsViewModel(title, savedStateHandle, statisticsRepository, router, errorHandler, lottieConfigurator, connectionObserver, dispatchers);
    }

    /**
     * Calls get() on every stored field once per call, in field order. Nothing is cached between
     * calls.
     */
    public EarnedPointsViewModel createViewModel(SavedStateHandle savedStateHandle) {
        return newInstance(title.get(), savedStateHandle, statisticsRepositoryProvider.get(), router.get(), messageProvider.get(), lottieConfigurator.get(), connectionObserver.get(), dispatchers.get());
    }
}
