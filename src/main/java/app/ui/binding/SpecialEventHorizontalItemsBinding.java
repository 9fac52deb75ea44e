/*
 * Wraps a layout whose root is itself a RecyclerView, so no child lookups happen: inflate creates
 * the view and bind only casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import res.Layouts;

public final class SpecialEventHorizontalItemsBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rootView;

    /**
     * The same object as rootView; bind stores the one view in both fields.
     */
    @NonNull
    public final RecyclerView recyclerView;

    public SpecialEventHorizontalItemsBinding(
            @NonNull RecyclerView rootView,
            @NonNull RecyclerView recyclerView
    ) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static SpecialEventHorizontalItemsBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attach set to false makes the inflater return the new root rather than
        // parent, which is what bind needs. parent must be non-null when attachToParent is true,
        // or addView throws.
        View root = inflater.inflate(Layouts.vh_special_event_horizontal_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpecialEventHorizontalItemsBinding bind(@NonNull View rootView) {
        // The annotation does not stop a null at runtime; this check turns one into a
        // NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a RecyclerView.
        RecyclerView recyclerView = (RecyclerView) rootView;

        return new SpecialEventHorizontalItemsBinding((RecyclerView) rootView, recyclerView);
    }
}
