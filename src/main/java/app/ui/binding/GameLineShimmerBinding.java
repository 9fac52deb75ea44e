/*
 * Wraps a ConstraintLayout loading layout with ten game-line shimmer placeholders, set out as five
 * First/Second pairs, and three sport placeholders. bind looks up each one by its R.id constant
 * and passes whatever it finds, null included, straight to the constructor, so a missing child
 * never makes binding fail. Only rootView is annotated @NonNull, so every ShimmerView field must
 * be null-checked before use.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvorix.uikit.components.shimmer.ShimmerView;

import os1.R;

public final class GameLineShimmerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Paired with shimmerGameLineFiveSecond; each of the five lines has a First and a Second
     * field, ten in all.
     */
    public final ShimmerView shimmerGameLineFiveFirst;

    public final ShimmerView shimmerGameLineFiveSecond;

    public final ShimmerView shimmerGameLineFourFirst;

    public final ShimmerView shimmerGameLineFourSecond;

    public final ShimmerView shimmerGameLineOneFirst;

    public final ShimmerView shimmerGameLineOneSecond;

    public final ShimmerView shimmerGameLineThreeFirst;

    public final ShimmerView shimmerGameLineThreeSecond;

    public final ShimmerView shimmerGameLineTwoFirst;

    public final ShimmerView shimmerGameLineTwoSecond;

    /**
     * The three sport fields do not belong to the game-line pairs, but they are looked up the same
     * way and may also be null.
     */
    public final ShimmerView shimmerSportOne;

    public final ShimmerView shimmerSportThree;

    public final ShimmerView shimmerSportTwo;

    /**
     * All ShimmerView parameters have the same type, so a swapped argument in bind would still
     * compile but bind views to the wrong fields; the parameter order must match that call
     * exactly.
     */
    public GameLineShimmerBinding(@NonNull ConstraintLayout rootView, ShimmerView shimmerGameLineFiveFirst, ShimmerView shimmerGameLineFiveSecond, ShimmerView shimmerGameLineFourFirst, ShimmerView shimmerGameLineFourSecond, ShimmerView shimmerGameLineOneFirst, ShimmerView shimmerGameLineOneSecond, ShimmerView shimmerGameLineThreeFirst, ShimmerView shimmerGameLineThreeSecond, ShimmerView shimmerGameLineTwoFirst, ShimmerView shimmerGameLineTwoSecond, ShimmerView shimmerSportOne, ShimmerView shimmerSportThree, ShimmerView shimmerSportTwo) {
        this.rootView = rootView;
        this.shimmerGameLineFiveFirst = shimmerGameLineFiveFirst;
        this.shimmerGameLineFiveSecond = shimmerGameLineFiveSecond;
        this.shimmerGameLineFourFirst = shimmerGameLineFourFirst;
        this.shimmerGameLineFourSecond = shimmerGameLineFourSecond;
        this.shimmerGameLineOneFirst = shimmerGameLineOneFirst;
        this.shimmerGameLineOneSecond = shimmerGameLineOneSecond;
        this.shimmerGameLineThreeFirst = shimmerGameLineThreeFirst;
        this.shimmerGameLineThreeSecond = shimmerGameLineThreeSecond;
        this.shimmerGameLineTwoFirst = shimmerGameLineTwoFirst;
        this.shimmerGameLineTwoSecond = shimmerGameLineTwoSecond;
        this.shimmerSportOne = shimmerSportOne;
        this.shimmerSportThree = shimmerSportThree;
        this.shimmerSportTwo = shimmerSportTwo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static GameLineShimmerBinding bind(@NonNull View rootView) {
        // None of these views is required; a missing one stays null.
        ShimmerView shimmerGameLineFiveFirst = ViewBindings.findChildViewById(rootView, R.id.shimmerGameLineFiveFirst);
        ShimmerView shimmerGameLineFiveSecond = ViewBindings.findChildViewById(rootView, R.id.shimmerGameLineFiveSecond);
        ShimmerView shimmerGameLineFourFirst = ViewBindings.findChildViewById(rootView, R.id.shimmerGameLineFourFirst);
        ShimmerView shimmerGameLineFourSecond = ViewBindings.findChildViewById(rootView, R.id.shimmerGameLineFourSecond);
        ShimmerView shimmerGameLineOneFirst = ViewBindings.findChildViewById(rootView, R.id.shimmerGameLineOneFirst);
        ShimmerView shimmerGameLineOneSecond = ViewBindings.findChildViewById(rootView, R.id.shimmerGameLineOneSecond);
        ShimmerView shimmerGameLineThreeFirst = ViewBindings.findChildViewById(rootView, R.id.shimmerGameLineThreeFirst);
        ShimmerView shimmerGameLineThreeSecond = ViewBindings.findChildViewById(rootView, R.id.shimmerGameLineThreeSecond);
        ShimmerView shimmerGameLineTwoFirst = ViewBindings.findChildViewById(rootView, R.id.shimmerGameLineTwoFirst);
        ShimmerView shimmerGameLineTwoSecond = ViewBindings.findChildViewById(rootView, R.id.shimmerGameLineTwoSecond);
        ShimmerView shimmerSportOne = ViewBindings.findChildViewById(rootView, R.id.shimmerSportOne);
        ShimmerView shimmerSportThree = ViewBindings.findChildViewById(rootView, R.id.shimmerSportThree);
        ShimmerView shimmerSportTwo = ViewBindings.findChildViewById(rootView, R.id.shimmerSportTwo);
        // This cast is the only way bind can fail: a root that is not a ConstraintLayout throws
        // ClassCastException here even when all thirteen children are present.
        return new GameLineShimmerBinding((ConstraintLayout) rootView, shimmerGameLineFiveFirst,
                shimmerGameLineFiveSecond, shimmerGameLineFourFirst, shimmerGameLineFourSecond,
                shimmerGameLineOneFirst, shimmerGameLineOneSecond, shimmerGameLineThreeFirst,
                shimmerGameLineThreeSecond, shimmerGameLineTwoFirst, shimmerGameLineTwoSecond,
                shimmerSportOne, shimmerSportThree, shimmerSportTwo);
    }
}
