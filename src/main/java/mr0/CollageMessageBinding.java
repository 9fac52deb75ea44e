/*
 * Gives typed access to the views of the collage_message layout. inflate creates the layout
 * detached, optionally adds it to the parent, and hands the root to bind. bind looks up the
 * picture and the loader by id and throws, naming the view, if either is absent.
 */
package mr0;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.melvorix.uikit.components.loader.Loader;
import org.welvavan.app.R;

/** Binds collage_message: a collage's picture and its loader. */
public final class CollageMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPicture;

  @NonNull
  public final Loader progressBar;

  private CollageMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgPicture, @NonNull Loader progressBar) {
    this.rootView = rootView;
    this.imgPicture = imgPicture;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollageMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than the parent, so bind receives
    // this layout; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.collage_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollageMessageBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits at the first missing view, leaving id set to that view's id so the
    // error can name it.
    missingId: {
      id = R.id.imgPicture;
      ImageView imgPicture = ViewBindings.findChildViewById(rootView, id);
      if (imgPicture == null) {
        break missingId;
      }
      id = R.id.progressBar;
      Loader progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The cast requires the layout's top element to be a ConstraintLayout.
      return new CollageMessageBinding((ConstraintLayout) rootView, imgPicture, progressBar);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
