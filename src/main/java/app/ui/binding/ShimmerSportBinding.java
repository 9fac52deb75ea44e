/*
 * Binds a ConstraintLayout-rooted loading placeholder made of six ShimmerView children, one per
 * numbered slot. bind resolves the slots in alphabetical order of their names (Five, Four, One,
 * Six, Three, Two), not in numeric order. It throws NullPointerException naming the first id it
 * cannot find. The constructor takes the six views in that same alphabetical order.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import os1.Ids;

import org.melvorix.uikit.components.shimmer.ShimmerView;

public final class ShimmerSportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * All six shimmer fields share one type, so a constructor call that swaps two arguments still
   * compiles. Match the parameter order, which is alphabetical, not numeric.
   */
  @NonNull
  public final ShimmerView shimmerSportFive;

  @NonNull
  public final ShimmerView shimmerSportFour;

  @NonNull
  public final ShimmerView shimmerSportOne;

  @NonNull
  public final ShimmerView shimmerSportSix;

  @NonNull
  public final ShimmerView shimmerSportThree;

  @NonNull
  public final ShimmerView shimmerSportTwo;

  public ShimmerSportBinding(@NonNull ConstraintLayout root,
      @NonNull ShimmerView shimmerSportFive, @NonNull ShimmerView shimmerSportFour,
      @NonNull ShimmerView shimmerSportOne, @NonNull ShimmerView shimmerSportSix,
      @NonNull ShimmerView shimmerSportThree, @NonNull ShimmerView shimmerSportTwo) {
    this.root = root;
    this.shimmerSportFive = shimmerSportFive;
    this.shimmerSportFour = shimmerSportFour;
    this.shimmerSportOne = shimmerSportOne;
    this.shimmerSportSix = shimmerSportSix;
    this.shimmerSportThree = shimmerSportThree;
    this.shimmerSportTwo = shimmerSportTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShimmerSportBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // Lookup order decides what is reported when several slots are missing. With both
      // shimmerSportOne and shimmerSportTwo absent, Five and Four are found, the One lookup breaks
      // with id equal to Ids.shimmerSportOne, and Two is never named.
      id = Ids.shimmerSportFive;
      ShimmerView shimmerSportFive = ViewBindings.findChildViewById(view, id);
      if (shimmerSportFive == null) {
        break missingId;
      }

      id = Ids.shimmerSportFour;
      ShimmerView shimmerSportFour = ViewBindings.findChildViewById(view, id);
      if (shimmerSportFour == null) {
        break missingId;
      }

      id = Ids.shimmerSportOne;
      ShimmerView shimmerSportOne = ViewBindings.findChildViewById(view, id);
      if (shimmerSportOne == null) {
        break missingId;
      }

      id = Ids.shimmerSportSix;
      ShimmerView shimmerSportSix = ViewBindings.findChildViewById(view, id);
      if (shimmerSportSix == null) {
        break missingId;
      }

      id = Ids.shimmerSportThree;
      ShimmerView shimmerSportThree = ViewBindings.findChildViewById(view, id);
      if (shimmerSportThree == null) {
        break missingId;
      }

      id = Ids.shimmerSportTwo;
      ShimmerView shimmerSportTwo = ViewBindings.findChildViewById(view, id);
      if (shimmerSportTwo == null) {
        break missingId;
      }

      return new ShimmerSportBinding((ConstraintLayout) view, shimmerSportFive, shimmerSportFour,
          shimmerSportOne, shimmerSportSix, shimmerSportThree, shimmerSportTwo);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
