/*
 * Binds one sport filter item: a ConstraintLayout with an icon, a name label and two guidelines.
 * bind resolves the four children in a fixed order and builds the binding only if all four exist.
 * inflate creates popular_delegate_sport_filter_item and passes the root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import os1.R;

public final class SportFilterItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found under R.id.guidelineNameBottom, not under an id matching the field name; likewise
     * guidelineTop comes from R.id.guidelineNameTop.
     */
    @NonNull
    public final Guideline guidelineBottom;

    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView name;

    public SportFilterItemBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineTop, @NonNull ImageView icon, @NonNull TextView name) {
        this.rootView = rootView;
        this.guidelineBottom = guidelineBottom;
        this.guidelineTop = guidelineTop;
        this.icon = icon;
        this.name = name;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SportFilterItemBinding bind(@NonNull View view) {
        // Lookups go bottom guideline, top guideline, icon, then name, and id follows them, so an
        // item missing only its name reports R.id.name.
        int id = R.id.guidelineNameBottom;
        Guideline guidelineNameBottom = ViewBindings.findChildViewById(view, id);
        if (guidelineNameBottom != null) {
            id = R.id.guidelineNameTop;
            Guideline guidelineNameTop = ViewBindings.findChildViewById(view, id);
            if (guidelineNameTop != null) {
                id = R.id.icon;
                ImageView icon = ViewBindings.findChildViewById(view, id);
                if (icon != null) {
                    id = R.id.name;
                    TextView name = ViewBindings.findChildViewById(view, id);
                    if (name != null) {
                        // The cast to ConstraintLayout runs only after all four children are
                        // found, so a root of the wrong type fails here with ClassCastException.
                        return new SportFilterItemBinding((ConstraintLayout) view, guidelineNameBottom, guidelineNameTop, icon, name);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static SportFilterItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params during inflation, and attaching with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.popular_delegate_sport_filter_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
