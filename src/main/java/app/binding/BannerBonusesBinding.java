/*
 * Collects the seven child views of the bonuses banner into final fields so callers reach them
 * without repeated lookups. A binding is built in one of two ways. bind finds every view by
 * resource id under a given root and fails on the first one that is absent. inflate adds the
 * layout's views to a parent and then binds that parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.Id;
import resources.Layout;

import org.melvorix.uikit.components.tag.Tag;
import org.melvorix.uikit.components.views.LoadableShapeableImageView;

public final class BannerBonusesBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LoadableShapeableImageView image;

  @NonNull
  public final TextView singleTitle;

  @NonNull
  public final Tag tag;

  @NonNull
  public final TextView titleValue;

  @NonNull
  public final TextView value;

  public BannerBonusesBinding(@NonNull View rootView, @NonNull Barrier barrier,
      @NonNull Guideline guideline, @NonNull LoadableShapeableImageView image,
      @NonNull TextView singleTitle, @NonNull Tag tag, @NonNull TextView titleValue,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.guideline = guideline;
    this.image = image;
    this.singleTitle = singleTitle;
    this.tag = tag;
    this.titleValue = titleValue;
    this.value = value;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerBonusesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip the return with a single break. id is assigned
    // before each lookup, so after a break it still holds the failing id: for example Id.image
    // when barrier and guideline were found but image was not.
    missingId: {
      id = Id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = Id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = Id.image;
      LoadableShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = Id.singleTitle;
      TextView singleTitle = ViewBindings.findChildViewById(rootView, id);
      if (singleTitle == null) {
        break missingId;
      }

      id = Id.tag;
      Tag tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = Id.titleValue;
      TextView titleValue = ViewBindings.findChildViewById(rootView, id);
      if (titleValue == null) {
        break missingId;
      }

      id = Id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new BannerBonusesBinding(rootView, barrier, guideline, image, singleTitle, tag,
          titleValue, value);
    }
    // Turns the numeric id left by the break into its resource name, so the exception message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BannerBonusesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate call attaches the inflated views to parent, so the
    // binding's root becomes parent itself and bind searches its descendants.
    inflater.inflate(Layout.banner_bonuses_layout, parent);
    return bind(parent);
  }
}
