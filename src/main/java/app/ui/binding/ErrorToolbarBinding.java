/*
 * Gives typed access to a ConstraintLayout screen with a toolbar, a delete image, a list with
 * swipe-to-refresh, a progress bar and an error view. bind resolves the six children in
 * declaration order under the given root and throws a NullPointerException naming the first one it
 * cannot find. The object is built only when all six exist, and its fields are final.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import org.melvorix.ui_common.viewcomponents.layouts.linear.LottieEmptyView;
import org.melvorix.ui_common.viewcomponents.swiperefreshlayout.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import res.Ids;

public final class ErrorToolbarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Filled from the lottieErrorView id, not from an id called errorView.
     */
    @NonNull
    public final LottieEmptyView errorView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final ImageView deleteButton;

    public ErrorToolbarBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LottieEmptyView errorView,
            @NonNull ProgressBar progressBar,
            @NonNull RecyclerView recycler,
            @NonNull SwipeRefreshLayout swipeRefresh,
            @NonNull MaterialToolbar toolbar,
            @NonNull ImageView deleteButton
    ) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.progressBar = progressBar;
        this.recycler = recycler;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.deleteButton = deleteButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ErrorToolbarBinding bind(@NonNull View rootView) {
        int id;
        // A labeled block stands in for nested ifs: break jumps straight to the error path below,
        // with id still holding the failed lookup's id.
        missingId:
        {
            id = Ids.lottieErrorView;
            LottieEmptyView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = Ids.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The recyclerView and swipeRefreshView ids map to the shorter field names recycler
            // and swipeRefresh.
            id = Ids.recyclerView;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = Ids.swipeRefreshView;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = Ids.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The delete image is searched under the whole root, so it can sit inside the toolbar
            // or anywhere else below rootView.
            id = Ids.toolbarDelete;
            ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            // Requires rootView to be a ConstraintLayout; any other type throws ClassCastException
            // here, after all lookups have passed.
            return new ErrorToolbarBinding((ConstraintLayout) rootView, errorView, progressBar, recycler, swipeRefresh,
                    toolbar, deleteButton);
        }
        // Reached only through a break; getResourceName converts the stored id into its name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
