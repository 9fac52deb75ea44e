/*
 * create stores five providers without resolving them, and newInstance builds a component directly
 * from ready objects. The parameter order is ServiceGenerator, ConfigRepository,
 * CoroutineDispatchers, LottieConfigurator, ErrorHandler, the same as
 * RensaVexComponentApi.Factory.create in DaggerEmptyViewComponent, though the parameter names
 * there differ.
 */
package app.rensavex;

import config.ConfigRepository;
import coroutines.CoroutineDispatchers;
import dagger.internal.Factory;
import id.ServiceGenerator;
import javax.inject.Provider;
import org.melvorix.ui_common.utils.ErrorHandler;
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;

/**
 * Produces a RensaVexComponentImpl from five providers. Every get() resolves all of them at that
 * moment and constructs a new component, so two calls never share one.
 */
public final class EmptyViewFactory implements Factory<RensaVexComponentImpl> {
  public final Provider<ServiceGenerator> idProvider;

  public final Provider<ConfigRepository> walletProvider;

  public final Provider<CoroutineDispatchers> tokenProvider;

  public final Provider<LottieConfigurator> configuratorProvider;

  public final Provider<ErrorHandler> uiUtilsProvider;

  /**
   * No null check is made, so a null provider fails with NullPointerException only when get()
   * calls it.
   */
  public EmptyViewFactory(Provider<ServiceGenerator> idProvider,
      Provider<ConfigRepository> walletProvider, Provider<CoroutineDispatchers> tokenProvider,
      Provider<LottieConfigurator> configuratorProvider,
      Provider<ErrorHandler> uiUtilsProvider) {
    this.idProvider = idProvider;
    this.walletProvider = walletProvider;
    this.tokenProvider = tokenProvider;
    this.configuratorProvider = configuratorProvider;
    this.uiUtilsProvider = uiUtilsProvider;
  }

  public static EmptyViewFactory create(Provider<ServiceGenerator> idProvider,
      Provider<ConfigRepository> walletProvider, Provider<CoroutineDispatchers> tokenProvider,
      Provider<LottieConfigurator> configuratorProvider,
      Provider<ErrorHandler> uiUtilsProvider) {
    return new EmptyViewFactory(idProvider, walletProvider, tokenProvider, configuratorProvider, uiUtilsProvider);
  }

  /**
   * Parameter names are reused for plain values: idProvider here is a ServiceGenerator, not a
   * provider.
   */
  public static RensaVexComponentImpl newInstance(ServiceGenerator idProvider, ConfigRepository walletProvider,
                                                  CoroutineDispatchers tokenProvider, LottieConfigurator configuratorProvider,
                                                  ErrorHandler uiUtilsProvider) {
    return new RensaVexComponentImpl(idProvider, walletProvider, tokenProvider, configuratorProvider, uiUtilsProvider);
  }

  @Override
  public RensaVexComponentImpl get() {
    // Arguments are resolved left to right, so if one provider throws, the later ones are not
    // called and no component is built.
    return newInstance(idProvider.get(), walletProvider.get(), tokenProvider.get(),
        configuratorProvider.get(), uiUtilsProvider.get());
  }
}
