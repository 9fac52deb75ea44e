/*
 * Wraps a layout that has no children to look up, so the TextView root is the only view this
 * binding exposes and there is no bind step.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import org.welvavan.app.R;

/** Binds item_new_messages_label: the label over the messages not read yet. */
public final class ItemNewMessagesLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemNewMessagesLabelBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewMessagesLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the parent's layout params while returning the TextView itself; attaching
    // happens only on request.
    View root = inflater.inflate(R.layout.item_new_messages_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The cast throws ClassCastException if the layout's root is not a TextView.
    return new ItemNewMessagesLabelBinding((TextView) root);
  }
}
