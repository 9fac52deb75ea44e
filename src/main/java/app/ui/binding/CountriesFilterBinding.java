/*
 * Collects the typed child views of a ConstraintLayout screen: two RecyclerViews, an empty-state
 * view, a swipe-refresh layout, a filter icon, a barrier and a nested button container. bind looks
 * the children up one by one in a fixed order and stops at the first missing one, throwing with
 * that view's resource name. The nested container is handed to ButtonContainerBinding.bind, which
 * checks its own button. Every field is final and set once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.melvorix.ui_common.viewcomponents.layouts.linear.LottieEmptyView;
import org.melvorix.ui_common.viewcomponents.swiperefreshlayout.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import res.Ids;

public final class CountriesFilterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final RecyclerView countriesList;

    @NonNull
    public final ImageView filterIcon;

    @NonNull
    public final LottieEmptyView lottieEmptyView;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SwipeRefreshLayout refresh;

    /**
     * A whole nested binding rather than a view, so the button is reached as selection.button.
     */
    @NonNull
    public final ButtonContainerBinding selection;

    /**
     * Always the same object as rootView, because bind passes the cast root for both.
     */
    @NonNull
    public final ConstraintLayout layout;

    public CountriesFilterBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Barrier barrier,
            @NonNull RecyclerView countriesList,
            @NonNull ImageView filterIcon,
            @NonNull LottieEmptyView lottieEmptyView,
            @NonNull RecyclerView recycler,
            @NonNull SwipeRefreshLayout refresh,
            @NonNull ButtonContainerBinding selection,
            @NonNull ConstraintLayout layout
    ) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.countriesList = countriesList;
        this.filterIcon = filterIcon;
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
    public static CountriesFilterBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes id first and breaks out of this labeled block on a null result. The
        // statements after the block therefore run only on failure, with id naming the first
        // absent view, while the return inside the block skips them on success.
        missingId:
        {
            id = Ids.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            // The field names differ from the ids here (countries gives countriesList, filter
            // gives filterIcon), so renaming an id in the layout means changing this line, not the
            // field.
            id = Ids.countries;
            RecyclerView countriesList = ViewBindings.findChildViewById(rootView, id);
            if (countriesList == null) {
                break missingId;
            }

            id = Ids.filter;
            ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
            if (filterIcon == null) {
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
            // Throws its own NullPointerException if the selection view holds no button, or
            // ClassCastException if selection is not a FrameLayout. Neither failure goes through
            // the message below.
            ButtonContainerBinding binding = ButtonContainerBinding.bind(selection);

            ConstraintLayout layout = (ConstraintLayout) rootView;

            // The cast throws ClassCastException when the root is not a ConstraintLayout.
            return new CountriesFilterBinding((ConstraintLayout) rootView, barrier, countriesList, filterIcon,
                    lottieEmptyView, recycler, refresh, binding, layout);
        }
        // For example, if the filter icon is missing, id still equals Ids.filter and the message
        // ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
