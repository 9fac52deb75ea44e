/*
 * Binds a toolbar layout whose ConstraintLayout root holds two SearchField views, searchField and
 * searchFieldStatic. inflate creates the layout detached, adds it to the parent only when
 * requested, and passes the new root to bind. bind requires both fields and then casts the root to
 * ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvorix.uikit.components.searchfield.SearchField;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The two fields are separate SearchField instances, and both must be present in the layout for
   * bind to succeed.
   */
  @NonNull
  public final SearchField searchField;

  @NonNull
  public final SearchField searchFieldStatic;

  public ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull SearchField searchField,
      @NonNull SearchField searchFieldStatic) {
    this.rootView = rootView;
    this.searchField = searchField;
    this.searchFieldStatic = searchFieldStatic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // searchField is looked up before searchFieldStatic; if both are missing, only searchField
      // appears in the exception.
      id = R.id.searchField;
      SearchField searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.searchFieldStatic;
      SearchField searchFieldStatic = ViewBindings.findChildViewById(rootView, id);
      if (searchFieldStatic == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a root that is not a ConstraintLayout
      // throws a ClassCastException instead of the missing-view error.
      return new ToolbarBinding((ConstraintLayout) rootView, searchField, searchFieldStatic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent's layout params are used; with attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
