/*
 * Gives typed access to the coupon_bonus_item layout, whose root view is itself the bonus card, so
 * the binding holds that single view and returns it as its root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import org.melvorix.coupon.impl.coupon.presentation.views.CouponBonusCard;
import org.welvavan.app.R;

/** Binds coupon_bonus_item: a bonus row's card. */
public final class CouponBonusBinding implements ViewBinding {
  @NonNull public final CouponBonusCard couponCard;

  private CouponBonusBinding(@NonNull CouponBonusCard couponCard) {
    this.couponCard = couponCard;
  }

  @Override
  @NonNull
  public CouponBonusCard getRoot() {
    return couponCard;
  }

  @NonNull
  public static CouponBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params while the add
    // happens separately; a true flag needs a non-null parent, and the cast needs the layout's
    // root to be a CouponBonusCard.
    View root = inflater.inflate(R.layout.coupon_bonus_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new CouponBonusBinding((CouponBonusCard) root);
  }
}
