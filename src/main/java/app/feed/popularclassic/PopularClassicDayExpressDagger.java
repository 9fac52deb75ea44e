/*
 * Builds the dependency graph for the popular classic day express screen and exposes two objects
 * taken directly from DayExpressDependencies. The builder null-checks thirteen collaborators and
 * constructs PopularClassicDayExpressComponentImpl. Its initialize() wraps ready-made objects in
 * InstanceFactory providers and wraps values fetched from DayExpressDependencies or
 * FeedDependencies in nested Provider classes. Three of those providers feed
 * GetTopClassicDayExpressStreamScenarioFactory, and nine providers, including the resulting
 * scenario provider, go into DayExpressViewModelFactory. getDayExpressComponent() reads the
 * presenter provider built over that factory, while getPopularClassicDependencies() and
 * getPopularClassicRouter() ask the stored DayExpressDependencies on every call.
 */
package app.feed.popularclassic;

import com.melvorix.onexuser.domain.profile.ProfileInteractor;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import gameutils.GameUtilsProvider;
import resources.ResourceManager;
import testing.TestRepository;
import dayexpressapi.DayExpressDependencies;
import feedcoreapi.FeedDependencies;
import feedcore.FeedCore;
import coroutines.CoroutineDispatchers;
import timer.TimerInteractor;
import popularclassicapi.PopularClassicScenario;
import popularclassicapi.PopularClassicDependencies;
import popularclassicapi.PopularClassicRouter;
import populargames.PopularClassicGamesUseCase;
import popularsettings.PopularClassicSettingsUseCase;
import org.melvorix.feed.popular.domain.usecases.GetTopClassicDayExpressStreamScenario;
import org.melvorix.feed.popular.domain.usecases.GetTopClassicDayExpressStreamScenarioFactory;
import org.melvorix.feed.popularclassic.dayexpress.DayExpressViewModelFactory;
import org.melvorix.remoteconfig.domain.usecases.IsBettingDisabledUseCase;
import org.melvorix.remoteconfig.domain.usecases.RemoteConfigUseCase;
import org.melvorix.ui_common.router.AppRouter;
import org.melvorix.ui_common.utils.internet.ConnectionObserver;
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;

/**
 * Namespace for builder() and the nested classes; the private constructor prevents instances.
 */
public final class PopularClassicDayExpressDagger {
    private PopularClassicDayExpressDagger() {
    }

    /**
     * Passes null because the module-taking constructor discards its argument; a new builder is
     * returned on each call.
     */
    public static PopularClassicComponent.Factory builder() {
        return new PopularClassicDayExpressComponentBuilder(null);
    }

    /**
     * Holds no state, so each create call builds an independent component from that call's
     * arguments alone.
     */
    public static final class PopularClassicDayExpressComponentBuilder implements PopularClassicComponent.Factory {
        public PopularClassicDayExpressComponentBuilder(PopularClassicDayExpressModule module) {
            this();
        }

        private PopularClassicDayExpressComponentBuilder() {
        }

        /**
         * All thirteen arguments go through Preconditions.checkNotNull before construction. The component
         * constructor takes dayExpressDependencies first and coroutineDispatchers third, so keep
         * this call in step with that order when changing dependencies.
         */
        @Override
        public PopularClassicComponent create(CoroutineDispatchers coroutineDispatchers, DayExpressDependencies dayExpressDependencies, FeedDependencies feedDependencies, AppRouter appRouter, ConnectionObserver connectionObserver, LottieConfigurator lottieConfigurator, ResourceManager resourceManager, ProfileInteractor profileInteractor, GameUtilsProvider gameUtilsProvider, IsBettingDisabledUseCase isBettingDisabledUseCase, RemoteConfigUseCase remoteConfigUseCase, TimerInteractor timerInteractor, TestRepository testRepository) {
            // The first null argument ends the call with NullPointerException before any component
            // or provider is built.
            Preconditions.checkNotNull(coroutineDispatchers);
            Preconditions.checkNotNull(dayExpressDependencies);
            Preconditions.checkNotNull(feedDependencies);
            Preconditions.checkNotNull(appRouter);
            Preconditions.checkNotNull(connectionObserver);
            Preconditions.checkNotNull(lottieConfigurator);
            Preconditions.checkNotNull(resourceManager);
            Preconditions.checkNotNull(profileInteractor);
            Preconditions.checkNotNull(gameUtilsProvider);
            Preconditions.checkNotNull(isBettingDisabledUseCase);
            Preconditions.checkNotNull(remoteConfigUseCase);
            Preconditions.checkNotNull(timerInteractor);
            Preconditions.checkNotNull(testRepository);
            // Always constructs a fresh component; nothing from earlier calls is reused.
            return new PopularClassicDayExpressComponentImpl(dayExpressDependencies, feedDependencies, coroutineDispatchers, appRouter, connectionObserver, lottieConfigurator, resourceManager, profileInteractor, gameUtilsProvider, isBettingDisabledUseCase, remoteConfigUseCase, timerInteractor, testRepository);
        }
    }

