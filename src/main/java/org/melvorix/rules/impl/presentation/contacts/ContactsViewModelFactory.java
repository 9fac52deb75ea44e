/*
 * Supplies ContactsViewModel objects to the Dagger graph: get() reads each of the nine stored
 * providers once, in constructor order, and passes the values to newInstance, which calls the
 * view-model constructor. The AppRouter comes from a provider as well, so no argument is needed at
 * call time. The fields are declared in a different order from the constructor parameters, so the
 * constructor's assignments, not the declarations, fix which value lands where.
 */
package org.melvorix.rules.impl.presentation.contacts;

import com.melvorix.onexuser.domain.profile.ProfileInteractor;

import user.UserManager;

import dagger.internal.Factory;

import settings.GetServiceUseCase;

import org.melvorix.ui_common.router.AppRouter;
import org.melvorix.ui_common.utils.ErrorHandler;
import org.melvorix.ui_common.utils.internet.ConnectionObserver;
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;

import contacts.ContactsRepository;

import coroutines.CoroutineDispatchers;

import javax.inject.Provider;

public final class ContactsViewModelFactory implements Factory<ContactsViewModel> {
    public final Provider<ConnectionObserver> connectionProvider;
    public final Provider<ContactsRepository> contactsProvider;
    /**
     * Supplies the GetServiceUseCase, the seventh view-model argument.
     */
    public final Provider<GetServiceUseCase> contactsLoaderProvider;
    public final Provider<ErrorHandler> errorHandlerProvider;
    public final Provider<LottieConfigurator> lottieConfiguratorProvider;
    public final Provider<ProfileInteractor> profileInteractorProvider;
    /**
     * Supplies the CoroutineDispatchers, which come first in the view-model constructor.
     */
    public final Provider<CoroutineDispatchers> resourceManagerProvider;
    /**
     * Supplies the UserManager, the second view-model argument.
     */
    public final Provider<UserManager> interactorProvider;
    /**
     * Supplies the AppRouter, the fifth view-model argument.
     */
    public final Provider<AppRouter> routerProvider;

    /**
     * Parameter order is the view model's argument order, dispatchers first and LottieConfigurator
     * last; each distinct type goes into its own field.
     */
    public ContactsViewModelFactory(
            Provider<CoroutineDispatchers> provider,
            Provider<UserManager> provider2,
            Provider<ErrorHandler> provider3,
            Provider<ConnectionObserver> provider4,
            Provider<AppRouter> provider5,
            Provider<ContactsRepository> provider6,
            Provider<GetServiceUseCase> provider7,
            Provider<ProfileInteractor> provider8,
            Provider<LottieConfigurator> provider9
    ) {
        this.resourceManagerProvider = provider;
        this.interactorProvider = provider2;
        this.errorHandlerProvider = provider3;
        this.connectionProvider = provider4;
        this.routerProvider = provider5;
        this.contactsProvider = provider6;
        this.contactsLoaderProvider = provider7;
        this.profileInteractorProvider = provider8;
        this.lottieConfiguratorProvider = provider9;
    }

    public static ContactsViewModelFactory create(
            Provider<CoroutineDispatchers> provider,
            Provider<UserManager> provider2,
            Provider<ErrorHandler> provider3,
            Provider<ConnectionObserver> provider4,
            Provider<AppRouter> provider5,
            Provider<ContactsRepository> provider6,
            Provider<GetServiceUseCase> provider7,
            Provider<ProfileInteractor> provider8,
            Provider<LottieConfigurator> provider9
    ) {
        return new ContactsViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    /**
     * Static form of the constructor call, taking the nine values in the same order as the
     * constructor and get().
     */
    public static ContactsViewModel newInstance(
            CoroutineDispatchers coroutineDispatchers,
            UserManager userManager,
            ErrorHandler errorHandler,
            ConnectionObserver connectionObserver,
            AppRouter appRouter,
            ContactsRepository contactsRepository,
            GetServiceUseCase getServiceUseCase,
            ProfileInteractor profileInteractor,
            LottieConfigurator lottieConfigurator
    ) {
        return new ContactsViewModel(
                coroutineDispatchers,
                userManager,
                errorHandler,
                connectionObserver,
                appRouter,
                contactsRepository,
                getServiceUseCase,
                profileInteractor,
                lottieConfigurator
        );
    }

    @Override
    public ContactsViewModel get() {
        // Providers are read left to right, so if one throws, those after it are never called and
        // no view model is built.
        return newInstance(
                this.resourceManagerProvider.get(),
                this.interactorProvider.get(),
                this.errorHandlerProvider.get(),
                this.connectionProvider.get(),
                this.routerProvider.get(),
                this.contactsProvider.get(),
                this.contactsLoaderProvider.get(),
                this.profileInteractorProvider.get(),
                this.lottieConfiguratorProvider.get()
        );
    }
}
