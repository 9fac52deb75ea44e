/*
 * Binds a LinearLayout root holding a segmented tab group, the FrameLayout around it and a
 * FragmentContainerView for tab content. bind looks up container, tabs and tabsContainer in that
 * order and throws with the resource name of the first one missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

import org.melvorix.uikit.components.segmentedcontrol.SegmentedGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import res.Ids;

public final class SegmentedTabsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FragmentContainerView container;

    /**
     * Found through Ids.tabLayout, not through an id named tabs.
     */
    @NonNull
    public final SegmentedGroup tabs;

    @NonNull
    public final FrameLayout tabsContainer;

    public SegmentedTabsBinding(
            @NonNull LinearLayout rootView,
            @NonNull FragmentContainerView container,
            @NonNull SegmentedGroup tabs,
            @NonNull FrameLayout tabsContainer
    ) {
        this.rootView = rootView;
        this.container = container;
        this.tabs = tabs;
        this.tabsContainer = tabsContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SegmentedTabsBinding bind(@NonNull View rootView) {
        int id;
        // Each null result breaks out to the throw below, and id still holds the id that failed.
        missingId:
        {
            id = Ids.container;
            FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = Ids.tabLayout;
            SegmentedGroup tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = Ids.tabsContainer;
            FrameLayout tabsContainer = ViewBindings.findChildViewById(rootView, id);
            if (tabsContainer == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws ClassCastException.
            return new SegmentedTabsBinding((LinearLayout) rootView, container, tabs, tabsContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
