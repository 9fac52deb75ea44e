/*
 * Gives typed access to the views of the file_receive_message layout, a received chat message
 * carrying a file. inflate builds the layout detached, optionally adds it to the given parent,
 * then passes it to bind. bind resolves each of the eleven required children by id in a fixed
 * order. It either returns a binding holding all of them or throws, naming the first one it could
 * not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.melvorix.uikit.components.loader.Loader;
import org.welvavan.app.R;

/** Binds file_receive_message: a received file's author, text, file, its state and time. */
public final class FileReceiveMessageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as LinearLayout because bind casts
   * the root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ConstraintLayout fileContainer;

  @NonNull
  public final TextView txtAuthorName;

  @NonNull
  public final TextView txtBotLabel;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final ImageView imgFile;

  @NonNull
  public final Loader pbFileLoader;

  @NonNull
  public final TextView txtFileName;

  @NonNull
  public final TextView txtFileSize;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView statusMessage;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the fields is null.
   */
  private FileReceiveMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAvatar, @NonNull ConstraintLayout fileContainer, @NonNull TextView txtAuthorName, @NonNull TextView txtBotLabel, @NonNull TextView txtMessage, @NonNull ImageView imgFile, @NonNull Loader pbFileLoader, @NonNull TextView txtFileName, @NonNull TextView txtFileSize, @NonNull TextView date, @NonNull ImageView statusMessage) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.fileContainer = fileContainer;
    this.txtAuthorName = txtAuthorName;
    this.txtBotLabel = txtBotLabel;
    this.txtMessage = txtMessage;
    this.imgFile = imgFile;
    this.pbFileLoader = pbFileLoader;
    this.txtFileName = txtFileName;
    this.txtFileSize = txtFileSize;
    this.date = date;
    this.statusMessage = statusMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileReceiveMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent false, inflate returns the layout's own root; passing the parent still
    // lets its layout params be applied.
    View root = inflater.inflate(R.layout.file_receive_message, parent, false);
    // When attaching, parent must not be null even though it is declared nullable; with false, a
    // null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileReceiveMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, then breaks out of this labelled block on a null result.
    // After the block, id therefore still holds the missing view's id, and the lookups after it
    // are skipped.
    missingId: {
      id = R.id.imgAvatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }
      id = R.id.fileContainer;
      ConstraintLayout fileContainer = ViewBindings.findChildViewById(rootView, id);
      if (fileContainer == null) {
        break missingId;
      }
      id = R.id.txtAuthorName;
      TextView txtAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthorName == null) {
        break missingId;
      }
      id = R.id.txtBotLabel;
      TextView txtBotLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtBotLabel == null) {
        break missingId;
      }
      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }
      id = R.id.imgFile;
      ImageView imgFile = ViewBindings.findChildViewById(rootView, id);
      if (imgFile == null) {
        break missingId;
      }
      id = R.id.pbFileLoader;
      // The child with this id is expected to be the UI kit's Loader component, not a plain
      // progress bar.
      Loader pbFileLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbFileLoader == null) {
        break missingId;
      }
      id = R.id.txtFileName;
      TextView txtFileName = ViewBindings.findChildViewById(rootView, id);
      if (txtFileName == null) {
        break missingId;
      }
      id = R.id.txtFileSize;
      TextView txtFileSize = ViewBindings.findChildViewById(rootView, id);
      if (txtFileSize == null) {
        break missingId;
      }
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }
      id = R.id.statusMessage;
      ImageView statusMessage = ViewBindings.findChildViewById(rootView, id);
      if (statusMessage == null) {
        break missingId;
      }
      // Reached only when all eleven children were found; the cast requires the layout's top
      // element to be a LinearLayout.
      return new FileReceiveMessageBinding((LinearLayout) rootView, imgAvatar, fileContainer, txtAuthorName, txtBotLabel, txtMessage, imgFile, pbFileLoader, txtFileName, txtFileSize, date, statusMessage);
    }
    // Converts the missing numeric id into its package:type/name form, for example one ending in
    // id/date, so the message tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
