/*
 * Binds item_images_send_message, a LinearLayout with an error icon, an inner container, a collage
 * RecyclerView, message and time texts and a status icon, all six required. inflate delegates to
 * bind, which resolves them in that order and returns a binding only when each was found, so users
 * of the binding can touch every field without null checks.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.welvavan.app.R;

/** Binds item_images_send_message: the user's message's collage, text, time, status icon and error icon. */
public final class ItemImagesSendMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgError;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView collagesRecycler;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final ImageView icon;

  /**
   * The private constructor takes the root plus the six views already checked by bind, in the same
   * order as the lookups.
   */
  private ItemImagesSendMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgError, @NonNull LinearLayout container, @NonNull RecyclerView collagesRecycler, @NonNull TextView messageTextView, @NonNull TextView timeTextView, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.imgError = imgError;
    this.container = container;
    this.collagesRecycler = collagesRecycler;
    this.messageTextView = messageTextView;
    this.timeTextView = timeTextView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImagesSendMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A true attachToParent calls addView on parent, so that flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_images_send_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagesSendMessageBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in order and the first null ends the block; for example, with
    // collagesRecycler absent, id holds R.id.collagesRecycler, imgError and container were found,
    // and the three views after it are not searched.
    missingId: {
      id = R.id.imgError;
      ImageView imgError = ViewBindings.findChildViewById(rootView, id);
      if (imgError == null) {
        break missingId;
      }
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.collagesRecycler;
      RecyclerView collagesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (collagesRecycler == null) {
        break missingId;
      }
      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }
      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      // The root cast happens after all children are found, so a layout whose root is not a
      // LinearLayout fails here with ClassCastException rather than with the missing-view message.
      return new ItemImagesSendMessageBinding((LinearLayout) rootView, imgError, container, collagesRecycler, messageTextView, timeTextView, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
