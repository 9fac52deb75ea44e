/*
 * Binds a layout made of three stacked text lines that merges into a caller-supplied parent.
 * inflate attaches the layout's children to the parent and then binds the parent itself. bind
 * resolves firstLine, secondLine and thirdLine in that order and refuses to build a binding unless
 * all three exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EventCardHistoryBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView firstLine;

  @NonNull
  public final TextView secondLine;

  @NonNull
  public final TextView thirdLine;

  /**
   * Stores the references as given without checking them; only bind guarantees they are non-null.
   */
  public EventCardHistoryBinding(@NonNull View rootView, @NonNull TextView firstLine,
      @NonNull TextView secondLine, @NonNull TextView thirdLine) {
    this.rootView = rootView;
    this.firstLine = firstLine;
    this.secondLine = secondLine;
    this.thirdLine = thirdLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EventCardHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merged layout needs a parent to hold its children, so a null parent fails immediately with
    // the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the children to the non-null parent; its return value is
    // not needed because bind searches the parent.
    inflater.inflate(R.layout.event_card_history_view, parent);
    return bind(parent);
  }

  @NonNull
  public static EventCardHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because id is overwritten before each lookup, a break leaves it pointing at the exact line
      // view that was not found.
      id = R.id.firstLine;
      TextView firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.secondLine;
      TextView secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      id = R.id.thirdLine;
      TextView thirdLine = ViewBindings.findChildViewById(rootView, id);
      if (thirdLine == null) {
        break missingId;
      }

      return new EventCardHistoryBinding(rootView, firstLine, secondLine, thirdLine);
    }
    // Reports the first missing view by resource name, such as secondLine when firstLine exists
    // but secondLine does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
