/*
 * Binds a ConstraintLayout that holds a RecyclerView and a LottieEmptyView, both required. bind
 * looks up the empty view first and the recycler second, and builds the binding only when both
 * exist.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvorix.ui_common.viewcomponents.layouts.linear.LottieEmptyView;

import os1.R;

public final class RecyclerEmptyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LottieEmptyView lottieEmptyView;

    @NonNull
    public final RecyclerView recycler;

    public RecyclerEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull LottieEmptyView lottieEmptyView, @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.lottieEmptyView = lottieEmptyView;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RecyclerEmptyBinding bind(@NonNull View rootView) {
        int id;
        // A break from this block skips the constructor and leaves id on the lookup that failed,
        // so a layout missing only the recycler reports R.id.recycler.
        missingId: {
            id = R.id.lottieEmptyView;
            LottieEmptyView lottieEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (lottieEmptyView == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            // The cast requires the root itself to be a ConstraintLayout and throws
            // ClassCastException otherwise.
            return new RecyclerEmptyBinding((ConstraintLayout) rootView, lottieEmptyView, recycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
