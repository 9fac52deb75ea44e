/*
 * Wraps an inflated coupon_item view and exposes the event row's card, warning, time, name,
 * coefficient, divider and close button as fields. Each field is looked up once by id in the
 * constructor.
 */
package couponbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;
import org.melvorix.ui_common.viewcomponents.views.TicketDividerWithShadowLayout;
import org.welvavan.app.R;

/** Binds coupon_item: an event row of the coupon. */
public final class CouponBinding implements ViewBinding {
  @NonNull public final MaterialCardView cardView;
  @NonNull public final TextView tvWarning;
  @NonNull public final ImageView ivWarning;
  @NonNull public final TextView tvErrorDescription;
  @NonNull public final TextView tvTimeEvent;
  @NonNull public final TextView llEvent;
  @NonNull public final TextView tvNameEvent;
  @NonNull public final TextView tvCoef;
  @NonNull public final LinearLayout llCoef;
  @NonNull public final TicketDividerWithShadowLayout ticketDivider;
  @NonNull public final ImageView btnClose;

  private CouponBinding(@NonNull View root) {
    // The root view must be the MaterialCardView; getRoot returns the same object.
    cardView = (MaterialCardView) root;
    tvWarning = root.findViewById(R.id.tvWarning);
    ivWarning = root.findViewById(R.id.ivWarning);
    tvErrorDescription = root.findViewById(R.id.tvErrorDescription);
    tvTimeEvent = root.findViewById(R.id.tvTimeEvent);
    // Cast to the declared TextView type, so the view with this id in the layout must be a
    // TextView.
    llEvent = root.findViewById(R.id.llEvent);
    tvNameEvent = root.findViewById(R.id.tvNameEvent);
    tvCoef = root.findViewById(R.id.tvCoef);
    llCoef = root.findViewById(R.id.llCoef);
    ticketDivider = root.findViewById(R.id.ticketDivider);
    btnClose = root.findViewById(R.id.btnClose);
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return cardView;
  }

  @NonNull
  public static CouponBinding bind(@NonNull View rootView) {
    // Only wraps rootView; inflating the layout is up to the caller.
    return new CouponBinding(rootView);
  }
}
