/*
 * Builds one coupon component per call to create, holding the router and coupon number it was
 * given. The component makes the coupon and load-coupon view models on demand and, on inject,
 * gives the fragment a view-model factory keyed by class, together with dialog and snackbar
 * managers. Its shared dependencies come from the providers handed to the constructor and are read
 * only when a view model is built.
 */
package coupondi;

import android.content.Context;
import androidx.lifecycle.ViewModel;
import app.betting.coupon.CouponInteractor;
import auth.AuthScreenFacade;
import com.melvorix.onexuser.domain.user.UserInteractor;
import coroutines.CoroutineDispatchers;
import dagger.internal.Preconditions;
import java.util.HashMap;
import java.util.Map;
import javax.inject.Provider;
import network.ServiceGenerator;
import org.melvorix.coupon.impl.coupon.presentation.CouponFragment;
import org.melvorix.coupon.impl.coupon.presentation.CouponViewModel;
import org.melvorix.coupon.impl.load_coupon.presentation.LoadCouponViewModel;
import org.melvorix.ui_common.router.AppRouter;
import org.melvorix.ui_common.snackbar.SnackbarManager;
import org.melvorix.ui_common.utils.ErrorHandler;
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;
import org.melvorix.ui_common.viewmodel.core.ViewModelFactory;
import org.melvorix.uikit.components.dialog.DialogManager;
import resources.ResourceManager;
import resources.ResourceManagerImpl;
import scenarios.SetCouponScenario;
import usecases.LoadCouponUseCase;

/**
 * Builds the coupon screen's component over the app's coupon: the screen's view models (the
 * coupon and the load-coupon sheet) for one router and one coupon number.
 */
public final class CouponComponentFactory {
  /**
   * Providers rather than instances: get() is called only when a view model is built, once for
   * each use.
   */
  private final Provider<Context> contextProvider;
  private final Provider<CouponInteractor> couponInteractorProvider;
  private final Provider<UserInteractor> userInteractorProvider;
  private final Provider<ServiceGenerator> serviceGeneratorProvider;
  private final Provider<ErrorHandler> errorHandlerProvider;
  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public CouponComponentFactory(Provider<Context> contextProvider,
      Provider<CouponInteractor> couponInteractorProvider, Provider<UserInteractor> userInteractorProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.contextProvider = contextProvider;
    this.couponInteractorProvider = couponInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  /**
   * Fails fast with a NullPointerException if the router or coupon id is null, before any view
   * model exists.
   */
  public CouponComponent create(AppRouter router, String couponId) {
    Preconditions.checkNotNull(router);
    Preconditions.checkNotNull(couponId);
    return new CouponComponentImpl(this, router, couponId);
  }

  public interface CouponComponent {
    void inject(CouponFragment fragment);
  }

  private static final class CouponComponentImpl implements CouponComponent {
    private final Provider<ViewModel> couponViewModelProvider;
    private final Provider<ViewModel> loadCouponViewModelProvider;

    /**
     * Every provider here is a lambda, so each get() builds a new object. Each view model gets its
     * own ResourceManager and use cases; the two view models share no instances of these.
     */
    private CouponComponentImpl(CouponComponentFactory factory, AppRouter router, String couponId) {
      Provider<ResourceManager> resourceManager = () -> new ResourceManagerImpl(factory.contextProvider.get());
      Provider<LoadCouponUseCase> loadCouponUseCase = () -> new LoadCouponUseCase(factory.serviceGeneratorProvider.get());
      Provider<SetCouponScenario> setCouponScenario = () -> new SetCouponScenario(factory.couponInteractorProvider.get());
      // Only the coupon view model receives the router and the coupon id captured by this
      // component. Its lottie configurator and auth facade are created anew for each view model.
      this.couponViewModelProvider = () -> new CouponViewModel(factory.couponInteractorProvider.get(), router, couponId,
          factory.userInteractorProvider.get(), resourceManager.get(), loadCouponUseCase.get(), setCouponScenario.get(),
          new LottieConfigurator(), new AuthScreenFacade(), factory.errorHandlerProvider.get(),
          factory.coroutineDispatchersProvider.get());
      // The load-coupon view model gets neither the router nor the coupon id, and reaches the
      // coupon only through its use cases.
      this.loadCouponViewModelProvider = () -> new LoadCouponViewModel(factory.errorHandlerProvider.get(),
          resourceManager.get(), loadCouponUseCase.get(), factory.coroutineDispatchersProvider.get(), setCouponScenario.get());
    }

    @Override
    public void inject(CouponFragment fragment) {
      // Keyed by view-model class, one provider for each of the two view models.
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels = new HashMap<>();
      viewModels.put(CouponViewModel.class, couponViewModelProvider);
      viewModels.put(LoadCouponViewModel.class, loadCouponViewModelProvider);
      // Each inject gives the fragment a new factory and new dialog and snackbar managers. The
      // router and coupon id stay those passed to create.
      fragment.setViewModelFactory(new ViewModelFactory(viewModels));
      fragment.setActionDialogManager(new DialogManager());
      fragment.setSnackbarManager(new SnackbarManager());
    }
  }
}