    /**
     * Only dependencies and the self-reference are final; the provider fields are filled by
     * initialize(), which the constructor runs after those two assignments.
     */
    public static final class PopularClassicDayExpressComponentImpl implements PopularClassicComponent {
        /**
         * Kept as a field, unlike the other inputs, because getPopularClassicDependencies and
         * getPopularClassicRouter query it directly on every call.
         */
        public final DayExpressDependencies dependencies;
        public Provider<ResourceManager> resourceManagerProvider;
        public Provider<CoroutineDispatchers> dispatchersProvider;
        public Provider<FeedCore> feedCoreProvider;
        public Provider<IsBettingDisabledUseCase> isBettingDisabledUseCaseProvider;
        public Provider<PopularClassicScenario> popularClassicScenarioProvider;
        public Provider<PopularClassicSettingsUseCase> popularClassicSettingsUseCaseProvider;
        public Provider<LottieConfigurator> lottieProvider;
        public DayExpressViewModelFactory dayExpressViewModelFactory;
        public Provider<PopularClassicDayExpressComponent> presenterProvider;
        public final PopularClassicDayExpressComponentImpl popularClassicDayExpressComponentImpl;
        public Provider<ProfileInteractor> profileProvider;
        public Provider<AppRouter> routerProvider;
        public Provider<ConnectionObserver> internetProvider;
        public Provider<PopularClassicGamesUseCase> popularClassicGamesUseCaseProvider;
        public Provider<GetTopClassicDayExpressStreamScenario> scenarioProvider;

        public PopularClassicDayExpressComponentImpl(DayExpressDependencies dayExpressDependencies, FeedDependencies feedDependencies, CoroutineDispatchers coroutineDispatchers, AppRouter appRouter, ConnectionObserver connectionObserver, LottieConfigurator lottieConfigurator, ResourceManager resourceManager, ProfileInteractor profileInteractor, GameUtilsProvider gameUtilsProvider, IsBettingDisabledUseCase isBettingDisabledUseCase, RemoteConfigUseCase remoteConfigUseCase, TimerInteractor timerInteractor, TestRepository testRepository) {
            this.popularClassicDayExpressComponentImpl = this;
            // The nested providers get this same DayExpressDependencies object as a constructor
            // argument, so the getters and the providers read from one source.
            this.dependencies = dayExpressDependencies;
            initialize(dayExpressDependencies, feedDependencies, coroutineDispatchers, appRouter, connectionObserver, lottieConfigurator, resourceManager, profileInteractor, gameUtilsProvider, isBettingDisabledUseCase, remoteConfigUseCase, timerInteractor, testRepository);
        }

