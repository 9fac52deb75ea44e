/*
 * Creates ContactsPresenter instances from nine injected providers. The constructor and create
 * only store the providers; get pulls one value from each and passes them to newInstance, which
 * calls the ContactsPresenter constructor directly. newInstance can also be called with plain
 * values when no providers are at hand. Unlike ContactsComponent, which hands its view model
 * dispatchers taken from CoroutinesLib, this factory passes the CoroutinesLib itself.
 */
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

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so get is the method an injecting caller invokes.
 */
public final class ContactsPresenterFactory implements Factory<ContactsPresenter> {

    public final Provider<ErrorHandler> resourceManagerProvider;

    public final Provider<UserManager> userManagerProvider;

    public final Provider<ConnectionObserver> connectionObserverProvider;

    public final Provider<CoroutinesLib> coreComponentProvider;

    public final Provider<LottieConfigurator> lottieConfiguratorProvider;

    public final Provider<ServiceGenerator> idProviderProvider;

    public final Provider<GetServiceUseCase> settingsRepositoryProvider;

    public final Provider<RequestParamsDataSource> dispatcherProvider;

    public final Provider<ProfileInteractor> profileInteractorProvider;

    /**
     * Stores the providers without calling them; nothing is fetched until get.
     */
    public ContactsPresenterFactory(Provider<ErrorHandler> resourceManagerProvider,
                                    Provider<UserManager> userManagerProvider,
                                    Provider<ConnectionObserver> connectionObserverProvider,
                                    Provider<CoroutinesLib> coreComponentProvider,
                                    Provider<LottieConfigurator> lottieConfiguratorProvider,
                                    Provider<ServiceGenerator> idProviderProvider,
                                    Provider<GetServiceUseCase> settingsRepositoryProvider,
                                    Provider<RequestParamsDataSource> dispatcherProvider,
                                    Provider<ProfileInteractor> profileInteractorProvider) {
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

    /**
     * Every call fetches from all nine providers and constructs a new ContactsPresenter; whether
     * the arguments repeat between calls depends on what each provider returns.
     */
    @Override
    public ContactsPresenter get() {
        // Arguments are evaluated left to right, so the providers are invoked in this order,
        // ErrorHandler first and ProfileInteractor last; an exception from one stops the rest.
        return newInstance(resourceManagerProvider.get(), userManagerProvider.get(), connectionObserverProvider.get(), coreComponentProvider.get(), lottieConfiguratorProvider.get(), idProviderProvider.get(), settingsRepositoryProvider.get(), dispatcherProvider.get(), profileInteractorProvider.get());
    }

    /**
     * Static entry point equivalent to calling the constructor.
     */
    public static ContactsPresenterFactory create(Provider<ErrorHandler> resourceManagerProvider,
                                                  Provider<UserManager> userManagerProvider,
                                                  Provider<ConnectionObserver> connectionObserverProvider,
                                                  Provider<CoroutinesLib> coreComponentProvider,
                                                  Provider<LottieConfigurator> lottieConfiguratorProvider,
                                                  Provider<ServiceGenerator> idProviderProvider,
                                                  Provider<GetServiceUseCase> settingsRepositoryProvider,
                                                  Provider<RequestParamsDataSource> dispatcherProvider,
                                                  Provider<ProfileInteractor> profileInteractorProvider) {
        return new ContactsPresenterFactory(resourceManagerProvider, userManagerProvider, connectionObserverProvider, coreComponentProvider, lottieConfiguratorProvider, idProviderProvider, settingsRepositoryProvider, dispatcherProvider, profileInteractorProvider);
    }

    /**
     * Parameter order must match the ContactsPresenter constructor, which starts with ErrorHandler
     * rather than the CoroutinesLib that ContactsSubcomponent.Builder.create takes first.
     */
    public static ContactsPresenter newInstance(ErrorHandler resourceManager, UserManager userManager, ConnectionObserver connectionObserver, CoroutinesLib coreComponent, LottieConfigurator lottieConfigurator, ServiceGenerator idProvider, GetServiceUseCase settingsRepository, RequestParamsDataSource dispatcher, ProfileInteractor profileInteractor) {
        return new ContactsPresenter(resourceManager, userManager, connectionObserver, coreComponent, lottieConfigurator, idProvider, settingsRepository, dispatcher, profileInteractor);
    }
}
