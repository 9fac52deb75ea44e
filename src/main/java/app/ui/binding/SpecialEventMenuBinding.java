/*
 * Binds a MenuCell row with a left icon, a middle title and a right banner. inflate builds the row
 * from its layout and always passes the result to bind. bind looks up banner, icon and title in
 * that order and throws a NullPointerException naming the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import org.melvorix.uikit.components.cells.MenuCell;
import org.melvorix.uikit.components.cells.left.CellLeftIcon;
import org.melvorix.uikit.components.cells.middle.CellMiddleTitle;
import org.melvorix.uikit.components.cells.right.CellRightBanner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import res.Ids;
import res.Layouts;

public final class SpecialEventMenuBinding implements ViewBinding {
    @NonNull
    public final MenuCell rootView;

    @NonNull
    public final CellRightBanner banner;

    @NonNull
    public final CellLeftIcon icon;

    @NonNull
    public final CellMiddleTitle title;

    public SpecialEventMenuBinding(
            @NonNull MenuCell rootView,
            @NonNull CellRightBanner banner,
            @NonNull CellLeftIcon icon,
            @NonNull CellMiddleTitle title
    ) {
        this.rootView = rootView;
        this.banner = banner;
        this.icon = icon;
        this.title = title;
    }

    @Override
    @NonNull
    public MenuCell getRoot() {
        return rootView;
    }

    @NonNull
    public static SpecialEventMenuBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false so the inflater returns the cell itself. Attaching is done by
        // addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(Layouts.vh_special_event_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpecialEventMenuBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the return and lands on the throw, with id holding the
        // failed lookup.
        missingId:
        {
            id = Ids.banner;
            CellRightBanner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = Ids.icon;
            CellLeftIcon icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // The title comes from Ids.texts, so the title field maps to a view id with a
            // different name.
            id = Ids.texts;
            CellMiddleTitle title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // rootView must be a MenuCell; otherwise the cast throws ClassCastException.
            return new SpecialEventMenuBinding((MenuCell) rootView, banner, icon, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
