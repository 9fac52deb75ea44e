/*
 * Binds error_info_view, a FrameLayout root with one required MaterialButton; both entry points
 * end in bind, which checks that button before building the binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import org.welvavan.app.R;

/** Binds error_info_view: the refresh button, hidden until an action is set. */
public final class ErrorInfoViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnRefreshData;

  private ErrorInfoViewBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnRefreshData) {
    this.rootView = rootView;
    this.btnRefreshData = btnRefreshData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and only then added, so the returned root is the
    // inflated layout itself, not the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.error_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorInfoViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before the lookup keeps the message accurate: if the button is absent, id still
      // holds btnRefreshData when the block is left.
      id = R.id.btnRefreshData;
      MaterialButton btnRefreshData = ViewBindings.findChildViewById(rootView, id);
      if (btnRefreshData == null) {
        break missingId;
      }

      return new ErrorInfoViewBinding((FrameLayout) rootView, btnRefreshData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
