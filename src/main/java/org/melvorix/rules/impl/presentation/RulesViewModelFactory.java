/*
 * Builds RulesViewModel instances from thirteen stored providers plus an AppRouter given by the
 * caller. createViewModel reads every provider once per call, unboxes the Boolean one to a
 * primitive, and forwards all values, router last, to newInstance, which calls the view-model
 * constructor. There is no get(), so the router enters only through createViewModel.
 */
package org.melvorix.rules.impl.presentation;

import user.UserManager;

import org.melvorix.analytics.domain.scope.AnalyticsTracker;
import org.melvorix.analytics.domain.scope.NewsAnalytics;
import org.melvorix.analytics.domain.scope.ScreenAnalytics;
import org.melvorix.rules.api.presentation.models.RuleData;
import org.melvorix.ui_common.router.AppRouter;
import org.melvorix.ui_common.utils.ErrorHandler;
import org.melvorix.ui_common.utils.internet.ConnectionObserver;
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;

import datasource.RulesDataSource;

import repository.RulesDataRepository;

import resources.ResourceManager;

import coroutines.CoroutineDispatchers;

import javax.inject.Provider;

public final class RulesViewModelFactory {
    public final Provider<AnalyticsTracker> analyticsProvider;
    public final Provider<ConnectionObserver> connectionProvider;
    public final Provider<ErrorHandler> errorHandlerProvider;
    /**
     * Its value is unboxed in createViewModel; a provider returning null would throw a
     * NullPointerException there, while Boolean.TRUE arrives as z = true.
     */
    public final Provider<Boolean> flagProvider;
    /**
     * Supplies the UserManager, the eleventh view-model argument.
     */
    public final Provider<UserManager> featureProvider;
    public final Provider<LottieConfigurator> lottieConfiguratorProvider;
    public final Provider<NewsAnalytics> newsAnalyticsProvider;
    /**
     * Supplies the CoroutineDispatchers, the thirteenth view-model argument, just before the
     * router.
     */
    public final Provider<CoroutineDispatchers> settingsProvider;
    public final Provider<ScreenAnalytics> screenAnalyticsProvider;
    /**
     * Supplies the ResourceManager, the twelfth view-model argument.
     */
    public final Provider<ResourceManager> resourceProvider;
    /**
     * The data source and the next field's repository feed the third and fourth view-model
     * arguments.
     */
    public final Provider<RulesDataSource> dataSourceProvider;
    /**
     * Supplies the RuleData, the first view-model argument.
     */
    public final Provider<RuleData> ruleDataProvider;
    public final Provider<RulesDataRepository> repositoryProvider;

    /**
     * Providers arrive in the view model's argument order, RuleData first and CoroutineDispatchers
     * last, and each goes into the field of its type; only the router is left out, since it is
     * supplied per call.
     */
    public RulesViewModelFactory(
            Provider<RuleData> provider,
            Provider<Boolean> provider2,
            Provider<RulesDataSource> provider3,
            Provider<RulesDataRepository> provider4,
            Provider<ConnectionObserver> provider5,
            Provider<LottieConfigurator> provider6,
            Provider<ErrorHandler> provider7,
            Provider<NewsAnalytics> provider8,
            Provider<AnalyticsTracker> provider9,
            Provider<ScreenAnalytics> provider10,
            Provider<UserManager> provider11,
            Provider<ResourceManager> provider12,
            Provider<CoroutineDispatchers> provider13
    ) {
        this.ruleDataProvider = provider;
        this.flagProvider = provider2;
        this.dataSourceProvider = provider3;
        this.repositoryProvider = provider4;
        this.connectionProvider = provider5;
        this.lottieConfiguratorProvider = provider6;
        this.errorHandlerProvider = provider7;
        this.newsAnalyticsProvider = provider8;
        this.analyticsProvider = provider9;
        this.screenAnalyticsProvider = provider10;
        this.featureProvider = provider11;
        this.resourceProvider = provider12;
        this.settingsProvider = provider13;
    }

    public static RulesViewModelFactory create(
            Provider<RuleData> provider,
            Provider<Boolean> provider2,
            Provider<RulesDataSource> provider3,
            Provider<RulesDataRepository> provider4,
            Provider<ConnectionObserver> provider5,
            Provider<LottieConfigurator> provider6,
            Provider<ErrorHandler> provider7,
            Provider<NewsAnalytics> provider8,
            Provider<AnalyticsTracker> provider9,
            Provider<ScreenAnalytics> provider10,
            Provider<UserManager> provider11,
            Provider<ResourceManager> provider12,
            Provider<CoroutineDispatchers> provider13
    ) {
        return new RulesViewModelFactory(
                provider,
                provider2,
                provider3,
                provider4,
                provider5,
                provider6,
                provider7,
                provider8,
                provider9,
                provider10,
                provider11,
                provider12,
                provider13
        );
    }

    /**
     * Positional wrapper around the RulesViewModel constructor taking plain values, including the
     * primitive flag z, with the router as the final argument, the reverse of
     * InfoWebViewModelFactory, which takes the router first.
     */
    public static RulesViewModel newInstance(
            RuleData ruleData,
            boolean z,
            RulesDataSource rulesDataSource,
            RulesDataRepository rulesDataRepository,
            ConnectionObserver connectionObserver,
            LottieConfigurator lottieConfigurator,
            ErrorHandler errorHandler,
            NewsAnalytics newsAnalytics,
            AnalyticsTracker analyticsTracker,
            ScreenAnalytics screenAnalytics,
            UserManager userManager,
            ResourceManager resourceManager,
            CoroutineDispatchers coroutineDispatchers,
            AppRouter appRouter
    ) {
        return new RulesViewModel(
                ruleData,
                z,
                rulesDataSource,
                rulesDataRepository,
                connectionObserver,
                lottieConfigurator,
                errorHandler,
                newsAnalytics,
                analyticsTracker,
                screenAnalytics,
                userManager,
                resourceManager,
                coroutineDispatchers,
                appRouter
        );
    }

    /**
     * Each call gets new values from all thirteen providers in constructor order; a provider that
     * throws stops creation before any view model exists.
     */
    public RulesViewModel createViewModel(AppRouter appRouter) {
        return newInstance(
                this.ruleDataProvider.get(),
                this.flagProvider.get().booleanValue(),
                this.dataSourceProvider.get(),
                this.repositoryProvider.get(),
                this.connectionProvider.get(),
                this.lottieConfiguratorProvider.get(),
                this.errorHandlerProvider.get(),
                this.newsAnalyticsProvider.get(),
                this.analyticsProvider.get(),
                this.screenAnalyticsProvider.get(),
                this.featureProvider.get(),
                this.resourceProvider.get(),
                this.settingsProvider.get(),
                appRouter
        );
    }
}
