/*
 * Binds a toolbar layout whose root is a ConstraintLayout containing an AccountControl. inflate
 * creates the layout without attaching it, adds it to the parent only when asked, and then calls
 * bind on the new root. bind looks up the AccountControl and casts the root to ConstraintLayout.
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

import org.melvorix.uikit.components.accountcontrol.AccountControl;

public final class GamesToolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AccountControl accountControl;

  public GamesToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AccountControl accountControl) {
    this.rootView = rootView;
    this.accountControl = accountControl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GamesToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The AccountControl is looked up under the id R.id.amount, so the layout must give it that
      // id for bind to succeed.
      id = R.id.amount;
      AccountControl accountControl = ViewBindings.findChildViewById(rootView, id);
      if (accountControl == null) {
        break missingId;
      }

      // The cast runs only after the lookup succeeds, so a root of another type causes a
      // ClassCastException rather than the missing-view error.
      return new GamesToolbarBinding((ConstraintLayout) rootView, accountControl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static GamesToolbarBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the parent's layout params apply; if attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.games_toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
