/*
 * Builds the dependency graph for the popular classic championships screen. builder() returns a
 * stateless factory, and its createComponent null-checks eighteen collaborators and constructs
 * PopularClassicChampsComponentImpl. That component wraps ready-made objects in InstanceFactory
 * providers. It wraps values that must be fetched from FeedFeature, PopularSportFeature,
 * PopularDependencies or FeedDependencies in small nested Provider classes. Fourteen of these
 * providers go into PopularClassicChampsViewModelFactory, and getPresenter() reads the provider
 * built over that factory. inject() sets only the snackbar manager on a fragment, and the
 * constructor wires every provider, so a built component can serve both calls in any order.
 */
package app.feed.popularclassic;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import feed.api.FeedFeature;
import feed.api.PopularSportFeature;
import org.melvorix.feed.popular.domain.usecases.PopularUseCase;
import org.melvorix.feed.popularclassic.champs.PopularClassicChampsFragment;
import org.melvorix.feed.popularclassic.champs.PopularClassicChampsFragmentMembersInjector;
import org.melvorix.feed.popularclassic.champs.PopularClassicChampsViewModelFactory;
import org.melvorix.feed.presentation.models.PopularClassicChampsScreenType;
import org.melvorix.remoteconfig.domain.usecases.IsBettingDisabledUseCase;
import org.melvorix.remoteconfig.domain.usecases.RemoteConfigUseCase;
import org.melvorix.ui_common.router.AppRouter;
import org.melvorix.ui_common.snackbar.SnackbarManager;
import org.melvorix.ui_common.utils.internet.ConnectionObserver;
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;
import coroutines.CoroutineDispatchers;
import resources.ResourceManager;
import gameutils.GameUtilsProvider;
import testing.TestRepository;
import imageloading.ImageLoader;
import popularapi.PopularDependencies;
import gamesapi.GamesDependencies;
import feedcoreapi.FeedDependencies;
import timer.TimerInteractor;
import popularsports.PopularSportsRepository;
import feedstate.FeedStateRepository;
import popularchamps.PopularChampsUseCase;
import popularchamps.PopularChampsInteractor;
import feedcore.FeedCore;

/**
 * Holds only the static builder() entry point and the nested classes; the private constructor
 * prevents instances of the outer class.
 */
public final class PopularClassicChampsComponent {
    private PopularClassicChampsComponent() {
    }

    /**
     * Passes null for the module because the module-taking constructor discards its argument; each
     * call hands back a new builder.
     */
    public static PopularClassicChampsComponent2.Factory builder() {
        return new PopularClassicChampsComponentBuilder(null);
    }

    /**
     * Keeps no fields, so one builder can create any number of components, each built only from
     * the arguments of its own call.
     */
    public static final class PopularClassicChampsComponentBuilder implements PopularClassicChampsComponent2.Factory {
        /**
         * The module is ignored and control goes to the no-arg constructor, so null and a real
         * PopularClassicChampsModule behave the same.
         */
        public PopularClassicChampsComponentBuilder(PopularClassicChampsModule module) {
            this();
        }

        private PopularClassicChampsComponentBuilder() {
        }

