/*
 * Binds a ConstraintLayout screen made of a swipe-refresh list, an empty-state view, a barrier and
 * a nested button container. bind checks the barrier, empty view, list, refresh and selection in
 * that order and throws a NullPointerException with the resource name of the first absent one. It
 * then passes the selection view to ButtonContainerBinding.bind. The result exposes the same root
 * twice, as rootView and as layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.melvorix.ui_common.viewcomponents.layouts.linear.LottieEmptyView;
import org.melvorix.ui_common.viewcomponents.swiperefreshlayout.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import res.Ids;

public final class ListSelectionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The ConstraintLayout Barrier only positions other views, but bind still requires it; if it
     * is removed from the layout, every bind call throws.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final LottieEmptyView lottieEmptyView;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SwipeRefreshLayout refresh;

    /**
     * A nested binding, so code reaches the button as selection.button instead of looking it up
     * again.
     */
    @NonNull
    public final ButtonContainerBinding selection;

    @NonNull
    public final ConstraintLayout layout;

    public ListSelectionBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Barrier barrier,
            @NonNull LottieEmptyView lottieEmptyView,
            @NonNull RecyclerView recycler,
            @NonNull SwipeRefreshLayout refresh,
            @NonNull ButtonContainerBinding selection,
            @NonNull ConstraintLayout layout
    ) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.lottieEmptyView = lottieEmptyView;
        this.recycler = recycler;
        this.refresh = refresh;
        this.selection = selection;
        this.layout = layout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListSelectionBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before every lookup, so the failure path after this block reports exactly
        // which child was missing.
        missingId:
        {
            id = Ids.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = Ids.lottieEmptyView;
            LottieEmptyView lottieEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (lottieEmptyView == null) {
                break missingId;
            }

            id = Ids.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = Ids.refresh;
            SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = Ids.selection;
            View selection = ViewBindings.findChildViewById(rootView, id);
            if (selection == null) {
                break missingId;
            }
            // ButtonContainerBinding.bind throws its own exception if the button is missing inside
            // selection, so that failure does not reach the message below.
            ButtonContainerBinding binding = ButtonContainerBinding.bind(selection);

            // The same object as rootView, kept in a second field.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            return new ListSelectionBinding((ConstraintLayout) rootView, barrier, lottieEmptyView, recycler, refresh, binding, layout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: a missing refresh view leaves id at Ids.refresh, and that id's full resource
        // name is appended to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
