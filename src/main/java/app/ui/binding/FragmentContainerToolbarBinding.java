/*
 * Binds a ConstraintLayout screen made of a fragment container, a title text, a MaterialToolbar
 * and a touchArea view. bind finds the four children by ID in the order container, title, toolbar,
 * touchArea. The first absent one ends the search, and its resource name goes into a
 * NullPointerException. When all four are present, the constructor stores them with the cast root,
 * and getRoot hands that root back.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import popular.R;

public final class FragmentContainerToolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View touchArea;

  public FragmentContainerToolbarBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final FragmentContainerView container, @NonNull final TextView title,
      @NonNull final MaterialToolbar toolbar, @NonNull final View touchArea) {
    this.rootView = rootView;
    this.container = container;
    this.title = title;
    this.toolbar = toolbar;
    this.touchArea = touchArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static FragmentContainerToolbarBinding bind(@NonNull final View rootView) {
    int id;
    // A break leaves id at the failing ID. For example, it is R.id.toolbar when container and
    // title were found but the toolbar was not.
    missingId: {
      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.touchArea;
      // touchArea is looked up as a plain View, so any view type with that ID matches.
      View touchArea = ViewBindings.findChildViewById(rootView, id);
      if (touchArea == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens last, so a missing child is reported before a wrong
      // root type.
      return new FragmentContainerToolbarBinding((ConstraintLayout) rootView, container, title, toolbar, touchArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