        /**
         * All eighteen arguments go through Preconditions.checkNotNull in parameter order before anything is
         * built. The component constructor takes them in a different order, starting with
         * gamesDependencies, so when adding or removing a dependency, update the check list, this
         * call and the constructor together.
         */
        @Override
        public PopularClassicChampsComponent2 createComponent(CoroutineDispatchers coroutineDispatchers, FeedFeature feedFeature, FeedDependencies feedDependencies, PopularSportFeature popularSportFeature, PopularDependencies popularDependencies, GamesDependencies gamesDependencies, AppRouter appRouter, PopularClassicChampsScreenType popularClassicChampsScreenType, ConnectionObserver connectionObserver, ImageLoader imageLoader, LottieConfigurator lottieConfigurator, ResourceManager resourceManager, GameUtilsProvider gameUtilsProvider, IsBettingDisabledUseCase isBettingDisabledUseCase, RemoteConfigUseCase remoteConfigUseCase, TimerInteractor timerInteractor, TestRepository testRepository, SnackbarManager snackbarManager) {
            // Preconditions.checkNotNull throws NullPointerException at the first null, so a bad
            // argument stops the build before any component object exists.
            Preconditions.checkNotNull(coroutineDispatchers);
            Preconditions.checkNotNull(feedFeature);
            Preconditions.checkNotNull(feedDependencies);
            Preconditions.checkNotNull(popularSportFeature);
            Preconditions.checkNotNull(popularDependencies);
            Preconditions.checkNotNull(gamesDependencies);
            Preconditions.checkNotNull(appRouter);
            Preconditions.checkNotNull(popularClassicChampsScreenType);
            Preconditions.checkNotNull(connectionObserver);
            Preconditions.checkNotNull(imageLoader);
            Preconditions.checkNotNull(lottieConfigurator);
            Preconditions.checkNotNull(resourceManager);
            Preconditions.checkNotNull(gameUtilsProvider);
            Preconditions.checkNotNull(isBettingDisabledUseCase);
            Preconditions.checkNotNull(remoteConfigUseCase);
            Preconditions.checkNotNull(timerInteractor);
            Preconditions.checkNotNull(testRepository);
            Preconditions.checkNotNull(snackbarManager);
            // Returns a new component on every call; nothing is cached in the builder, so repeated
            // calls give separate component objects with their own provider fields.
            return new PopularClassicChampsComponentImpl(gamesDependencies, feedDependencies, popularDependencies, feedFeature, coroutineDispatchers, popularSportFeature, appRouter, popularClassicChampsScreenType, connectionObserver, imageLoader, lottieConfigurator, resourceManager, gameUtilsProvider, isBettingDisabledUseCase, remoteConfigUseCase, timerInteractor, testRepository, snackbarManager);
        }
    }

    /**
     * Provider fields are plain mutable fields filled by initialize(); only
     * popularClassicChampsComponentImpl and snackbarManager are final, because they are assigned
     * in the constructor itself.
     */
    public static final class PopularClassicChampsComponentImpl implements PopularClassicChampsComponent2 {
        public Provider<ImageLoader> imageLoaderProvider;
        public Provider<PopularChampsUseCase> popularChampsUseCaseProvider;
        public Provider<PopularSportsRepository> popularSportsRepositoryProvider;
        public Provider<FeedStateRepository> feedStateRepositoryProvider;
        public Provider<CoroutineDispatchers> dispatchersProvider;
        public Provider<PopularClassicChampsComponent3> presenterProvider;
        public final PopularClassicChampsComponentImpl popularClassicChampsComponentImpl;
        public Provider<PopularChampsInteractor> popularChampsInteractorProvider;
        public Provider<PopularClassicChampsScreenType> screenTypeProvider;
        public Provider<ConnectionObserver> internetProvider;
        /**
         * Concrete view model factory built from the fourteen providers; its only use in this
         * class is as the input to presenterProvider.
         */
        public PopularClassicChampsViewModelFactory presenterFactory;
        public Provider<PopularUseCase> popularUseCaseProvider;
        public Provider<FeedCore> feedCoreProvider;
        public Provider<LottieConfigurator> lottieConfiguratorProvider;
        public Provider<AppRouter> routerProvider;
        /**
         * Kept as a plain instance rather than a provider; injectFragment passes it straight to
         * the fragment.
         */
        public final SnackbarManager snackbarManager;
        public Provider<TimerInteractor> timerInteractorProvider;
        public Provider<IsBettingDisabledUseCase> isBettingDisabledUseCaseProvider;

