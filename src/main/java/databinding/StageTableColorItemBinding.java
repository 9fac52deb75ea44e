/*
 * Gives typed access to a colour legend row: a LinearLayout root holding a plain View swatch and a
 * TextView title. inflate creates the tree and defers to bind. bind finds colorView, then title,
 * and either builds the binding or throws naming the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.welvavan.app.R;

/** Binds stage_table_color_item: a colour swatch and its title. */
public final class StageTableColorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View colorView;

  @NonNull
  public final TextView title;

  private StageTableColorItemBinding(@NonNull LinearLayout rootView, @NonNull View colorView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.colorView = colorView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StageTableColorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Without attaching, inflate returns the row's own root, which bind expects; parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.stage_table_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StageTableColorItemBinding bind(@NonNull View rootView) {
    int id;
    // A missing view ends the block by break with id still set to it; if colorView is absent,
    // title is never looked up.
    missingId: {
      id = R.id.colorView;
      View colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new StageTableColorItemBinding((LinearLayout) rootView, colorView, title);
    }
    // Only after a break: the resource name of the missing id goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
