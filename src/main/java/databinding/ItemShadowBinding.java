/*
 * Gives typed access to a shadow row: a FrameLayout root holding a plain View for the left shadow
 * and a TextView for the group's name. inflate creates the tree and hands it to bind. bind finds
 * leftShadowView, then tvGroupName, and builds the binding only when both exist. Otherwise it
 * throws with the name of the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.welvavan.app.R;

/** Binds item_shadow: a shadow row over the table, with a group's name. */
public final class ItemShadowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View leftShadowView;

  @NonNull
  public final TextView tvGroupName;

  private ItemShadowBinding(@NonNull FrameLayout rootView, @NonNull View leftShadowView,
      @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.leftShadowView = leftShadowView;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShadowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching returns the FrameLayout root, which bind needs; adding it to
    // parent afterwards gives the same result as attaching at inflate time.
    View root = inflater.inflate(R.layout.item_shadow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShadowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id naming the missing view; e.g. a
    // missing tvGroupName leaves id equal to R.id.tvGroupName.
    missingId: {
      id = R.id.leftShadowView;
      View leftShadowView = ViewBindings.findChildViewById(rootView, id);
      if (leftShadowView == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; another root type throws ClassCastException.
      return new ItemShadowBinding((FrameLayout) rootView, leftShadowView, tvGroupName);
    }
    // Only reached by break; the resource name of id turns the numeric id into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
