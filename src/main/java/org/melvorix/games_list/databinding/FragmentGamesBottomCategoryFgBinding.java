/*
 * Binds an inflated games category layout by finding six child views by id and storing them in
 * typed fields. bind looks the views up in a fixed order and passes the array to the constructor,
 * which casts each slot by position. The ids array and the constructor's indices must therefore
 * stay in the same order.
 */
package org.melvorix.games_list.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import org.melvorix.games_list.R;
import org.melvorix.games_list.features.common.GamesTabBar;

/** Binds fragment_games_bottom_category_fg: the two tab widgets of the games section and the bar's items. */
public final class FragmentGamesBottomCategoryFgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final GamesTabBar navigationBar;

  @NonNull
  public final TextView allGamesNavigationBarItem;

  @NonNull
  public final TextView promoNavigationBarItem;

  @NonNull
  public final TextView cashBackNavigationBarItem;

  @NonNull
  public final TextView favoritesNavigationBarItem;

  /**
   * The array must hold exactly these six views in bind's order; index 0 is cast to
   * BottomNavigationView, index 1 to GamesTabBar, and indexes 2 to 5 to TextView.
   */
  private FragmentGamesBottomCategoryFgBinding(@NonNull LinearLayout rootView, @NonNull View[] views) {
    this.rootView = rootView;
    this.bottomNavigation = (BottomNavigationView) views[0];
    this.navigationBar = (GamesTabBar) views[1];
    this.allGamesNavigationBarItem = (TextView) views[2];
    this.promoNavigationBarItem = (TextView) views[3];
    this.cashBackNavigationBarItem = (TextView) views[4];
    this.favoritesNavigationBarItem = (TextView) views[5];
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGamesBottomCategoryFgBinding bind(@NonNull View rootView) {
    // This order maps onto views[0] through views[5] in the constructor; moving an id without
    // moving its index casts a view to the wrong type.
    int[] ids = {R.id.bottomNavigation, R.id.navigationBar, R.id.allGamesNavigationBarItem,
        R.id.promoNavigationBarItem, R.id.cashBackNavigationBarItem, R.id.favoritesNavigationBarItem};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        // The first id that is not found stops the loop with an exception naming that id's
        // resource, so bind never returns a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
      }
    }
    // A root that is not a LinearLayout throws ClassCastException here, after the child lookups
    // have succeeded.
    return new FragmentGamesBottomCategoryFgBinding((LinearLayout) rootView, views);
  }
}
