/*
 * Binds a layout whose root is a FrameLayout containing two DSButton views. inflate creates the
 * layout, optionally attaches it to a parent, and passes the new root to bind. bind looks up both
 * buttons, fails if either is absent, and then casts the root to FrameLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvorix.uikit.components.buttons.DSButton;

public final class AuthorizationButtonsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final DSButton authorizationButton;

  @NonNull
  public final DSButton registrationButton;

  public AuthorizationButtonsBinding(@NonNull FrameLayout rootView,
      @NonNull DSButton authorizationButton, @NonNull DSButton registrationButton) {
    this.rootView = rootView;
    this.authorizationButton = authorizationButton;
    this.registrationButton = registrationButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthorizationButtonsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false lets the parent supply layout params while leaving the
    // decision to attach with the caller; if attachToParent is true, parent must be non-null for
    // the addView call.
    View root = inflater.inflate(R.layout.authorization_buttons_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthorizationButtonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // authorizationButton is looked up first, so if both buttons are missing the exception names
      // only authorizationButton.
      id = R.id.authorizationButton;
      DSButton authorizationButton = ViewBindings.findChildViewById(rootView, id);
      if (authorizationButton == null) {
        break missingId;
      }

      id = R.id.registrationButton;
      DSButton registrationButton = ViewBindings.findChildViewById(rootView, id);
      if (registrationButton == null) {
        break missingId;
      }

      // The cast happens only after both lookups succeed; a root that is not a FrameLayout then
      // fails with a ClassCastException instead of the missing-view message.
      return new AuthorizationButtonsBinding((FrameLayout) rootView, authorizationButton,
          registrationButton);
    }
    // id still holds the first lookup that returned null, and its resource name becomes part of
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
