/*
 * Binds the promo_shop_list layout. inflate builds its view tree, finds the RecyclerView by id and
 * passes both to the private constructor, so callers place the row through getRoot and fill the
 * cards through rvPromoShopItems.
 */
package mo2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.welvavan.app.R;

/** A horizontal row of promo shop cards (promo_shop_list). */
public final class PromoShopListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvPromoShopItems;

  private PromoShopListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvPromoShopItems) {
    this.rootView = rootView;
    this.rvPromoShopItems = rvPromoShopItems;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoShopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which the FrameLayout cast
    // below needs, while parent still supplies layout params; attaching is then done by hand.
    View root = inflater.inflate(R.layout.promo_shop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new PromoShopListBinding((FrameLayout) root, root.findViewById(R.id.rvPromoShopItems));
  }
}
