/*
 * Gives typed access to the image, the label and the two tag views of the championship banner,
 * looked up once by resource id. bind checks the four views in the order image, label, liveTag,
 * tag and throws on the first one missing. inflate adds the layout to a parent and binds that
 * parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.Id;
import resources.Layout;

import org.melvorix.uikit.components.tag.Tag;
import org.melvorix.uikit.components.views.LoadableShapeableImageView;

public final class BannerChampionshipBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LoadableShapeableImageView image;

  @NonNull
  public final TextView label;

  @NonNull
  public final Tag liveTag;

  @NonNull
  public final Tag tag;

  public BannerChampionshipBinding(@NonNull View rootView,
      @NonNull LoadableShapeableImageView image, @NonNull TextView label, @NonNull Tag liveTag,
      @NonNull Tag tag) {
    this.rootView = rootView;
    this.image = image;
    this.label = label;
    this.liveTag = liveTag;
    this.tag = tag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerChampionshipBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so when several views are missing the error
    // names the earliest in this order; if label and tag are both absent, the message names label.
    missingId: {
      id = Id.image;
      LoadableShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = Id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = Id.liveTag;
      Tag liveTag = ViewBindings.findChildViewById(rootView, id);
      if (liveTag == null) {
        break missingId;
      }

      id = Id.tag;
      Tag tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null.
      return new BannerChampionshipBinding(rootView, image, label, liveTag, tag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BannerChampionshipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit null check enforces the @NonNull contract at runtime, failing with the message
    // parent before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(Layout.banner_championship_layout, parent);
    return bind(parent);
  }
}
