/*
 * Wraps an inflated coupon_type_item row: the constructor looks up the title cell, the inner
 * layout and the separator once, so callers reach them as fields instead of searching the tree
 * each time.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import org.melvorix.coupon.impl.coupon.presentation.views.TitleCell;
import org.welvavan.app.R;

/** Binds coupon_type_item: a row of the coupon-type picker. */
public final class CouponTypeBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final TitleCell couponTitle;
  @NonNull public final LinearLayout scCoupon;
  @NonNull public final View separator;

  private CouponTypeBinding(@NonNull View root) {
    // The root must be a LinearLayout or the cast throws; these findViewById lookups are not
    // checked, so an id absent from the layout leaves its field null instead of failing here.
    rootView = (LinearLayout) root;
    couponTitle = root.findViewById(R.id.couponTitle);
    scCoupon = root.findViewById(R.id.scCoupon);
    separator = root.findViewById(R.id.separator);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coupon_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new CouponTypeBinding(root);
  }
}
