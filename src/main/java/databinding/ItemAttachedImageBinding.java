/*
 * Binds item_attached_image: a FrameLayout root with a picture and a cancel icon, both required;
 * inflate produces the view and bind checks both children before returning the binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.welvavan.app.R;

/** Binds item_attached_image: the attached picture and its cancel button. */
public final class ItemAttachedImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgPicture;

  @NonNull
  public final ImageView cancelButton;

  private ItemAttachedImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgPicture, @NonNull ImageView cancelButton) {
    this.rootView = rootView;
    this.imgPicture = imgPicture;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachedImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent while keeping attachToParent false lets the inflater size the root from
    // the parent's layout params without adding it twice.
    View root = inflater.inflate(R.layout.item_attached_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachedImageBinding bind(@NonNull View rootView) {
    int id;
    // imgPicture is looked up first, so when both views are missing the message names imgPicture;
    // cancelButton is reported only when the picture exists.
    missingId: {
      id = R.id.imgPicture;
      ImageView imgPicture = ViewBindings.findChildViewById(rootView, id);
      if (imgPicture == null) {
        break missingId;
      }
      id = R.id.cancelButton;
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }
      // The root cast comes last, after both children were found, and throws if the layout's root
      // is not a FrameLayout.
      return new ItemAttachedImageBinding((FrameLayout) rootView, imgPicture, cancelButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
