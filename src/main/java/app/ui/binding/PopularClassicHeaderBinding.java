/*
 * Binds a SportCell header row with a sport icon, a title and a right-side accordion cell. bind
 * checks the three children in accordion, icon, title order and throws with the resource name of
 * the first one missing. inflate builds popular_classic_header and routes the new root through
 * bind.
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
import org.melvorix.uikit.components.cells.right.CellRightAccordion;

import os1.R;

public final class PopularClassicHeaderBinding implements ViewBinding {
    @NonNull
    public final SportCell rootView;

    /**
     * Holds the CellRightAccordion found under R.id.cellCounter, so callers get an accordion cell
     * through this field.
     */
    @NonNull
    public final CellRightAccordion cellCounter;

    @NonNull
    public final CellLeftIcon iconSport;

    @NonNull
    public final CellMiddleTitle textTitle;

    public PopularClassicHeaderBinding(@NonNull SportCell rootView, @NonNull CellRightAccordion cellCounter, @NonNull CellLeftIcon iconSport, @NonNull CellMiddleTitle textTitle) {
        this.rootView = rootView;
        this.cellCounter = cellCounter;
        this.iconSport = iconSport;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public SportCell getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PopularClassicHeaderBinding bind(@NonNull View view) {
        // id holds the last id tried, so the final message names the lookup that returned null;
        // for example, it names R.id.iconSport when the accordion exists but the icon does not.
        int id = R.id.cellCounter;
        CellRightAccordion cellCounter = ViewBindings.findChildViewById(view, id);
        if (cellCounter != null) {
            id = R.id.iconSport;
            CellLeftIcon iconSport = ViewBindings.findChildViewById(view, id);
            if (iconSport != null) {
                id = R.id.textTitle;
                CellMiddleTitle textTitle = ViewBindings.findChildViewById(view, id);
                if (textTitle != null) {
                    return new PopularClassicHeaderBinding((SportCell) view, cellCounter, iconSport, textTitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static PopularClassicHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added by hand, so attachToParent with a null parent
        // fails at addView; when attached, bind still gets the new root, not parent.
        View root = inflater.inflate(R.layout.popular_classic_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
