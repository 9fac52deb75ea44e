/*
 * Binds a ConstraintLayout-rooted shimmer placeholder with three ShimmerView children, taking its
 * ids from R.id rather than Ids. bind nests its checks instead of using a labelled block, but it
 * behaves the same way. It returns a binding once all three are found and otherwise throws
 * NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvorix.uikit.components.shimmer.ShimmerView;

import os1.R;

public final class ExpressShimmerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShimmerView expressEnd;

    @NonNull
    public final ShimmerView expressStart;

    @NonNull
    public final ShimmerView title;

    public ExpressShimmerBinding(@NonNull ConstraintLayout rootView, @NonNull ShimmerView expressEnd, @NonNull ShimmerView expressStart, @NonNull ShimmerView title) {
        this.rootView = rootView;
        this.expressEnd = expressEnd;
        this.expressStart = expressStart;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ExpressShimmerBinding bind(@NonNull View view) {
        // id is reassigned just before each lookup, so when a check fails the throw below still
        // sees that lookup's id.
        int id = R.id.expressEnd;
        ShimmerView expressEnd = ViewBindings.findChildViewById(view, id);
        if (expressEnd != null) {
            id = R.id.expressStart;
            ShimmerView expressStart = ViewBindings.findChildViewById(view, id);
            if (expressStart != null) {
                id = R.id.title;
                ShimmerView title = ViewBindings.findChildViewById(view, id);
                if (title != null) {
                    return new ExpressShimmerBinding((ConstraintLayout) view, expressEnd, expressStart, title);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
