package makebetdi;

import android.content.Context;
import androidx.lifecycle.ViewModel;
import app.betting.coupon.CouponInteractor;
import app.coupon.snackbar.CouponSnackbarFactoryImpl;
import java.util.Collections;
import javax.inject.Provider;
import org.melvorix.analytics.domain.AnalyticsEventModel.EntryPointType;
import org.melvorix.betting.core.coupon.models.SingleBetGame;
import org.melvorix.betting.core.zip.model.bet.BetInfo;
import org.melvorix.make_bet.impl.presentation.fragment.MakeBetBottomSheetDialog;
import org.melvorix.make_bet.impl.presentation.viewmodel.MakeBetViewModel;
import org.melvorix.ui_common.router.AppRouter;
import org.melvorix.ui_common.snackbar.SnackbarManager;
import org.melvorix.ui_common.viewmodel.core.ViewModelFactory;
import resources.ResourceManagerImpl;

/**
 * Builds the make-bet sheet's component for one bet: its view model over the app's coupon.
 */
public final class MakeBetDependencies {
  private final Provider<Context> contextProvider;
  private final Provider<CouponInteractor> couponInteractorProvider;

  public MakeBetDependencies(Provider<Context> contextProvider, Provider<CouponInteractor> couponInteractorProvider) {
    this.contextProvider = contextProvider;
    this.couponInteractorProvider = couponInteractorProvider;
  }

  public MakeBetComponent create(BetInfo betInfo, SingleBetGame singleBetGame, AppRouter router,
      EntryPointType entryPointType) {
    Provider<ViewModel> viewModelProvider = () -> new MakeBetViewModel(betInfo, singleBetGame,
        couponInteractorProvider.get(), new ResourceManagerImpl(contextProvider.get()), router);
    return dialog -> {
      dialog.setViewModelFactory(new ViewModelFactory(Collections.singletonMap(MakeBetViewModel.class, viewModelProvider)));
      dialog.setAddEventToCouponDelegate(new CouponSnackbarFactoryImpl(new SnackbarManager()));
      dialog.setSnackbarManager(new SnackbarManager());
    };
  }

  public interface MakeBetComponent {
    void inject(MakeBetBottomSheetDialog dialog);
  }
}
