/*
 * Binds a layout whose root is itself a RecyclerView and exposes it as both rootView and recycler,
 * so bind has no child to look up.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import os1.R;

public final class SportFilterBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rootView;

    @NonNull
    public final RecyclerView recycler;

    public SportFilterBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SportFilterBinding bind(@NonNull View view) {
        // The explicit check throws a NullPointerException with the message rootView instead of
        // failing at the cast, and the cast after it throws ClassCastException for any root that
        // is not a RecyclerView.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        RecyclerView recyclerView = (RecyclerView) view;
        // Passing the same object twice is what makes recycler and getRoot() return one view.
        return new SportFilterBinding(recyclerView, recyclerView);
    }

    @NonNull
    public static SportFilterBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popular_delegate_horizontal_sport_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
