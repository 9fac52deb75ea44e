/*
 * Wraps a layout used only through its LinearLayout root. inflate creates the tree and defers to
 * bind. bind checks the root for null and casts it, with no children to find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import org.welvavan.app.R;

/** Binds step_input_view, whose root is the only view. */
public final class StepInputViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private StepInputViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the LinearLayout root itself, not parent.
    View root = inflater.inflate(R.layout.step_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepInputViewBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail with a NullPointerException whose message is
    // "rootView", before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new StepInputViewBinding((LinearLayout) rootView);
  }
}
