/*
 * Binds an already inflated screen with a ConstraintLayout root holding a fragment container, a
 * segments frame, a segmented tab group, a title, a toolbar and a touch area. bind looks up these
 * six children by ID in that order and stops at the first one that is missing. It then throws a
 * NullPointerException carrying that ID's resource name. Only after all six are found is the root
 * cast and the binding built.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import org.melvorix.uikit.components.segmentedcontrol.SegmentedGroup;

import popular.Ids;

public final class ToolbarContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final FrameLayout segmentsContainer;

  @NonNull
  public final SegmentedGroup tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Typed as plain View, so any kind of view under the touchArea ID passes the lookup.
   */
  @NonNull
  public final View touchArea;

  public ToolbarContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView container, @NonNull FrameLayout segmentsContainer,
      @NonNull SegmentedGroup tabLayout, @NonNull TextView title,
      @NonNull MaterialToolbar toolbar, @NonNull View touchArea) {
    this.rootView = rootView;
    this.container = container;
    this.segmentsContainer = segmentsContainer;
    this.tabLayout = tabLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.touchArea = touchArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarContainerBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID here, so after a break this is the ID of the missing child.
    int id;
    missingId: {
      id = Ids.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = Ids.segmentsContainer;
      FrameLayout segmentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (segmentsContainer == null) {
        break missingId;
      }

      id = Ids.tabLayout;
      // The declared type SegmentedGroup sets the class findChildViewById casts to; a different
      // view under tabLayout fails with ClassCastException.
      SegmentedGroup tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = Ids.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = Ids.toolbar;
      // MaterialToolbar comes from the Material Components library; the view under the toolbar ID
      // must be that class or a subclass of it.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = Ids.touchArea;
      View touchArea = ViewBindings.findChildViewById(rootView, id);
      if (touchArea == null) {
        break missingId;
      }

      return new ToolbarContainerBinding((ConstraintLayout) rootView, container, segmentsContainer,
          tabLayout, title, toolbar, touchArea);
    }
    // Example: if everything through the title is found but the toolbar is missing, id equals
    // Ids.toolbar, and getResourceName turns it into the full name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
