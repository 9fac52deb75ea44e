/*
 * Binds the promo_shop_nested layout, one promo shop card. inflate builds the views, finds the
 * image, the name text, the chip container and the chip text by their ids, and passes them with
 * the root to the private constructor. Callers fill the card through the public fields and place
 * it through getRoot.
 */
package mo2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.welvavan.app.R;

/** A promo shop's card (promo_shop_nested): its image, name and chip. */
public final class PromoShopNestedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPromoShopImage;

  @NonNull
  public final TextView tvPromoShopName;

  @NonNull
  public final FrameLayout flChipContainer;

  @NonNull
  public final TextView tvPromoShopChip;

  private PromoShopNestedBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPromoShopImage,
      @NonNull TextView tvPromoShopName, @NonNull FrameLayout flChipContainer, @NonNull TextView tvPromoShopChip) {
    this.rootView = rootView;
    this.ivPromoShopImage = ivPromoShopImage;
    this.tvPromoShopName = tvPromoShopName;
    this.flChipContainer = flChipContainer;
    this.tvPromoShopChip = tvPromoShopChip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoShopNestedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false returns the card's own root rather than the parent, so the cast to FrameLayout
    // below holds; parent only lends its layout params until addView runs.
    View root = inflater.inflate(R.layout.promo_shop_nested, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The fields are marked NonNull, so each of these four ids is expected to exist under the
    // inflated root.
    return new PromoShopNestedBinding((FrameLayout) root, root.findViewById(R.id.ivPromoShopImage),
        root.findViewById(R.id.tvPromoShopName), root.findViewById(R.id.flChipContainer),
        root.findViewById(R.id.tvPromoShopChip));
  }
}
