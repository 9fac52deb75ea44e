/*
 * Builds the object graph for the referee last-game card and injects it into
 * RefereeCardLastGameFragment. builder().create null-checks seven values, including the refereeId
 * string, and constructs the subcomponent, whose constructor runs initialize. There the
 * ServiceGenerator feeds the remote data source, and the repository combines it with the
 * CoroutineDispatchers provider and the RequestParamsDataSource.
 * RefereeCardLastGameInteractorFactory turns the repository into the RefereeCardLastGameRepository
 * provider. The view model factory takes that along with the ErrorHandler, ConnectionObserver,
 * LottieConfigurator and refereeId providers. inject hands a ViewModelFactory over a one-entry map
 * to RefereeCardLastGameFragmentInjector.
 */
package app.referee.lastgame;

import androidx.lifecycle.ViewModel;

import coroutines.CoroutinesLib;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import dispatchers.CoroutineDispatchers;

import id.ServiceGenerator;

import java.util.Collections;
import java.util.Map;

import org.melvorix.statistic.player.impl.referee.referee_card_last_game.data.datasource.RefereeCardLastGameDataSourceFactory;
import org.melvorix.statistic.player.impl.referee.referee_card_last_game.data.datasource.RefereeCardLastGameRemoteDataSource;
import org.melvorix.statistic.player.impl.referee.referee_card_last_game.data.repository.RefereeCardLastGameRepositoryFactory;
import org.melvorix.statistic.player.impl.referee.referee_card_last_game.data.repository.RefereeCardLastGameRepositoryImpl;
import org.melvorix.statistic.player.impl.referee.referee_card_last_game.presentation.fragment.RefereeCardLastGameFragment;
import org.melvorix.statistic.player.impl.referee.referee_card_last_game.presentation.fragment.RefereeCardLastGameFragmentInjector;
import org.melvorix.statistic.player.impl.referee.referee_card_last_game.presentation.viewmodel.RefereeCardLastGameViewModel;
import org.melvorix.statistic.player.impl.referee.referee_card_last_game.presentation.viewmodel.RefereeCardLastGameViewModelFactory;
import org.melvorix.ui_common.utils.ErrorHandler;
import org.melvorix.ui_common.utils.internet.ConnectionObserver;
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;
import org.melvorix.ui_common.viewmodel.core.ViewModelFactory;

import params.RequestParamsDataSource;

import refereedomain.RefereeCardLastGameInteractorFactory;
import refereedomain.RefereeCardLastGameRepository;

public final class RefereeCardLastGameComponent {

    /**
     * Returns a new builder with no fields each time; a different refereeId needs a separate
     * create call and so a separate subcomponent.
     */
    public static RefereeCardLastGameSubcomponent.Builder builder() {
        return new RefereeCardLastGameSubcomponentBuilder();
    }

    public static final class RefereeCardLastGameSubcomponentBuilder
            implements RefereeCardLastGameSubcomponent.Builder {

        /**
         * Parameter order here matches the Impl constructor and initialize, so a new argument has
         * to be threaded through all three.
         */
        @Override
        public RefereeCardLastGameSubcomponent create(
                CoroutinesLib coreComponent,
                ErrorHandler resourceManager,
                ServiceGenerator idProvider,
                ConnectionObserver connectionObserver,
                String refereeId,
                LottieConfigurator lottieConfigurator,
                RequestParamsDataSource dispatcher
        ) {
            // All seven arguments, refereeId included, pass through Preconditions.checkNotNull before any
            // provider is built. A new argument added to create needs the same line here.
            Preconditions.checkNotNull(coreComponent);
            Preconditions.checkNotNull(resourceManager);
            Preconditions.checkNotNull(idProvider);
            Preconditions.checkNotNull(connectionObserver);
            Preconditions.checkNotNull(refereeId);
            Preconditions.checkNotNull(lottieConfigurator);
            Preconditions.checkNotNull(dispatcher);
            // Reached only when no argument is null, since checkNotNull throws
            // NullPointerException otherwise.
            return new RefereeCardLastGameSubcomponentImpl(
                    coreComponent,
                    resourceManager,
                    idProvider,
                    connectionObserver,
                    refereeId,
                    lottieConfigurator,
                    dispatcher
            );
        }

        /**
         * Private, so builder() is the only way to obtain one.
         */
        private RefereeCardLastGameSubcomponentBuilder() {
        }
    }

