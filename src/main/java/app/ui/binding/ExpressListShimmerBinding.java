/*
 * Wraps a ConstraintLayout loading layout that holds a grid of express shimmer placeholders and
 * two titles, with one public field per placeholder. bind looks up all seventeen children through
 * the Ids constants. It accepts a missing child as null, except titleOne, and then casts the root
 * and builds the binding. Fields without @NonNull can therefore be null and need a check before
 * use, while titleOne is checked by bind.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import os1.Ids;

import org.melvorix.uikit.components.shimmer.ShimmerView;

public final class ExpressListShimmerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Null when the layout has no view with Ids.shimmerExpressFive; the same holds for every
   * ShimmerView field here except titleOne.
   */
  public final ShimmerView expressFive;

  public final ShimmerView expressFiveFirst;

  public final ShimmerView expressFiveSecond;

  public final ShimmerView expressFour;

  public final ShimmerView expressFourSecond;

  public final ShimmerView expressLineFourFirst;

  public final ShimmerView expressLineOneFirst;

  public final ShimmerView expressOne;

  public final ShimmerView expressOneSecond;

  public final ShimmerView expressSixFirst;

  public final ShimmerView expressThree;

  public final ShimmerView expressThreeFirst;

  public final ShimmerView expressTwo;

  public final ShimmerView expressTwoFirst;

  public final ShimmerView expressTwoSecond;

  /**
   * The only child that bind insists on; if it is absent, bind throws instead of returning a
   * binding.
   */
  @NonNull
  public final ShimmerView titleOne;

  public final ShimmerView titleTwo;

  public ExpressListShimmerBinding(@NonNull ConstraintLayout root, ShimmerView expressFive,
      ShimmerView expressFiveFirst, ShimmerView expressFiveSecond, ShimmerView expressFour,
      ShimmerView expressFourSecond, ShimmerView expressLineFourFirst,
      ShimmerView expressLineOneFirst, ShimmerView expressOne, ShimmerView expressOneSecond,
      ShimmerView expressSixFirst, ShimmerView expressThree, ShimmerView expressThreeFirst,
      ShimmerView expressTwo, ShimmerView expressTwoFirst, ShimmerView expressTwoSecond,
      @NonNull ShimmerView titleOne, ShimmerView titleTwo) {
    this.root = root;
    this.expressFive = expressFive;
    this.expressFiveFirst = expressFiveFirst;
    this.expressFiveSecond = expressFiveSecond;
    this.expressFour = expressFour;
    this.expressFourSecond = expressFourSecond;
    this.expressLineFourFirst = expressLineFourFirst;
    this.expressLineOneFirst = expressLineOneFirst;
    this.expressOne = expressOne;
    this.expressOneSecond = expressOneSecond;
    this.expressSixFirst = expressSixFirst;
    this.expressThree = expressThree;
    this.expressThreeFirst = expressThreeFirst;
    this.expressTwo = expressTwo;
    this.expressTwoFirst = expressTwoFirst;
    this.expressTwoSecond = expressTwoSecond;
    this.titleOne = titleOne;
    this.titleTwo = titleTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExpressListShimmerBinding bind(@NonNull View view) {
    // Only the first title shimmer is required; the others may be absent.
    ShimmerView expressFive = ViewBindings.findChildViewById(view, Ids.shimmerExpressFive);
    // These lookups are independent of one another, so their order does not change the result; a
    // missing id just leaves that local null.
    ShimmerView expressFiveFirst = ViewBindings.findChildViewById(view, Ids.shimmerExpressFiveFirst);
    ShimmerView expressFiveSecond = ViewBindings.findChildViewById(view, Ids.shimmerExpressFiveSecond);
    ShimmerView expressFour = ViewBindings.findChildViewById(view, Ids.shimmerExpressFour);
    ShimmerView expressFourSecond = ViewBindings.findChildViewById(view, Ids.shimmerExpressFourSecond);
    ShimmerView expressLineFourFirst = ViewBindings.findChildViewById(view,
        Ids.shimmerExpressLineFourFirst);
    ShimmerView expressLineOneFirst = ViewBindings.findChildViewById(view,
        Ids.shimmerExpressLineOneFirst);
    ShimmerView expressOne = ViewBindings.findChildViewById(view, Ids.shimmerExpressOne);
    ShimmerView expressOneSecond = ViewBindings.findChildViewById(view, Ids.shimmerExpressOneSecond);
    ShimmerView expressSixFirst = ViewBindings.findChildViewById(view, Ids.shimmerExpressSixFirst);
    ShimmerView expressThree = ViewBindings.findChildViewById(view, Ids.shimmerExpressThree);
    ShimmerView expressThreeFirst = ViewBindings.findChildViewById(view, Ids.shimmerExpressThreeFirst);
    ShimmerView expressTwo = ViewBindings.findChildViewById(view, Ids.shimmerExpressTwo);
    ShimmerView expressTwoFirst = ViewBindings.findChildViewById(view, Ids.shimmerExpressTwoFirst);
    ShimmerView expressTwoSecond = ViewBindings.findChildViewById(view, Ids.shimmerExpressTwoSecond);

    // The id is kept in a local so the same value feeds both the lookup and, on failure, the
    // resource name in the error message.
    int id = Ids.shimmerTitleOne;
    ShimmerView titleOne = ViewBindings.findChildViewById(view, id);
    // This check runs after the fifteen optional lookups, so those lookups are always done, but a
    // missing titleOne still means no binding is returned.
    if (titleOne == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // titleTwo is looked up only after the required check passes, so it is never searched when
    // titleOne is missing; otherwise it is optional like the rest.
    ShimmerView titleTwo = ViewBindings.findChildViewById(view, Ids.shimmerTitleTwo);

    // The cast of view throws ClassCastException if the root is not a ConstraintLayout, and it is
    // the only remaining failure point.
    return new ExpressListShimmerBinding((ConstraintLayout) view, expressFive, expressFiveFirst,
        expressFiveSecond, expressFour, expressFourSecond, expressLineFourFirst,
        expressLineOneFirst, expressOne, expressOneSecond, expressSixFirst, expressThree,
        expressThreeFirst, expressTwo, expressTwoFirst, expressTwoSecond, titleOne, titleTwo);
  }
}
