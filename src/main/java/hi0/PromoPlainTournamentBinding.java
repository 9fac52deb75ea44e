/*
 * Wraps the promo_plain_tournament layout: a FrameLayout root and the ImageView with id
 * ivBannerBackground. inflate inflates without attaching, adds the root to parent only when
 * attachToParent is true, and builds the binding from the root and the view found by that id.
 */
package hi0;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.welvavan.app.R;

/** The casino promo page's plain tournament row (promo_plain_tournament). */
public final class PromoPlainTournamentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBannerBackground;

  private PromoPlainTournamentBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBannerBackground) {
    this.rootView = rootView;
    this.ivBannerBackground = ivBannerBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoPlainTournamentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.promo_plain_tournament, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is cast to FrameLayout, so a layout with another root type throws
    // ClassCastException here.
    return new PromoPlainTournamentBinding((FrameLayout) root, root.findViewById(R.id.ivBannerBackground));
  }
}