        public PopularClassicChampsComponentImpl(GamesDependencies gamesDependencies, FeedDependencies feedDependencies, PopularDependencies popularDependencies, FeedFeature feedFeature, CoroutineDispatchers coroutineDispatchers, PopularSportFeature popularSportFeature, AppRouter appRouter, PopularClassicChampsScreenType popularClassicChampsScreenType, ConnectionObserver connectionObserver, ImageLoader imageLoader, LottieConfigurator lottieConfigurator, ResourceManager resourceManager, GameUtilsProvider gameUtilsProvider, IsBettingDisabledUseCase isBettingDisabledUseCase, RemoteConfigUseCase remoteConfigUseCase, TimerInteractor timerInteractor, TestRepository testRepository, SnackbarManager snackbarManager) {
            this.popularClassicChampsComponentImpl = this;
            // Assigned here and not in initialize because Java lets a final field be assigned only
            // in a constructor or initializer.
            this.snackbarManager = snackbarManager;
            // initialize receives the same eighteen values in the same order as this constructor,
            // so the two parameter lists must change together.
            initialize(gamesDependencies, feedDependencies, popularDependencies, feedFeature, coroutineDispatchers, popularSportFeature, appRouter, popularClassicChampsScreenType, connectionObserver, imageLoader, lottieConfigurator, resourceManager, gameUtilsProvider, isBettingDisabledUseCase, remoteConfigUseCase, timerInteractor, testRepository, snackbarManager);
        }

        /**
         * Statements run top to bottom and Java passes each field's current value, so the view
         * model factory call must come after every provider it takes and presenterProvider after
         * that; moving either one up would pass null.
         */
        public final void initialize(GamesDependencies gamesDependencies, FeedDependencies feedDependencies, PopularDependencies popularDependencies, FeedFeature feedFeature, CoroutineDispatchers coroutineDispatchers, PopularSportFeature popularSportFeature, AppRouter appRouter, PopularClassicChampsScreenType popularClassicChampsScreenType, ConnectionObserver connectionObserver, ImageLoader imageLoader, LottieConfigurator lottieConfigurator, ResourceManager resourceManager, GameUtilsProvider gameUtilsProvider, IsBettingDisabledUseCase isBettingDisabledUseCase, RemoteConfigUseCase remoteConfigUseCase, TimerInteractor timerInteractor, TestRepository testRepository, SnackbarManager snackbarManager) {
            // InstanceFactory.create wraps an existing object so every get() returns that same
            // object; it rejects null, which the builder's checks have already ruled out.
            this.routerProvider = InstanceFactory.create(appRouter);
            this.imageLoaderProvider = InstanceFactory.create(imageLoader);
            // Unlike the InstanceFactory entries, this provider defers the lookup: the feature
            // object is asked for its repository only when get() is called.
            this.feedStateRepositoryProvider = new FeedStateRepositoryProvider(feedFeature);
            this.popularSportsRepositoryProvider = new PopularSportsRepositoryProvider(popularDependencies);
            this.lottieConfiguratorProvider = InstanceFactory.create(lottieConfigurator);
            this.isBettingDisabledUseCaseProvider = InstanceFactory.create(isBettingDisabledUseCase);
            this.popularUseCaseProvider = new PopularUseCaseProvider(popularSportFeature);
            this.popularChampsUseCaseProvider = new PopularChampsUseCaseProvider(popularDependencies);
            this.popularChampsInteractorProvider = new PopularChampsInteractorProvider(popularDependencies);
            // The screen type is a per-component input, so each component's view model factory
            // sees the screen type this component was created with.
            this.screenTypeProvider = InstanceFactory.create(popularClassicChampsScreenType);
            this.internetProvider = InstanceFactory.create(connectionObserver);
            this.timerInteractorProvider = InstanceFactory.create(timerInteractor);
            this.dispatchersProvider = InstanceFactory.create(coroutineDispatchers);
            this.feedCoreProvider = new FeedCoreProvider(feedDependencies);
            // Arguments follow the order of PopularClassicChampsViewModelFactory.create, not the
            // field declaration order; the list runs from the router to the feed core provider.
            this.presenterFactory = PopularClassicChampsViewModelFactory.create(this.routerProvider, this.imageLoaderProvider, this.feedStateRepositoryProvider, this.popularSportsRepositoryProvider, this.lottieConfiguratorProvider, this.isBettingDisabledUseCaseProvider, this.popularUseCaseProvider, this.popularChampsUseCaseProvider, this.popularChampsInteractorProvider, this.screenTypeProvider, this.internetProvider, this.timerInteractorProvider, this.dispatchersProvider, this.feedCoreProvider);
            // Reads presenterFactory, which must already be assigned on the line above.
            this.presenterProvider = PopularClassicChampsFactoryImpl.create(this.presenterFactory);
        }