    /**
     * Provider fields are public and non-final but are written only in initialize, which the
     * constructor calls once.
     */
    public static final class RefereeCardLastGameSubcomponentImpl
            implements RefereeCardLastGameSubcomponent {

        public final RefereeCardLastGameSubcomponentImpl self =
                this;

        public Provider<ErrorHandler> resourceManagerProvider;

        public Provider<ConnectionObserver> connectionObserverProvider;

        /**
         * Here the dispatchers feed the repository, not the view model as in the contacts
         * component.
         */
        public Provider<CoroutineDispatchers> configRepositoryProvider;

        public Provider<ServiceGenerator> idProviderProvider;

        public Provider<RefereeCardLastGameRemoteDataSource> remoteDataSourceProvider;

        public Provider<RequestParamsDataSource> dispatcherProvider;

        public Provider<RefereeCardLastGameRepositoryImpl> repositoryProvider;

        /**
         * Typed as the RefereeCardLastGameRepository interface but produced by
         * RefereeCardLastGameInteractorFactory from the implementation provider; the view model
         * receives this one.
         */
        public Provider<RefereeCardLastGameRepository> interactorProvider;

        public Provider<LottieConfigurator> lottieConfiguratorProvider;

        /**
         * Wraps refereeId with InstanceFactory, so every view model built from this subcomponent
         * sees the same id.
         */
        public Provider<String> argumentProvider;

        public Provider<RefereeCardLastGameViewModel> viewModelProvider;

        public RefereeCardLastGameSubcomponentImpl(
                CoroutinesLib coreComponent,
                ErrorHandler resourceManager,
                ServiceGenerator idProvider,
                ConnectionObserver connectionObserver,
                String refereeId,
                LottieConfigurator lottieConfigurator,
                RequestParamsDataSource dispatcher) {

            // The only work the constructor does.
            initialize(
                    coreComponent,
                    resourceManager,
                    idProvider,
                    connectionObserver,
                    refereeId,
                    lottieConfigurator,
                    dispatcher
            );
        }

        public final void initialize(
                final CoroutinesLib coreComponent,
                final ErrorHandler resourceManager,
                final ServiceGenerator idProvider,
                final ConnectionObserver connectionObserver,
                final String refereeId,
                final LottieConfigurator lottieConfigurator,
                final RequestParamsDataSource dispatcher) {

            this.resourceManagerProvider = InstanceFactory.create(resourceManager);
            this.connectionObserverProvider = InstanceFactory.create(connectionObserver);
            // Must be assigned before the repository line, which reads this field's current value;
            // likewise idProviderProvider must come before the data source and dispatcherProvider
            // before the repository.
            this.configRepositoryProvider =
                    new RefereeCoreComponentProvider(coreComponent);
            this.idProviderProvider = InstanceFactory.create(idProvider);
            this.remoteDataSourceProvider =
                    RefereeCardLastGameDataSourceFactory.create(idProviderProvider);
            this.dispatcherProvider = InstanceFactory.create(dispatcher);
            // Three inputs: the dispatchers, the remote data source, and the
            // RequestParamsDataSource provider.
            this.repositoryProvider =
                    RefereeCardLastGameRepositoryFactory.create(
                            configRepositoryProvider,
                            remoteDataSourceProvider,
                            dispatcherProvider
                    );
            this.interactorProvider =
                    RefereeCardLastGameInteractorFactory.create(repositoryProvider);
            this.lottieConfiguratorProvider = InstanceFactory.create(lottieConfigurator);
            // refereeId becomes a provider only here, just before the view model factory that
            // reads it.
            this.argumentProvider = InstanceFactory.create(refereeId);
            // Five providers; argumentProvider and lottieConfiguratorProvider must already be set,
            // because their values are passed at this call.
            this.viewModelProvider =
                    RefereeCardLastGameViewModelFactory.create(
                            resourceManagerProvider,
                            connectionObserverProvider,
                            interactorProvider,
                            lottieConfiguratorProvider,
                            argumentProvider
                    );
        }

        @Override
        public void inject(RefereeCardLastGameFragment fragment) {
            // Discards the fragment returned by injectFragment.
            injectFragment(fragment);
        }

        /**
         * Gives the fragment a newly built ViewModelFactory and returns the same fragment
         * instance.
         */
        public final RefereeCardLastGameFragment injectFragment(RefereeCardLastGameFragment fragment) {
            RefereeCardLastGameFragmentInjector.inject(
                    fragment,
                    createViewModelFactory()
            );
            return fragment;
        }

        /**
         * Immutable map with the single key RefereeCardLastGameViewModel.class; any other view
         * model would need a larger map here.
         */
        public final Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> createViewModelMap() {
            // Raw cast: the map holds providers typed with the ViewModel base class.
            return Collections.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>singletonMap(
                    RefereeCardLastGameViewModel.class,
                    (javax.inject.Provider) viewModelProvider
            );
        }

        /**
         * A new map and factory on each call, all of them sharing viewModelProvider.
         */
        public final ViewModelFactory createViewModelFactory() {
            return new ViewModelFactory(createViewModelMap());
        }

        /**
         * Turns the CoroutinesLib argument into the Provider<CoroutineDispatchers> that
         * RefereeCardLastGameRepositoryFactory is given.
         */
        public static final class RefereeCoreComponentProvider
                implements Provider<CoroutineDispatchers> {

            public final CoroutinesLib coreComponent;

            public RefereeCoreComponentProvider(CoroutinesLib coreComponent) {
                this.coreComponent = coreComponent;
            }

            @Override
            public CoroutineDispatchers get() {
                // This calls coroutineDispatchers() again on every get and caches nothing.
                // Preconditions.checkNotNullFromComponent is applied to each returned value.
                return Preconditions.checkNotNullFromComponent(coreComponent.coroutineDispatchers());
            }
        }
    }

    /**
     * Not instantiable; the class holds only a static method and nested types.
     */
    private RefereeCardLastGameComponent() {
    }
}
