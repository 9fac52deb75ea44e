/*
 * Binds the loading placeholder of a sport tab: a ConstraintLayout with six included shimmer
 * layouts, namely champ, express and game blocks, each once for line and once for live. bind finds
 * each include by id and at once builds that include's own binding with its bind method. A failure
 * can therefore come from this method or from a nested bind. inflate creates
 * fragment_popular_sport_tab_shimmer and routes the root through bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import os1.R;

public final class SportTabShimmerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A nested binding rather than a view; its getRoot returns the include found under
     * R.id.champsLineShimmer.
     */
    @NonNull
    public final ChampShimmerBinding champsLineShimmer;

    @NonNull
    public final ChampShimmerBinding champsLiveShimmer;

    @NonNull
    public final ExpressShimmerBinding expressLineShimmer;

    @NonNull
    public final ExpressShimmerBinding expressLiveShimmer;

    @NonNull
    public final GameShimmerBinding gamesLineShimmer;

    @NonNull
    public final GameShimmerBinding gamesLiveShimmer;

    public SportTabShimmerBinding(@NonNull ConstraintLayout rootView, @NonNull ChampShimmerBinding champsLineShimmer, @NonNull ChampShimmerBinding champsLiveShimmer, @NonNull ExpressShimmerBinding expressLineShimmer, @NonNull ExpressShimmerBinding expressLiveShimmer, @NonNull GameShimmerBinding gamesLineShimmer, @NonNull GameShimmerBinding gamesLiveShimmer) {
        this.rootView = rootView;
        this.champsLineShimmer = champsLineShimmer;
        this.champsLiveShimmer = champsLiveShimmer;
        this.expressLineShimmer = expressLineShimmer;
        this.expressLiveShimmer = expressLiveShimmer;
        this.gamesLineShimmer = gamesLineShimmer;
        this.gamesLiveShimmer = gamesLiveShimmer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SportTabShimmerBinding bind(@NonNull View rootView) {
        int id;
        // Each step finds an include and binds it before the next lookup, so both champ includes
        // are checked in full before any express lookup runs.
        missingId: {
            id = R.id.champsLineShimmer;
            View champsLineShimmer = ViewBindings.findChildViewById(rootView, id);
            if (champsLineShimmer == null) {
                break missingId;
            }
            // ChampShimmerBinding.bind throws by itself if one of its seven placeholders is
            // missing or the include root is not a ConstraintLayout, so that error escapes without
            // going through the missingId block.
            ChampShimmerBinding binding_champsLineShimmer = ChampShimmerBinding.bind(champsLineShimmer);

            id = R.id.champsLiveShimmer;
            View champsLiveShimmer = ViewBindings.findChildViewById(rootView, id);
            if (champsLiveShimmer == null) {
                break missingId;
            }
            ChampShimmerBinding binding_champsLiveShimmer = ChampShimmerBinding.bind(champsLiveShimmer);

            id = R.id.expressLineShimmer;
            View expressLineShimmer = ViewBindings.findChildViewById(rootView, id);
            if (expressLineShimmer == null) {
                break missingId;
            }
            // As with the champ includes, any exception from this nested bind passes straight out,
            // and the labeled block only handles a missing include.
            ExpressShimmerBinding binding_expressLineShimmer = ExpressShimmerBinding.bind(expressLineShimmer);

            id = R.id.expressLiveShimmer;
            View expressLiveShimmer = ViewBindings.findChildViewById(rootView, id);
            if (expressLiveShimmer == null) {
                break missingId;
            }
            ExpressShimmerBinding binding_expressLiveShimmer = ExpressShimmerBinding.bind(expressLiveShimmer);

            id = R.id.gamesLineShimmer;
            View gamesLineShimmer = ViewBindings.findChildViewById(rootView, id);
            if (gamesLineShimmer == null) {
                break missingId;
            }
            GameShimmerBinding binding_gamesLineShimmer = GameShimmerBinding.bind(gamesLineShimmer);

            id = R.id.gamesLiveShimmer;
            View gamesLiveShimmer = ViewBindings.findChildViewById(rootView, id);
            if (gamesLiveShimmer == null) {
                break missingId;
            }
            // This is the last nested bind, so returning below means all six includes and their
            // own required children were found.
            GameShimmerBinding binding_gamesLiveShimmer = GameShimmerBinding.bind(gamesLiveShimmer);

            return new SportTabShimmerBinding((ConstraintLayout) rootView, binding_champsLineShimmer,
                    binding_champsLiveShimmer, binding_expressLineShimmer, binding_expressLiveShimmer,
                    binding_gamesLineShimmer, binding_gamesLiveShimmer);
        }
        // id holds the last include id tried; for example, it is R.id.expressLiveShimmer when the
        // first three includes were found but that one was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SportTabShimmerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params during inflation, and attaching with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.fragment_popular_sport_tab_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
