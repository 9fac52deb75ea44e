/*
 * Builds the object graph for the contacts screen and injects it into ContactsFragment. builder()
 * hands out a builder with no fields. Its create null-checks ten collaborators and constructs
 * ContactsSubcomponentImpl, whose constructor runs initialize once to wire the providers. In that
 * chain the ServiceGenerator feeds the remote data source, which with the RequestParamsDataSource
 * feeds the repository, then the ContactsRepository provider, and finally ContactsViewModelFactory
 * together with the passed-in instances. inject then puts the view model provider in a one-entry
 * map, wraps that in a ViewModelFactory and hands it to ContactsFragmentInjector.
 */
package app.contacts;

import androidx.lifecycle.ViewModel;

import com.melvorix.onexuser.domain.profile.ProfileInteractor;

import contactsdomain.ContactsRepository;
import contactsdomain.ContactsUseCaseFactory;

import coroutines.CoroutinesLib;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import dispatchers.CoroutineDispatchers;

import id.ServiceGenerator;

import user.UserManager;

import service.GetServiceUseCase;

import java.util.Collections;
import java.util.Map;

import org.melvorix.rules.impl.data.ContactsRepositoryFactory;
import org.melvorix.rules.impl.data.ContactsRepositoryImpl;
import org.melvorix.rules.impl.data.datasource.ContactsDataSourceFactory;
import org.melvorix.rules.impl.data.datasource.ContactsRemoteDataSource;
import org.melvorix.rules.impl.presentation.contacts.ContactsFragment;
import org.melvorix.rules.impl.presentation.contacts.ContactsFragmentInjector;
import org.melvorix.rules.impl.presentation.contacts.ContactsViewModel;
import org.melvorix.rules.impl.presentation.contacts.ContactsViewModelFactory;
import org.melvorix.ui_common.router.AppRouter;
import org.melvorix.ui_common.utils.ErrorHandler;
import org.melvorix.ui_common.utils.internet.ConnectionObserver;
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;
import org.melvorix.ui_common.viewmodel.core.ViewModelFactory;

import params.RequestParamsDataSource;

public final class ContactsComponent {

    /**
     * Each call returns a fresh builder; the builder keeps no fields, so everything the graph
     * needs arrives through the single create call.
     */
    public static ContactsSubcomponent.Builder builder() {
        return new ContactsSubcomponentBuilder();
    }

    public static final class ContactsSubcomponentBuilder
            implements ContactsSubcomponent.Builder {

        /**
         * The Impl constructor and initialize take the same ten parameters in the same order, so a
         * change to this signature has to be mirrored in both.
         */
        @Override
        public ContactsSubcomponent create(
                CoroutinesLib coreComponent,
                ErrorHandler resourceManager,
                ConnectionObserver connectionObserver,
                UserManager userManager,
                AppRouter router,
                LottieConfigurator lottieConfigurator,
                ServiceGenerator idProvider,
                GetServiceUseCase settingsRepository,
                RequestParamsDataSource dispatcher,
                ProfileInteractor profileInteractor
        ) {
            // All ten arguments pass through Preconditions.checkNotNull before the subcomponent is built. A
            // new argument added to create needs the same line here.
            Preconditions.checkNotNull(coreComponent);
            Preconditions.checkNotNull(resourceManager);
            Preconditions.checkNotNull(connectionObserver);
            Preconditions.checkNotNull(userManager);
            Preconditions.checkNotNull(router);
            Preconditions.checkNotNull(lottieConfigurator);
            Preconditions.checkNotNull(idProvider);
            Preconditions.checkNotNull(settingsRepository);
            Preconditions.checkNotNull(dispatcher);
            Preconditions.checkNotNull(profileInteractor);
            // Reached only when all ten checks pass, because checkNotNull throws
            // NullPointerException on null; no provider is wired from a partial argument set.
            return new ContactsSubcomponentImpl(
                    coreComponent,
                    resourceManager,
                    connectionObserver,
                    userManager,
                    router,
                    lottieConfigurator,
                    idProvider,
                    settingsRepository,
                    dispatcher,
                    profileInteractor
            );
        }

        /**
         * Private, so builder() is the only way to obtain one.
         */
        private ContactsSubcomponentBuilder() {
        }
    }

    /**
     * Holds one provider field per dependency; the fields are public and non-final but are
     * assigned only in initialize, which the constructor calls once.
     */
    public static final class ContactsSubcomponentImpl implements ContactsSubcomponent {

        public final ContactsSubcomponentImpl self = this;

        /**
         * Supplies CoroutineDispatchers drawn from the CoroutinesLib, not the CoroutinesLib
         * itself; only the view model factory consumes it here.
         */
        public Provider<CoroutineDispatchers> configRepositoryProvider;

        public Provider<UserManager> userManagerProvider;

        public Provider<ErrorHandler> resourceManagerProvider;

        public Provider<ConnectionObserver> connectionObserverProvider;

        public Provider<AppRouter> routerProvider;

        public Provider<ServiceGenerator> idProviderProvider;

        /**
         * Derived from idProviderProvider rather than taken from an argument directly.
         */
        public Provider<ContactsRemoteDataSource> remoteDataSourceProvider;

        public Provider<RequestParamsDataSource> dispatcherProvider;

        /**
         * Combines the remote data source with the RequestParamsDataSource provider.
         */
        public Provider<ContactsRepositoryImpl> repositoryProvider;

        /**
         * Typed as the ContactsRepository interface but produced from the ContactsRepositoryImpl
         * provider by ContactsUseCaseFactory; this is the one the view model receives.
         */
        public Provider<ContactsRepository> contactsUseCaseProvider;

