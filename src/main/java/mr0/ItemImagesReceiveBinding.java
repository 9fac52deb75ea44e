/*
 * Gives typed access to the views of item_images_receive, a received message whose pictures sit in
 * a nested list. inflate creates the layout detached, may add it to the parent, and hands it to
 * bind. bind finds the eight required children in a fixed order and returns them together, or
 * throws for the first one absent.
 */
package mr0;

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

/** Binds item_images_receive: a received message's author, collage, text, time and error icon. */
public final class ItemImagesReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout messageBackground;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView txtBotLabel;

  /**
   * The binding only finds this list; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView collagesRecyclerView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView imgError;

  /**
   * Private: instances come only from bind, once all eight views are found.
   */
  private ItemImagesReceiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar, @NonNull LinearLayout messageBackground, @NonNull TextView nameText, @NonNull TextView txtBotLabel, @NonNull RecyclerView collagesRecyclerView, @NonNull TextView messageTextView, @NonNull TextView timeText, @NonNull ImageView imgError) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.messageBackground = messageBackground;
    this.nameText = nameText;
    this.txtBotLabel = txtBotLabel;
    this.collagesRecyclerView = collagesRecyclerView;
    this.messageTextView = messageTextView;
    this.timeText = timeText;
    this.imgError = imgError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImagesReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The false argument keeps the inflated view as the return value, so the root handed to bind
    // is this layout and not the parent.
    View root = inflater.inflate(R.layout.item_images_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagesReceiveBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the block on the first null skips the remaining lookups and leaves id
    // pointing at the missing view.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }
      id = R.id.messageBackground;
      LinearLayout messageBackground = ViewBindings.findChildViewById(rootView, id);
      if (messageBackground == null) {
        break missingId;
      }
      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }
      id = R.id.txtBotLabel;
      TextView txtBotLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtBotLabel == null) {
        break missingId;
      }
      id = R.id.collagesRecyclerView;
      RecyclerView collagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (collagesRecyclerView == null) {
        break missingId;
      }
      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }
      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }
      id = R.id.imgError;
      ImageView imgError = ViewBindings.findChildViewById(rootView, id);
      if (imgError == null) {
        break missingId;
      }
      // The root must be a LinearLayout for this cast; the children may sit anywhere below it,
      // since findChildViewById searches the root's descendants.
      return new ItemImagesReceiveBinding((LinearLayout) rootView, avatar, messageBackground, nameText, txtBotLabel, collagesRecyclerView, messageTextView, timeText, imgError);
    }
    // Builds the error text from the id's resource name, for example one ending in id/imgError
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
