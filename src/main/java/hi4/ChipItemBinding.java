/*
 * Wraps the chip_item layout: a FrameLayout root around the TextView with id chip. inflate creates
 * the views detached from parent, attaches them itself only on request, and passes the root and
 * the found chip to the private constructor.
 */
package hi4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.welvavan.app.R;

/** A filter chip of the news tickets (chip_item). */
public final class ChipItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView chip;

  private ChipItemBinding(@NonNull FrameLayout rootView, @NonNull TextView chip) {
    this.rootView = rootView;
    this.chip = chip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach false makes the returned view the layout's root, not parent.
    View root = inflater.inflate(R.layout.chip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ChipItemBinding((FrameLayout) root, root.findViewById(R.id.chip));
  }
}