        /**
         * Each factory call reads fields assigned above it, so scenarioProvider must follow its
         * three inputs and the view model factory must follow all nine of its providers;
         * reordering would pass null fields.
         */
        public final void initialize(DayExpressDependencies dayExpressDependencies, FeedDependencies feedDependencies, CoroutineDispatchers coroutineDispatchers, AppRouter appRouter, ConnectionObserver connectionObserver, LottieConfigurator lottieConfigurator, ResourceManager resourceManager, ProfileInteractor profileInteractor, GameUtilsProvider gameUtilsProvider, IsBettingDisabledUseCase isBettingDisabledUseCase, RemoteConfigUseCase remoteConfigUseCase, TimerInteractor timerInteractor, TestRepository testRepository) {
            // InstanceFactory.create wraps an existing object so every get() returns that same
            // object.
            this.routerProvider = InstanceFactory.create(appRouter);
            this.feedCoreProvider = new FeedCoreProvider(feedDependencies);
            this.lottieProvider = InstanceFactory.create(lottieConfigurator);
            this.resourceManagerProvider = InstanceFactory.create(resourceManager);
            // Values from DayExpressDependencies are looked up only when get() is called, so a
            // null result shows up then as a NullPointerException, not while wiring.
            this.popularClassicSettingsUseCaseProvider = new PopularClassicSettingsUseCaseProvider(dayExpressDependencies);
            this.isBettingDisabledUseCaseProvider = InstanceFactory.create(isBettingDisabledUseCase);
            this.profileProvider = InstanceFactory.create(profileInteractor);
            // The stream scenario is assembled from the settings use case, the betting-disabled
            // use case and the profile interactor; the result is itself a provider, so the view
            // model factory receives it like its other inputs.
            this.scenarioProvider = GetTopClassicDayExpressStreamScenarioFactory.create(this.popularClassicSettingsUseCaseProvider, this.isBettingDisabledUseCaseProvider, this.profileProvider);
            this.popularClassicScenarioProvider = new PopularClassicScenarioProvider(dayExpressDependencies);
            this.popularClassicGamesUseCaseProvider = new PopularClassicGamesUseCaseProvider(dayExpressDependencies);
            this.internetProvider = InstanceFactory.create(connectionObserver);
            this.dispatchersProvider = InstanceFactory.create(coroutineDispatchers);
            // Argument order follows DayExpressViewModelFactory.create, not the order in which the
            // fields were assigned above.
            this.dayExpressViewModelFactory = DayExpressViewModelFactory.create(this.routerProvider, this.feedCoreProvider, this.lottieProvider, this.resourceManagerProvider, this.scenarioProvider, this.popularClassicScenarioProvider, this.popularClassicGamesUseCaseProvider, this.internetProvider, this.dispatchersProvider);
            // Reads dayExpressViewModelFactory, so it has to stay after the previous line.
            this.presenterProvider = PopularClassicDayExpressViewModelFactory.create(this.dayExpressViewModelFactory);
        }

        @Override
        public PopularClassicDayExpressComponent getDayExpressComponent() {
            // Delegates to presenterProvider, so whether repeated calls return the same object
            // depends on that provider.
            return this.presenterProvider.get();
        }

        @Override
        public PopularClassicDependencies getPopularClassicDependencies() {
            // Not routed through a provider: each call asks dependencies again, and
            // checkNotNullFromComponent throws NullPointerException if the accessor returns null.
            return Preconditions.checkNotNullFromComponent(this.dependencies.popularClassicDependencies());
        }

        @Override
        public PopularClassicRouter getPopularClassicRouter() {
            // Same per-call lookup and null check as the previous getter, applied to
            // popularClassicRouter().
            return Preconditions.checkNotNullFromComponent(this.dependencies.popularClassicRouter());
        }

        /**
         * Holds one dependency and calls its accessor afresh on every get(), without caching.
         */
        public static final class PopularClassicScenarioProvider implements Provider<PopularClassicScenario> {
            public final DayExpressDependencies dependency;

            public PopularClassicScenarioProvider(DayExpressDependencies dayExpressDependencies) {
                this.dependency = dayExpressDependencies;
            }

            @Override
            public PopularClassicScenario get() {
                return Preconditions.checkNotNullFromComponent(this.dependency.popularClassicScenario());
            }
        }

        /**
         * Same shape as the championships component's FeedCoreProvider, but a separate nested
         * class belonging to this component.
         */
        public static final class FeedCoreProvider implements Provider<FeedCore> {
            public final FeedDependencies dependency;

            public FeedCoreProvider(FeedDependencies feedDependencies) {
                this.dependency = feedDependencies;
            }

            @Override
            public FeedCore get() {
                return Preconditions.checkNotNullFromComponent(this.dependency.feedCore());
            }
        }

        /**
         * Reads popularClassicGamesUseCase() at each get(); its only consumer is the view model
         * factory.
         */
        public static final class PopularClassicGamesUseCaseProvider implements Provider<PopularClassicGamesUseCase> {
            public final DayExpressDependencies dependency;

            public PopularClassicGamesUseCaseProvider(DayExpressDependencies dayExpressDependencies) {
                this.dependency = dayExpressDependencies;
            }

            @Override
            public PopularClassicGamesUseCase get() {
                return Preconditions.checkNotNullFromComponent(this.dependency.popularClassicGamesUseCase());
            }
        }

        /**
         * Its only consumer is the scenario factory call in initialize, not the view model factory
         * directly.
         */
        public static final class PopularClassicSettingsUseCaseProvider implements Provider<PopularClassicSettingsUseCase> {
            public final DayExpressDependencies dependency;

            public PopularClassicSettingsUseCaseProvider(DayExpressDependencies dayExpressDependencies) {
                this.dependency = dayExpressDependencies;
            }

            @Override
            public PopularClassicSettingsUseCase get() {
                return Preconditions.checkNotNullFromComponent(this.dependency.popularClassicSettingsUseCase());
            }
        }
    }
}
