/*
 * Wraps a banner made of a FrameLayout root with a title text and a background image. inflate
 * builds it, and the private constructor finds both children once; the root is reachable as the
 * field root and through getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.viewbinding.ViewBinding;

import org.welvavan.app.R;

/** The views of virtual_banner.xml, the banner of the virtual games. */
public final class VirtualBannerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivBackground;

  private VirtualBannerBinding(@NonNull FrameLayout root) {
    this.root = root;
    // requireViewById throws IllegalArgumentException if either id is absent, so a mismatched
    // layout fails at inflation.
    tvTitle = ViewCompat.requireViewById(root, R.id.tvTitle);
    ivBackground = ViewCompat.requireViewById(root, R.id.ivBackground);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static VirtualBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.virtual_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The cast assumes the layout's root is a FrameLayout; any other root type throws
    // ClassCastException.
    return new VirtualBannerBinding((FrameLayout) root);
  }
}
