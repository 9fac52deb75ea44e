/*
 * Maps a coupon screen's root FrameLayout to typed fields for its list, toolbar, option rows,
 * loader, balance cell, make-bet container and empty view. Only bind is offered, so the view must
 * already be inflated before the binding is made; the constructor then resolves every field in one
 * pass.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.binding.AuthorizationButtonsBinding;
import org.melvorix.coupon.impl.coupon.presentation.views.CouponToolbar;
import org.melvorix.coupon.impl.coupon.presentation.views.OptionCell;
import org.melvorix.ui_common.viewcomponents.layouts.linear.LottieEmptyView;
import org.welvavan.app.R;

/** Binds fragment_coupon: the coupon's list, its options when empty, and the make-bet sheet. */
public final class FragmentCouponBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;
  @NonNull public final RecyclerView rvCoupon;
  @NonNull public final FrameLayout makeBetContainer;
  @NonNull public final CouponToolbar toolbar;
  @NonNull public final AuthorizationButtonsBinding authButtonsView;
  @NonNull public final LinearLayout refillAccount;
  @NonNull public final TextView couponSearch;
  @NonNull public final TextView dayExpress;
  @NonNull public final TextView generateCoupon;
  @NonNull public final TextView uploadCoupon;
  @NonNull public final FrameLayout flLoader;
  @NonNull public final NestedScrollView nsvOptionsScreen;
  @NonNull public final OptionCell balanceCell;
  @NonNull public final ImageView balanceIcon;
  @NonNull public final CoordinatorLayout clMakeBet;
  @NonNull public final LottieEmptyView lottieEmptyView;

  private FragmentCouponBinding(@NonNull View root) {
    // The root must be a FrameLayout; every lookup after it uses findViewById, which also checks
    // the root itself and returns null for an id the layout lacks, leaving that field null without
    // an error.
    rootView = (FrameLayout) root;
    rvCoupon = root.findViewById(R.id.rvCoupon);
    makeBetContainer = root.findViewById(R.id.makeBetContainer);
    toolbar = root.findViewById(R.id.toolbar);
    // The auth buttons are an included layout, so the found view is handed to that layout's own
    // binding instead of being stored directly; this is the only lookup passed on, so a missing
    // authButtonsView reaches AuthorizationButtonsBinding.bind as null.
    authButtonsView = AuthorizationButtonsBinding.bind(root.findViewById(R.id.authButtonsView));
    refillAccount = root.findViewById(R.id.refillAccount);
    couponSearch = root.findViewById(R.id.couponSearch);
    dayExpress = root.findViewById(R.id.dayExpress);
    generateCoupon = root.findViewById(R.id.generateCoupon);
    uploadCoupon = root.findViewById(R.id.uploadCoupon);
    flLoader = root.findViewById(R.id.flLoader);
    nsvOptionsScreen = root.findViewById(R.id.nsvOptionsScreen);
    balanceCell = root.findViewById(R.id.balanceCell);
    balanceIcon = root.findViewById(R.id.balanceIcon);
    clMakeBet = root.findViewById(R.id.clMakeBet);
    lottieEmptyView = root.findViewById(R.id.lottieEmptyView);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponBinding bind(@NonNull View rootView) {
    // Each call builds a new binding and repeats all fifteen lookups, so a caller that keeps the
    // result avoids searching the tree again.
    return new FragmentCouponBinding(rootView);
  }
}
