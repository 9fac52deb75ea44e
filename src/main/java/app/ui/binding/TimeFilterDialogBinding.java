/*
 * Inflates or binds a bottom sheet layout whose LinearLayout root contains a required
 * RecyclerView. The one-argument inflate passes a null parent with no attachment, the
 * three-argument form uses the caller's parent, and both pass the new view to bind. bind looks up
 * only the recycler by ID and exposes the root twice, as rootView and as layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import popular.Ids;
import popular.Layouts;

public final class TimeFilterDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView recyclerView;

  public TimeFilterDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layout = layout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Layouts.bottom_sheet_time_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeFilterDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layout is the root itself, so rootView and layout refer to one object. The cast runs
      // before any lookup, so a root of the wrong type throws ClassCastException before the
      // recycler is searched for.
      LinearLayout layout = (LinearLayout) rootView;

      id = Ids.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new TimeFilterDialogBinding((LinearLayout) rootView, layout, recyclerView);
    }
    // The recycler is the only child looked up, so this message can name only Ids.recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