        public Provider<GetServiceUseCase> settingsRepositoryProvider;

        public Provider<ProfileInteractor> profileInteractorProvider;

        public Provider<LottieConfigurator> lottieConfiguratorProvider;

        /**
         * End of the chain and the only provider placed in the view model map.
         */
        public Provider<ContactsViewModel> viewModelProvider;

        public ContactsSubcomponentImpl(
                CoroutinesLib coreComponent,
                ErrorHandler resourceManager,
                ConnectionObserver connectionObserver,
                UserManager userManager,
                AppRouter router,
                LottieConfigurator lottieConfigurator,
                ServiceGenerator idProvider,
                GetServiceUseCase settingsRepository,
                RequestParamsDataSource dispatcher,
                ProfileInteractor profileInteractor) {

            // All wiring happens in initialize, so the subcomponent is fully wired once
            // construction returns.
            initialize(
                    coreComponent,
                    resourceManager,
                    connectionObserver,
                    userManager,
                    router,
                    lottieConfigurator,
                    idProvider,
                    settingsRepository,
                    dispatcher,
                    profileInteractor
            );
        }

        public final void initialize(
                final CoroutinesLib coreComponent,
                final ErrorHandler resourceManager,
                final ConnectionObserver connectionObserver,
                final UserManager userManager,
                final AppRouter router,
                final LottieConfigurator lottieConfigurator,
                final ServiceGenerator idProvider,
                final GetServiceUseCase settingsRepository,
                final RequestParamsDataSource dispatcher,
                final ProfileInteractor profileInteractor) {

            // Each factory below receives a field's current value, so every provider must be
            // assigned above the line that hands it on; moving the idProviderProvider assignment
            // below the data source line would give ContactsDataSourceFactory null.
            this.configRepositoryProvider =
                    new ContactsCoreComponentProvider(coreComponent);
            // InstanceFactory.create wraps an existing object in a provider that returns that same
            // object on every get.
            this.userManagerProvider = InstanceFactory.create(userManager);
            this.resourceManagerProvider = InstanceFactory.create(resourceManager);
            this.connectionObserverProvider = InstanceFactory.create(connectionObserver);
            this.routerProvider = InstanceFactory.create(router);
            this.idProviderProvider = InstanceFactory.create(idProvider);
            this.remoteDataSourceProvider =
                    ContactsDataSourceFactory.create(idProviderProvider);
            this.dispatcherProvider = InstanceFactory.create(dispatcher);
            this.repositoryProvider =
                    ContactsRepositoryFactory.create(
                            remoteDataSourceProvider,
                            dispatcherProvider
                    );
            // Last link before the view model: the view model factory sees the repository only
            // through this provider.
            this.contactsUseCaseProvider =
                    ContactsUseCaseFactory.create(repositoryProvider);
            this.settingsRepositoryProvider = InstanceFactory.create(settingsRepository);
            this.profileInteractorProvider = InstanceFactory.create(profileInteractor);
            this.lottieConfiguratorProvider = InstanceFactory.create(lottieConfigurator);
            // Takes nine providers; settingsRepositoryProvider, profileInteractorProvider and
            // lottieConfiguratorProvider must already be assigned, since their values are read at
            // this call.
            this.viewModelProvider =
                    ContactsViewModelFactory.create(
                            configRepositoryProvider,
                            userManagerProvider,
                            resourceManagerProvider,
                            connectionObserverProvider,
                            routerProvider,
                            contactsUseCaseProvider,
                            settingsRepositoryProvider,
                            profileInteractorProvider,
                            lottieConfiguratorProvider
                    );
        }

        @Override
        public void inject(ContactsFragment fragment) {
            // Delegates and drops the returned fragment, as inject itself returns nothing.
            injectFragment(fragment);
        }

        /**
         * Returns the same fragment it was given, after ContactsFragmentInjector has received a
         * newly built ViewModelFactory.
         */
        public final ContactsFragment injectFragment(ContactsFragment fragment) {
            ContactsFragmentInjector.inject(
                    fragment,
                    createViewModelFactory()
            );
            return fragment;
        }

        /**
         * Collections.singletonMap yields an immutable map with exactly one key,
         * ContactsViewModel.class; exposing another ViewModel from this subcomponent means
         * building a larger map here.
         */
        public final Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> createViewModelMap() {
            // Raw cast: the map holds providers typed with the ViewModel base class.
            return Collections.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>singletonMap(
                    ContactsViewModel.class,
                    (javax.inject.Provider) viewModelProvider
            );
        }

        /**
         * Builds a new map and a new ViewModelFactory on every call, so two injected fragments
         * never share a factory object, while both draw from the same viewModelProvider.
         */
        public final ViewModelFactory createViewModelFactory() {
            return new ViewModelFactory(createViewModelMap());
        }

        /**
         * Adapts the CoroutinesLib argument into a Provider<CoroutineDispatchers> so it can be
         * passed to ContactsViewModelFactory alongside the other providers.
         */
        public static final class ContactsCoreComponentProvider
                implements Provider<CoroutineDispatchers> {

            public final CoroutinesLib coreComponent;

            public ContactsCoreComponentProvider(CoroutinesLib coreComponent) {
                this.coreComponent = coreComponent;
            }

            @Override
            public CoroutineDispatchers get() {
                // Dispatchers are read from coreComponent on every get rather than held, and
                // Preconditions.checkNotNullFromComponent is applied to each result.
                return Preconditions.checkNotNullFromComponent(coreComponent.coroutineDispatchers());
            }
        }
    }

    /**
     * Private constructor: the class only groups a static method and nested types.
     */
    private ContactsComponent() {

    }
}