        /**
         * Sets only the snackbar manager and returns the same fragment object it received; no
         * other fragment members are touched.
         */
        public final PopularClassicChampsFragment injectFragment(PopularClassicChampsFragment popularClassicChampsFragment) {
            PopularClassicChampsFragmentMembersInjector.injectSnackbarManager(popularClassicChampsFragment, this.snackbarManager);
            return popularClassicChampsFragment;
        }

        @Override
        public PopularClassicChampsComponent3 getPresenter() {
            // Delegates straight to presenterProvider, so whether repeated calls give the same
            // presenter is decided by that provider.
            return this.presenterProvider.get();
        }

        @Override
        public void inject(PopularClassicChampsFragment popularClassicChampsFragment) {
            injectFragment(popularClassicChampsFragment);
        }

        /**
         * Each nested provider keeps one dependency object and calls the matching accessor on it
         * at every get(), without caching the result.
         */
        public static final class FeedCoreProvider implements Provider<FeedCore> {
            public final FeedDependencies dependency;

            public FeedCoreProvider(FeedDependencies feedDependencies) {
                this.dependency = feedDependencies;
            }

            @Override
            public FeedCore get() {
                // The dependency's result passes through Preconditions.checkNotNullFromComponent before it is returned.
                return Preconditions.checkNotNullFromComponent(this.dependency.feedCore());
            }
        }

        public static final class PopularUseCaseProvider implements Provider<PopularUseCase> {
            public final PopularSportFeature dependency;

            public PopularUseCaseProvider(PopularSportFeature popularSportFeature) {
                this.dependency = popularSportFeature;
            }

            @Override
            public PopularUseCase get() {
                // checkNotNullFromComponent throws NullPointerException if popularUseCase()
                // returns null, so a missing value surfaces at the first get() rather than at
                // build time.
                return Preconditions.checkNotNullFromComponent(this.dependency.popularUseCase());
            }
        }

        /**
         * This provider and the next two all read from the same PopularDependencies instance, each
         * through a different accessor.
         */
        public static final class PopularChampsInteractorProvider implements Provider<PopularChampsInteractor> {
            public final PopularDependencies dependency;

            public PopularChampsInteractorProvider(PopularDependencies popularDependencies) {
                this.dependency = popularDependencies;
            }

            @Override
            public PopularChampsInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.dependency.popularChampsInteractor());
            }
        }

        /**
         * Fails at get() with NullPointerException if popularChampsUseCase() returns null.
         */
        public static final class PopularChampsUseCaseProvider implements Provider<PopularChampsUseCase> {
            public final PopularDependencies dependency;

            public PopularChampsUseCaseProvider(PopularDependencies popularDependencies) {
                this.dependency = popularDependencies;
            }

            @Override
            public PopularChampsUseCase get() {
                return Preconditions.checkNotNullFromComponent(this.dependency.popularChampsUseCase());
            }
        }

        /**
         * Same pattern for popularSportsRepository(), again on the PopularDependencies shared with
         * the two providers above.
         */
        public static final class PopularSportsRepositoryProvider implements Provider<PopularSportsRepository> {
            public final PopularDependencies dependency;

            public PopularSportsRepositoryProvider(PopularDependencies popularDependencies) {
                this.dependency = popularDependencies;
            }

            @Override
            public PopularSportsRepository get() {
                return Preconditions.checkNotNullFromComponent(this.dependency.popularSportsRepository());
            }
        }

        /**
         * The only place in this component where FeedFeature is read; its repository reaches the
         * view model factory only through this provider.
         */
        public static final class FeedStateRepositoryProvider implements Provider<FeedStateRepository> {
            public final FeedFeature dependency;

            public FeedStateRepositoryProvider(FeedFeature feedFeature) {
                this.dependency = feedFeature;
            }

            @Override
            public FeedStateRepository get() {
                return Preconditions.checkNotNullFromComponent(this.dependency.feedStateRepository());
            }
        }
    }
}
