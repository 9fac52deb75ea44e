/*
 * Wraps the top banner row, whose FrameLayout root holds one BannerCollection. inflate creates the
 * row, and the private constructor finds the collection once; getRoot gives the FrameLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.viewbinding.ViewBinding;

import org.melvorix.uikit.components.bannercollection.BannerCollection;
import org.welvavan.app.R;

/** The views of top_banner_list_item.xml, the row of top banners. */
public final class TopBannerListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BannerCollection vBannerCollection;

  private TopBannerListItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    // Throws IllegalArgumentException when vBannerCollection is absent from the inflated row, so a
    // mismatched layout fails at inflation.
    vBannerCollection = ViewCompat.requireViewById(rootView, R.id.vBannerCollection);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBannerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.top_banner_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The cast assumes the layout's root is a FrameLayout; any other root type throws
    // ClassCastException.
    return new TopBannerListItemBinding((FrameLayout) root);
  }
}
