/*
 * Binds a layout made of a top indicator view, a bottom indicator view and a ConstraintLayout
 * Guideline, merged into a caller-supplied parent. inflate attaches the children to the parent and
 * binds the parent as the root. bind looks up botIndicator, guideline and topIndicator in that
 * order and throws if any of them is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;

import app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EventCardIndicatorBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Typed as a plain View, so any view class used for this id in the layout is accepted.
   */
  @NonNull
  public final View botIndicator;

  /**
   * The guideline is required like the visible views, so bind fails if the layout does not contain
   * it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View topIndicator;

  public EventCardIndicatorBinding(@NonNull View rootView, @NonNull View botIndicator,
      @NonNull Guideline guideline, @NonNull View topIndicator) {
    this.rootView = rootView;
    this.botIndicator = botIndicator;
    this.guideline = guideline;
    this.topIndicator = topIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EventCardIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent, because the merged children would have nowhere to go and bind would
    // have no root to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's children to parent, which bind then treats as the root.
    inflater.inflate(R.layout.event_card_indicator, parent);
    return bind(parent);
  }

  @NonNull
  public static EventCardIndicatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order here is alphabetical, not visual: botIndicator is checked before
      // topIndicator, so it is the one reported when both are missing.
      id = R.id.botIndicator;
      View botIndicator = ViewBindings.findChildViewById(rootView, id);
      if (botIndicator == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.topIndicator;
      View topIndicator = ViewBindings.findChildViewById(rootView, id);
      if (topIndicator == null) {
        break missingId;
      }

      return new EventCardIndicatorBinding(rootView, botIndicator, guideline, topIndicator);
    }
    // Builds the exception text from the resource name of the id that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
