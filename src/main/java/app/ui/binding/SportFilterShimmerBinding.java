/*
 * Binds a LinearLayout of seventeen ShimmerView placeholders for a sport filter. inflate creates
 * the layout from its resource and hands the root to bind, which finds each shimmer by its
 * emptyFilterItem id. bind throws a NullPointerException naming the first id it cannot resolve.
 * Lookups, constructor parameters and arguments follow the alphabetical order of the spelled-out
 * numbers (Eight, Eighteen, Eleven, and so on), not numeric order. The root is also stored a
 * second time as layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import org.melvorix.uikit.components.shimmer.ShimmerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import res.Ids;
import res.Layouts;

public final class SportFilterShimmerBinding implements ViewBinding {
    /**
     * rootView and layout refer to the same LinearLayout; bind passes the cast root for both.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Declared second among the fields, but passed as the last constructor argument.
     */
    @NonNull
    public final LinearLayout layout;

    /**
     * Each shimmer field is filled from the id with the matching suffix, for example
     * emptyFilterItemEight for shimmerFilterItemEight. The emptyFilterItem prefix of the ids
     * becomes shimmerFilterItem in the fields.
     */
    @NonNull
    public final ShimmerView shimmerFilterItemEight;

    @NonNull
    public final ShimmerView shimmerFilterItemEighteen;

    @NonNull
    public final ShimmerView shimmerFilterItemEleven;

    @NonNull
    public final ShimmerView shimmerFilterItemFifteen;

    @NonNull
    public final ShimmerView shimmerFilterItemFive;

    @NonNull
    public final ShimmerView shimmerFilterItemFour;

    @NonNull
    public final ShimmerView shimmerFilterItemFourteen;

    @NonNull
    public final ShimmerView shimmerFilterItemNine;

    @NonNull
    public final ShimmerView shimmerFilterItemOne;

    @NonNull
    public final ShimmerView shimmerFilterItemSeven;

    @NonNull
    public final ShimmerView shimmerFilterItemSeventeen;

    @NonNull
    public final ShimmerView shimmerFilterItemSix;

    @NonNull
    public final ShimmerView shimmerFilterItemSixteen;

    @NonNull
    public final ShimmerView shimmerFilterItemThirteen;

    @NonNull
    public final ShimmerView shimmerFilterItemThree;

    @NonNull
    public final ShimmerView shimmerFilterItemTwelve;

    @NonNull
    public final ShimmerView shimmerFilterItemTwo;

    /**
     * All seventeen shimmer parameters share one type, so passing them in a different order still
     * compiles but puts views in the wrong fields. The order is alphabetical by the spelled
     * number, and layout follows the last one, Two.
     */
    public SportFilterShimmerBinding(
            @NonNull LinearLayout rootView,
            @NonNull ShimmerView shimmerFilterItemEight,
            @NonNull ShimmerView shimmerFilterItemEighteen,
            @NonNull ShimmerView shimmerFilterItemEleven,
            @NonNull ShimmerView shimmerFilterItemFifteen,
            @NonNull ShimmerView shimmerFilterItemFive,
            @NonNull ShimmerView shimmerFilterItemFour,
            @NonNull ShimmerView shimmerFilterItemFourteen,
            @NonNull ShimmerView shimmerFilterItemNine,
            @NonNull ShimmerView shimmerFilterItemOne,
            @NonNull ShimmerView shimmerFilterItemSeven,
            @NonNull ShimmerView shimmerFilterItemSeventeen,
            @NonNull ShimmerView shimmerFilterItemSix,
            @NonNull ShimmerView shimmerFilterItemSixteen,
            @NonNull ShimmerView shimmerFilterItemThirteen,
            @NonNull ShimmerView shimmerFilterItemThree,
            @NonNull ShimmerView shimmerFilterItemTwelve,
            @NonNull ShimmerView shimmerFilterItemTwo,
            @NonNull LinearLayout layout
    ) {
        // The assignments follow field order rather than parameter order. Every parameter is named
        // after its field, so this does not change which view lands where.
        this.rootView = rootView;
        this.layout = layout;
        this.shimmerFilterItemEight = shimmerFilterItemEight;
        this.shimmerFilterItemEighteen = shimmerFilterItemEighteen;
        this.shimmerFilterItemEleven = shimmerFilterItemEleven;
        this.shimmerFilterItemFifteen = shimmerFilterItemFifteen;
        this.shimmerFilterItemFive = shimmerFilterItemFive;
        this.shimmerFilterItemFour = shimmerFilterItemFour;
        this.shimmerFilterItemFourteen = shimmerFilterItemFourteen;
        this.shimmerFilterItemNine = shimmerFilterItemNine;
        this.shimmerFilterItemOne = shimmerFilterItemOne;
        this.shimmerFilterItemSeven = shimmerFilterItemSeven;
        this.shimmerFilterItemSeventeen = shimmerFilterItemSeventeen;
        this.shimmerFilterItemSix = shimmerFilterItemSix;
        this.shimmerFilterItemSixteen = shimmerFilterItemSixteen;
        this.shimmerFilterItemThirteen = shimmerFilterItemThirteen;
        this.shimmerFilterItemThree = shimmerFilterItemThree;
        this.shimmerFilterItemTwelve = shimmerFilterItemTwelve;
        this.shimmerFilterItemTwo = shimmerFilterItemTwo;
    }

    /**
     * Returns the root LinearLayout, the same object as layout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SportFilterShimmerBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated without attaching, so the inflater returns the new root rather than parent, as
        // bind needs. The optional addView then attaches it and requires a non-null parent.
        View root = inflater.inflate(Layouts.fragment_popular_sport_tab_shimmer_sport_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SportFilterShimmerBinding bind(@NonNull View rootView) {
        int id;
        // Seventeen lookups follow, and each sets id before its search, so a break reaches the
        // throw below with id pointing at the missing view. If all of them succeed, the return
        // inside the block runs and the throw is skipped.
        missingId:
        {
            // The lookup order decides which missing view is reported: if both Eight and Two are
            // absent, only Eight appears in the message because it is checked first.
            id = Ids.emptyFilterItemEight;
            ShimmerView shimmerFilterItemEight = ViewBindings.findChildViewById(rootView, id);
            if (shimmerFilterItemEight == null) {
                break missingId;
            }

            id = Ids.emptyFilterItemEighteen;
            ShimmerView shimmerFilterItemEighteen = ViewBindings.findChildViewById(rootView, id);
            if (shimmerFilterItemEighteen == null) {
                break missingId;
            }

            id = Ids.emptyFilterItemEleven;
            ShimmerView shimmerFilterItemEleven = ViewBindings.findChildViewById(rootView, id);
            if (shimmerFilterItemEleven == null) {
                break missingId;
            }

            id = Ids.emptyFilterItemFifteen;
            ShimmerView shimmerFilterItemFifteen = ViewBindings.findChildViewById(rootView, id);
            if (shimmerFilterItemFifteen == null) {
                break missingId;
            }

            id = Ids.emptyFilterItemFive;
            ShimmerView shimmerFilterItemFive = ViewBindings.findChildViewById(rootView, id);
            if (shimmerFilterItemFive == null) {
                break missingId;
            }

            id = Ids.emptyFilterItemFour;
            ShimmerView shimmerFilterItemFour = ViewBindings.findChildViewById(rootView, id);
            if (shimmerFilterItemFour == null) {
                break missingId;
            }

            id = Ids.emptyFilterItemFourteen;
            ShimmerView shimmerFilterItemFourteen = ViewBindings.findChildViewById(rootView, id);
            if (shimmerFilterItemFourteen == null) {
                break missingId;
            }

            id = Ids.emptyFilterItemNine;
            ShimmerView shimmerFilterItemNine = ViewBindings.findChildViewById(rootView, id);
            if (shimmerFilterItemNine == null) {
                break missingId;
            }

            id = Ids.emptyFilterItemOne;
            ShimmerView shimmerFilterItemOne = ViewBindings.findChildViewById(rootView, id);
            if (shimmerFilterItemOne == null) {
                break missingId;
            }

            id = Ids.emptyFilterItemSeven;
            ShimmerView shimmerFilterItemSeven = ViewBindings.findChildViewById(rootView, id);
            if (shimmerFilterItemSeven == null) {
                break missingId;
            }

            // The order is alphabetical, so Seventeen sorts between Seven and Six. A new shimmer
            // keeps the pattern only if its lookup, parameter and argument all go to the same
            // alphabetical spot.
            id = Ids.emptyFilterItemSeventeen;
            ShimmerView shimmerFilterItemSeventeen = ViewBindings.findChildViewById(rootView, id);
            if (shimmerFilterItemSeventeen == null) {
                break missingId;
            }

            id = Ids.emptyFilterItemSix;
            ShimmerView shimmerFilterItemSix = ViewBindings.findChildViewById(rootView, id);
            if (shimmerFilterItemSix == null) {
                break missingId;
            }

            id = Ids.emptyFilterItemSixteen;
            ShimmerView shimmerFilterItemSixteen = ViewBindings.findChildViewById(rootView, id);
            if (shimmerFilterItemSixteen == null) {
                break missingId;
            }

            id = Ids.emptyFilterItemThirteen;
            ShimmerView shimmerFilterItemThirteen = ViewBindings.findChildViewById(rootView, id);
            if (shimmerFilterItemThirteen == null) {
                break missingId;
            }

            id = Ids.emptyFilterItemThree;
            ShimmerView shimmerFilterItemThree = ViewBindings.findChildViewById(rootView, id);
            if (shimmerFilterItemThree == null) {
                break missingId;
            }

            id = Ids.emptyFilterItemTwelve;
            ShimmerView shimmerFilterItemTwelve = ViewBindings.findChildViewById(rootView, id);
            if (shimmerFilterItemTwelve == null) {
                break missingId;
            }

            id = Ids.emptyFilterItemTwo;
            ShimmerView shimmerFilterItemTwo = ViewBindings.findChildViewById(rootView, id);
            if (shimmerFilterItemTwo == null) {
                break missingId;
            }

            // The root is cast only after every child is found, so a root that is not a
            // LinearLayout fails here with ClassCastException rather than with the missing-view
            // message.
            LinearLayout layout = (LinearLayout) rootView;

            // The arguments line up by position with the constructor's parameters, in the same
            // alphabetical order, with layout last.
            return new SportFilterShimmerBinding((LinearLayout) rootView, shimmerFilterItemEight,
                    shimmerFilterItemEighteen, shimmerFilterItemEleven, shimmerFilterItemFifteen,
                    shimmerFilterItemFive, shimmerFilterItemFour, shimmerFilterItemFourteen, shimmerFilterItemNine,
                    shimmerFilterItemOne, shimmerFilterItemSeven, shimmerFilterItemSeventeen, shimmerFilterItemSix,
                    shimmerFilterItemSixteen, shimmerFilterItemThirteen, shimmerFilterItemThree, shimmerFilterItemTwelve,
                    shimmerFilterItemTwo, layout);
        }
        // getResourceName resolves the stored id to its full package:type/entry name, for example
        // the emptyFilterItemTwelve entry when the Twelve shimmer is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
