/*
 * Holds typed references to the seven shimmer placeholders of a loading layout whose root is a
 * ConstraintLayout: two groups of three rows plus a title. The static bind method looks up each
 * placeholder under the given root in a fixed order. It builds the binding only when all seven are
 * found, and otherwise throws with the id of the first one it could not find. Every field is set
 * once in the constructor, so a binding stays tied to the views it was built from.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvorix.uikit.components.shimmer.ShimmerView;

import os1.R;

public final class ChampShimmerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShimmerView champOneRowOne;

    @NonNull
    public final ShimmerView champOneRowThree;

    @NonNull
    public final ShimmerView champOneRowTwo;

    @NonNull
    public final ShimmerView champTwoRowOne;

    @NonNull
    public final ShimmerView champTwoRowThree;

    @NonNull
    public final ShimmerView champTwoRowTwo;

    @NonNull
    public final ShimmerView title;

    /**
     * Stores the references as given and does no lookup or check, so a direct caller must supply
     * every view itself.
     */
    public ChampShimmerBinding(@NonNull ConstraintLayout rootView, @NonNull ShimmerView champOneRowOne, @NonNull ShimmerView champOneRowThree, @NonNull ShimmerView champOneRowTwo, @NonNull ShimmerView champTwoRowOne, @NonNull ShimmerView champTwoRowThree, @NonNull ShimmerView champTwoRowTwo, @NonNull ShimmerView title) {
        this.rootView = rootView;
        this.champOneRowOne = champOneRowOne;
        this.champOneRowThree = champOneRowThree;
        this.champOneRowTwo = champOneRowTwo;
        this.champTwoRowOne = champTwoRowOne;
        this.champTwoRowThree = champTwoRowThree;
        this.champTwoRowTwo = champTwoRowTwo;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ChampShimmerBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the throw below, skipping the
        // remaining lookups and the constructor.
        missingId: {
            // id is reassigned before each lookup, so after a break it holds the id that failed.
            // For example, if champOneRowThree is absent, control leaves the block with id equal
            // to R.id.champOneRowThree, and that resource name goes into the message.
            id = R.id.champOneRowOne;
            ShimmerView champOneRowOne = ViewBindings.findChildViewById(rootView, id);
            if (champOneRowOne == null) {
                break missingId;
            }

            id = R.id.champOneRowThree;
            ShimmerView champOneRowThree = ViewBindings.findChildViewById(rootView, id);
            if (champOneRowThree == null) {
                break missingId;
            }

            id = R.id.champOneRowTwo;
            ShimmerView champOneRowTwo = ViewBindings.findChildViewById(rootView, id);
            if (champOneRowTwo == null) {
                break missingId;
            }

            id = R.id.champTwoRowOne;
            ShimmerView champTwoRowOne = ViewBindings.findChildViewById(rootView, id);
            if (champTwoRowOne == null) {
                break missingId;
            }

            id = R.id.champTwoRowThree;
            ShimmerView champTwoRowThree = ViewBindings.findChildViewById(rootView, id);
            if (champTwoRowThree == null) {
                break missingId;
            }

            id = R.id.champTwoRowTwo;
            ShimmerView champTwoRowTwo = ViewBindings.findChildViewById(rootView, id);
            if (champTwoRowTwo == null) {
                break missingId;
            }

            id = R.id.title;
            ShimmerView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout, even when
            // all seven children were found.
            return new ChampShimmerBinding((ConstraintLayout) rootView, champOneRowOne, champOneRowThree,
                    champOneRowTwo, champTwoRowOne, champTwoRowThree, champTwoRowTwo, title);
        }
        // Reached only through a break, and turns the failing id into its resource name for a
        // readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
