/*
 * Binds a SportCell row made of a left icon, a middle title and a right counter. inflate creates
 * the popular_classic_champ layout, attaches it if asked, and passes the root to bind. bind finds
 * the three cells by id and throws with the id of the first one that is missing. All three cells
 * are required, and each field is set once.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvorix.uikit.components.cells.SportCell;
import org.melvorix.uikit.components.cells.left.CellLeftIcon;
import org.melvorix.uikit.components.cells.middle.CellMiddleTitle;
import org.melvorix.uikit.components.cells.right.CellRightCounter;

import os1.R;

public final class PopularClassicChampBinding implements ViewBinding {
    @NonNull
    public final SportCell rootView;

    @NonNull
    public final CellLeftIcon cellLeftIcon;

    @NonNull
    public final CellMiddleTitle cellMiddleTitle;

    @NonNull
    public final CellRightCounter cellRightCounter;

    public PopularClassicChampBinding(@NonNull SportCell rootView, @NonNull CellLeftIcon cellLeftIcon, @NonNull CellMiddleTitle cellMiddleTitle, @NonNull CellRightCounter cellRightCounter) {
        this.rootView = rootView;
        this.cellLeftIcon = cellLeftIcon;
        this.cellMiddleTitle = cellMiddleTitle;
        this.cellRightCounter = cellRightCounter;
    }

    @Override
    @NonNull
    public SportCell getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PopularClassicChampBinding bind(@NonNull View view) {
        // The lookups nest in icon, title, counter order, and id is updated before each one. If
        // the icon and title exist but the counter does not, id is R.id.cellRightCounter when
        // control falls through to the throw.
        int id = R.id.cellLeftIcon;
        CellLeftIcon cellLeftIcon = ViewBindings.findChildViewById(view, id);
        if (cellLeftIcon != null) {
            id = R.id.cellMiddleTitle;
            CellMiddleTitle cellMiddleTitle = ViewBindings.findChildViewById(view, id);
            if (cellMiddleTitle != null) {
                id = R.id.cellRightCounter;
                CellRightCounter cellRightCounter = ViewBindings.findChildViewById(view, id);
                if (cellRightCounter != null) {
                    // Casting to SportCell throws ClassCastException if the root is some other
                    // view type.
                    return new PopularClassicChampBinding((SportCell) view, cellLeftIcon, cellMiddleTitle, cellRightCounter);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static PopularClassicChampBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for parent
        // without adding the view. The view is added below only when attachToParent is true, and
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.popular_classic_champ, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
