/*
 * Wraps the inflated cashback_info_item root, a FrameLayout; it has no bind method and looks up no
 * children, so the root is its only view.
 */
package cashbackbindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.welvavan.app.R;

/** The cashback list's info row (cashback_info_item), a static layout. */
public final class CashbackInfoItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private CashbackInfoItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashbackInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so parent only supplies layout params; addView attaches it when asked.
    View root = inflater.inflate(R.layout.cashback_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws ClassCastException if the layout's root is not a FrameLayout.
    return new CashbackInfoItemBinding((FrameLayout) root);
  }
}
