/*
 * Gathers the views of a ConstraintLayout search screen: a Barrier, a closeKeyboardArea view, an
 * empty-search view, a RecyclerView, a nested selection block, a title and a MaterialToolbar. bind
 * looks up seven children by ID in turn. The selection child is additionally wrapped by
 * ButtonContainerBinding.bind. The first failed lookup throws with that ID's resource name, and a
 * full match is passed with the cast root to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import popular.R;
import org.melvorix.ui_common.viewcomponents.layouts.linear.LottieEmptyView;

public final class SearchToolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier border;

  @NonNull
  public final View closeKeyboardArea;

  @NonNull
  public final LottieEmptyView emptySearchView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Not a view but a nested binding built from the selection child, giving access to that child's
   * own views.
   */
  @NonNull
  public final ButtonContainerBinding selectionBinding;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  public SearchToolbarBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final Barrier border, @NonNull final View closeKeyboardArea,
      @NonNull final LottieEmptyView emptySearchView, @NonNull final RecyclerView recycler,
      @NonNull final ButtonContainerBinding selectionBinding, @NonNull final TextView title,
      @NonNull final MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.border = border;
    this.closeKeyboardArea = closeKeyboardArea;
    this.emptySearchView = emptySearchView;
    this.recycler = recycler;
    this.selectionBinding = selectionBinding;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static SearchToolbarBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.border;
      // A Barrier is a ConstraintLayout helper, yet it still needs its ID under this root or bind
      // throws.
      Barrier border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.closeKeyboardArea;
      View closeKeyboardArea = ViewBindings.findChildViewById(rootView, id);
      if (closeKeyboardArea == null) {
        break missingId;
      }

      id = R.id.empty_search_view;
      LottieEmptyView emptySearchView = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The selection child is first found as a plain View so the null check can report
      // R.id.selection itself.
      id = R.id.selection;
      View selection = ViewBindings.findChildViewById(rootView, id);
      if (selection == null) {
        break missingId;
      }
      // Delegates to ButtonContainerBinding with the selection view as its root. Any exception it
      // raises propagates out of this bind before title and toolbar are looked up.
      ButtonContainerBinding selectionBinding = ButtonContainerBinding.bind(selection);

      // Lookups resume after the nested binding. id is reassigned, so a later failure reports
      // title or toolbar.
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

      // The nested binding takes the place of the selection view among the seven children passed
      // with the cast root.
      return new SearchToolbarBinding((ConstraintLayout) rootView, border, closeKeyboardArea, emptySearchView, recycler, selectionBinding, title, toolbar);
    }
    // id still holds whichever ID's lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
