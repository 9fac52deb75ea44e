/*
 * Wraps an inflated block_bet_item view and holds its card, its two texts and its divider as
 * fields, looked up once by id.
 */
package couponbinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;
import org.melvorix.ui_common.viewcomponents.views.TicketDividerWithShadowLayout;
import org.welvavan.app.R;

/** Binds block_bet_item: a block row of the coupon with its bet sum. */
public final class BlockBetBinding implements ViewBinding {
  @NonNull public final MaterialCardView cardView;
  @NonNull public final TextView tvBlockTitle;
  @NonNull public final TextView tvBlockBet;
  @NonNull public final TicketDividerWithShadowLayout ticketDivider;

  private BlockBetBinding(@NonNull View root) {
    // The root itself is the card; a root of any other type fails this cast with a
    // ClassCastException.
    cardView = (MaterialCardView) root;
    tvBlockTitle = root.findViewById(R.id.tvBlockTitle);
    tvBlockBet = root.findViewById(R.id.tvBlockBet);
    ticketDivider = root.findViewById(R.id.ticketDivider);
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return cardView;
  }

  @NonNull
  public static BlockBetBinding bind(@NonNull View rootView) {
    // Does no inflating: the caller passes a view already inflated from the layout.
    return new BlockBetBinding(rootView);
  }
}
