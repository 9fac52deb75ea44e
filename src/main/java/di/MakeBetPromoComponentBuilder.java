/*
 * Wires the promo-code bet fragment: the builder keeps providers of the context, coupon
 * interactor, user interactor and dispatchers, and create returns a component whose inject fills
 * the fragment's fields. Inject hands the fragment a view model factory that knows only
 * MakeBetPromoViewModel, plus fresh dialog, snackbar and success-alert managers. The view model
 * itself is built later, whenever the factory calls its provider.
 */
package di;

import android.content.Context;
import androidx.lifecycle.ViewModel;
import app.betting.coupon.CouponInteractor;
import com.melvorix.onexuser.domain.user.UserInteractor;
import coroutines.CoroutineDispatchers;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;
import org.melvorix.coupon.impl.make_bet.presentation.fragment.MakeBetPromoFragment;
import org.melvorix.coupon.impl.make_bet.presentation.viewmodel.MakeBetPromoViewModel;
import org.melvorix.ui_common.snackbar.SnackbarManager;
import org.melvorix.ui_common.viewmodel.core.ViewModelFactory;
import org.melvorix.uikit.components.dialog.DialogManager;
import org.melvorix.uikit.components.successbetalert.SuccessBetAlertManager;
import resources.ResourceManagerImpl;

/**
 * Builds the promo-code page's component: its view model over the app's coupon.
 */
public final class MakeBetPromoComponentBuilder {
  private final Provider<Context> contextProvider;
  private final Provider<CouponInteractor> couponInteractorProvider;
  private final Provider<UserInteractor> userInteractorProvider;
  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public MakeBetPromoComponentBuilder(Provider<Context> contextProvider, Provider<CouponInteractor> couponInteractorProvider,
      Provider<UserInteractor> userInteractorProvider, Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.contextProvider = contextProvider;
    this.couponInteractorProvider = couponInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  public MakeBetPromoComponent create(Map<Class<?>, Provider<?>> dependencies) {
    // The component is a lambda, since its interface has one method; each inject call creates its
    // own managers, so two injected fragments never share them.
    return fragment -> {
      // Built lazily: each call reads every provider anew, makes a new ResourceManagerImpl over
      // the current context and asks the fragment for its router at that moment, not at inject
      // time.
      Provider<ViewModel> viewModelProvider = () -> new MakeBetPromoViewModel(couponInteractorProvider.get(), userInteractorProvider.get(),
          new ResourceManagerImpl(contextProvider.get()), coroutineDispatchersProvider.get(), ComponentProviderKt.getRouter(fragment));
      fragment.setViewModelFactory(new ViewModelFactory(Collections.singletonMap(MakeBetPromoViewModel.class, viewModelProvider)));
      fragment.setActionDialogManager(new DialogManager());
      fragment.setSnackbarManager(new SnackbarManager());
      fragment.setSuccessBetAlertManager(new SuccessBetAlertManager());
    };
  }

  public interface MakeBetPromoComponent {
    void inject(MakeBetPromoFragment fragment);
  }
}
