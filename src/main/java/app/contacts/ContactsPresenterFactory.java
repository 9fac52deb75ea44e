package app.contacts;

import com.melvorix.onexuser.domain.profile.ProfileInteractor;

import coroutines.CoroutinesLib;

import dagger.internal.Factory;

import id.ServiceGenerator;

import user.UserManager;

import service.GetServiceUseCase;

import org.melvorix.ui_common.utils.ErrorHandler;
import org.melvorix.ui_common.utils.internet.ConnectionObserver;
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;

import params.RequestParamsDataSource;

import tl.a_2;

/**
 * Produces a new ContactsPresenter on every get from nine providers. Unlike the contacts
 * subcomponent, it takes no AppRouter.
 */
public final class ContactsPresenterFactory implements Factory<ContactsPresenter> {

    public final a_2<ErrorHandler> resourceManagerProvider;

    public final a_2<UserManager> userManagerProvider;

    public final a_2<ConnectionObserver> connectionObserverProvider;

    public final a_2<CoroutinesLib> coreComponentProvider;

    public final a_2<LottieConfigurator> lottieConfiguratorProvider;

    public final a_2<ServiceGenerator> idProviderProvider;

    public final a_2<GetServiceUseCase> settingsRepositoryProvider;

    public final a_2<RequestParamsDataSource> dispatcherProvider;

    public final a_2<ProfileInteractor> profileInteractorProvider;

    public ContactsPresenterFactory(a_2<ErrorHandler> resourceManagerProvider,
                                    a_2<UserManager> userManagerProvider,
                                    a_2<ConnectionObserver> connectionObserverProvider,
                                    a_2<CoroutinesLib> coreComponentProvider,
                                    a_2<LottieConfigurator> lottieConfiguratorProvider,
                                    a_2<ServiceGenerator> idProviderProvider,
                                    a_2<GetServiceUseCase> settingsRepositoryProvider,
                                    a_2<RequestParamsDataSource> dispatcherProvider,
                                    a_2<ProfileInteractor> profileInteractorProvider) {
        this.resourceManagerProvider = resourceManagerProvider;
        this.userManagerProvider = userManagerProvider;
        this.connectionObserverProvider = connectionObserverProvider;
        this.coreComponentProvider = coreComponentProvider;
        this.lottieConfiguratorProvider = lottieConfiguratorProvider;
        this.idProviderProvider = idProviderProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.profileInteractorProvider = profileInteractorProvider;
    }

    @Override
    public ContactsPresenter get() {
        // Each provider is read once per call, in the order of the ContactsPresenter constructor.
        // A provider that returns a new object each time gives each presenter fresh dependencies.
        // One that returns a shared object gives every presenter the same one.
        return newInstance(resourceManagerProvider.get(), userManagerProvider.get(), connectionObserverProvider.get(), coreComponentProvider.get(), lottieConfiguratorProvider.get(), idProviderProvider.get(), settingsRepositoryProvider.get(), dispatcherProvider.get(), profileInteractorProvider.get());
    }

    /**
     * This static entry point does the same as the constructor, taking providers in the same
     * order.
     */
    public static ContactsPresenterFactory create(a_2<ErrorHandler> resourceManagerProvider,
                                                  a_2<UserManager> userManagerProvider,
                                                  a_2<ConnectionObserver> connectionObserverProvider,
                                                  a_2<CoroutinesLib> coreComponentProvider,
                                                  a_2<LottieConfigurator> lottieConfiguratorProvider,
                                                  a_2<ServiceGenerator> idProviderProvider,
                                                  a_2<GetServiceUseCase> settingsRepositoryProvider,
                                                  a_2<RequestParamsDataSource> dispatcherProvider,
                                                  a_2<ProfileInteractor> profileInteractorProvider) {
        return new ContactsPresenterFactory(resourceManagerProvider, userManagerProvider, connectionObserverProvider, coreComponentProvider, lottieConfiguratorProvider, idProviderProvider, settingsRepositoryProvider, dispatcherProvider, profileInteractorProvider);
    }

    /**
     * This parameter order is the contract for both get and outside callers. Changing it means
     * updating the get call and the ContactsPresenter constructor together.
     */
    public static ContactsPresenter newInstance(ErrorHandler resourceManager, UserManager userManager, ConnectionObserver connectionObserver, CoroutinesLib coreComponent, LottieConfigurator lottieConfigurator, ServiceGenerator idProvider, GetServiceUseCase settingsRepository, RequestParamsDataSource dispatcher, ProfileInteractor profileInteractor) {
        return new ContactsPresenter(resourceManager, userManager, connectionObserver, coreComponent, lottieConfigurator, idProvider, settingsRepository, dispatcher, profileInteractor);
    }
}
