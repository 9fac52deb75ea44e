/*
 * View binding over a LinearLayout that holds a TextView and an ImageView. bind finds both by id
 * in a fixed order, or throws a NullPointerException naming the first one missing. inflate
 * inflates detached, attaches when asked and then calls bind.
 */
package org.melvorix.statistic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.welvavan.app.R;

/** Binds item_last_game_top_info: the counts text and the expand arrow. */
public final class ItemLastGameTopInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView topInfoText;

  @NonNull
  public final ImageView arrowImage;

  private ItemLastGameTopInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView topInfoText,
      @NonNull ImageView arrowImage) {
    this.rootView = rootView;
    this.topInfoText = topInfoText;
    this.arrowImage = arrowImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLastGameTopInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached and adding afterwards keeps the returned root this layout. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_last_game_top_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLastGameTopInfoBinding bind(@NonNull View rootView) {
    int id;
    // topInfoText is looked up before arrowImage, and id keeps whichever lookup failed. For
    // example, if only the arrow is missing, the message names arrowImage.
    missingId: {
      id = R.id.topInfoText;
      TextView topInfoText = ViewBindings.findChildViewById(rootView, id);
      if (topInfoText == null) {
        break missingId;
      }

      id = R.id.arrowImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      // This line runs only after both views were found. The cast throws a ClassCastException if
      // the root is not a LinearLayout.
      return new ItemLastGameTopInfoBinding((LinearLayout) rootView, topInfoText, arrowImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
