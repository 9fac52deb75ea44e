/*
 * Binds an already inflated view with a LinearLayout root that holds a fragment container, a
 * segmented tab group and the frame around that group. bind finds the three children by ID in a
 * fixed order and throws on the first one missing. The error message uses that ID's resource name.
 * The root is kept in a field called root, and getRoot returns it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvorix.uikit.components.segmentedcontrol.SegmentedGroup;

import popular.Ids;

public final class SegmentedContainerBinding implements ViewBinding {
  /**
   * Named root rather than rootView, so code that reaches the field directly must use this name;
   * getRoot returns the same object.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final SegmentedGroup tabLayout;

  @NonNull
  public final FrameLayout tabsContainer;

  public SegmentedContainerBinding(@NonNull LinearLayout root,
      @NonNull FragmentContainerView container, @NonNull SegmentedGroup tabLayout,
      @NonNull FrameLayout tabsContainer) {
    this.root = root;
    this.container = container;
    this.tabLayout = tabLayout;
    this.tabsContainer = tabsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SegmentedContainerBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so a break leaves the missing child's ID here for the message
    // below.
    int id;
    missingId: {
      id = Ids.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = Ids.tabLayout;
      SegmentedGroup tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = Ids.tabsContainer;
      FrameLayout tabsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabsContainer == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three children are found; a root of another type
      // then fails with ClassCastException.
      return new SegmentedContainerBinding((LinearLayout) rootView, container, tabLayout,
          tabsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
