/*
 * Wires the single-bet fragment for one BetInfo: the factory keeps providers of the context,
 * coupon interactor, service generator, user repository and dispatchers, and create binds a
 * BetInfo into a component. Its inject gives the fragment a view model factory keyed only by
 * SimpleBetViewModel, plus new snackbar, dialog and success-alert managers.
 */
package di;

import android.content.Context;
import androidx.lifecycle.ViewModel;
import app.betting.coupon.CouponInteractor;
import com.melvorix.onexuser.domain.balance.usecase.UpdateUserBalancesUseCase;
import coroutines.CoroutineDispatchers;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;
import network.ServiceGenerator;
import org.melvorix.betting.core.zip.model.bet.BetInfo;
import org.melvorix.make_bet.impl.presentation.fragment.SimpleBetFragment;
import org.melvorix.make_bet.impl.presentation.viewmodel.SimpleBetViewModel;
import org.melvorix.ui_common.snackbar.SnackbarManager;
import org.melvorix.ui_common.viewmodel.core.ViewModelFactory;
import org.melvorix.uikit.components.dialog.DialogManager;
import org.melvorix.uikit.components.successbetalert.SuccessBetAlertManager;
import resources.ResourceManagerImpl;
import user.UserRepository;

/**
 * Builds the simple-bet page's component for one bet: its view model over the app's coupon and
 * the user's balances.
 */
public final class SimpleBetComponentFactory {
  private final Provider<Context> contextProvider;
  private final Provider<CouponInteractor> couponInteractorProvider;
  private final Provider<ServiceGenerator> serviceGeneratorProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public SimpleBetComponentFactory(Provider<Context> contextProvider, Provider<CouponInteractor> couponInteractorProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.contextProvider = contextProvider;
    this.couponInteractorProvider = couponInteractorProvider;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  /**
   * The returned lambda captures betInfo, so every view model this component creates, for any
   * fragment it injects, gets the same bet.
   */
  public SimpleBetComponent create(Map<Class<?>, Provider<?>> dependencies, BetInfo betInfo) {
    return fragment -> {
      // Each time the view model is requested, a new UpdateUserBalancesUseCase is assembled from
      // the current service generator and user repository, with a new ResourceManagerImpl and the
      // fragment's router read at that moment.
      Provider<ViewModel> viewModelProvider = () -> new SimpleBetViewModel(betInfo, couponInteractorProvider.get(),
          new UpdateUserBalancesUseCase(serviceGeneratorProvider.get(), userRepositoryProvider.get()),
          new ResourceManagerImpl(contextProvider.get()), coroutineDispatchersProvider.get(), ComponentProviderKt.getRouter(fragment));
      // singletonMap gives an immutable one-entry map, so this factory holds a provider for
      // SimpleBetViewModel alone.
      fragment.setViewModelFactory(new ViewModelFactory(Collections.singletonMap(SimpleBetViewModel.class, viewModelProvider)));
      fragment.setSnackbarManager(new SnackbarManager());
      fragment.setActionDialogManager(new DialogManager());
      fragment.setSuccessBetAlertManager(new SuccessBetAlertManager());
    };
  }

  public interface SimpleBetComponent {
    void inject(SimpleBetFragment fragment);
  }
}
