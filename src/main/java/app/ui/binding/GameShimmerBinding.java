/*
 * Holds three ShimmerView placeholders, for a title and for the start and end of a game, under a
 * ConstraintLayout root. bind finds them in the order end, start, title and throws a
 * NullPointerException naming the first id it does not find.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.melvorix.uikit.components.shimmer.ShimmerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import res.Ids;

public final class GameShimmerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Bound from Ids.gameEnd; the shimmer prefix appears only in the field names.
     */
    @NonNull
    public final ShimmerView shimmerGameEnd;

    @NonNull
    public final ShimmerView shimmerGameStart;

    @NonNull
    public final ShimmerView shimmerTitle;

    public GameShimmerBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ShimmerView shimmerGameEnd,
            @NonNull ShimmerView shimmerGameStart,
            @NonNull ShimmerView shimmerTitle
    ) {
        this.rootView = rootView;
        this.shimmerGameEnd = shimmerGameEnd;
        this.shimmerGameStart = shimmerGameStart;
        this.shimmerTitle = shimmerTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GameShimmerBinding bind(@NonNull View rootView) {
        int id;
        // On success the return inside this block exits the method. A break skips that return and
        // lands on the throw, with id set to the missing view.
        missingId:
        {
            id = Ids.gameEnd;
            ShimmerView shimmerGameEnd = ViewBindings.findChildViewById(rootView, id);
            if (shimmerGameEnd == null) {
                break missingId;
            }

            id = Ids.gameStart;
            ShimmerView shimmerGameStart = ViewBindings.findChildViewById(rootView, id);
            if (shimmerGameStart == null) {
                break missingId;
            }

            id = Ids.title;
            ShimmerView shimmerTitle = ViewBindings.findChildViewById(rootView, id);
            if (shimmerTitle == null) {
                break missingId;
            }

            // The root cast comes last, so a wrong root type shows up only after all three
            // children were found.
            return new GameShimmerBinding((ConstraintLayout) rootView, shimmerGameEnd, shimmerGameStart, shimmerTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
