/*
 * Sets the dependencies of OneXGamesFavoritesFragment by writing them straight into its fields,
 * one static method per field. The methods touch separate fields, so they can run in any order.
 * Each call overwrites any earlier value, and a null argument is stored as is.
 */
package org.melvorix.games_list.features.favorites;

import component.OneXGamesComponent;

import images.ImageManager;

import injectors.MembersInjector;

import org.melvorix.games_list.features.games.delegate.OneXGameFragmentDelegate;
import org.melvorix.ui_common.snackbar.SnackbarManager;

public final class OneXGamesFavoritesFragmentMembersInjector implements MembersInjector<OneXGamesFavoritesFragment> {
  /**
   * Stores the factory the fragment uses to obtain its view model; it has to be set before the
   * fragment asks for one.
   */
  public static void injectViewModelFactory(OneXGamesFavoritesFragment oneXGamesFavoritesFragment,
      OneXGamesComponent.FavoritesViewModelFactory viewModelFactory) {
    oneXGamesFavoritesFragment.viewModelFactory = viewModelFactory;
  }

  public static void injectImageManager(OneXGamesFavoritesFragment oneXGamesFavoritesFragment,
      ImageManager imageManager) {
    oneXGamesFavoritesFragment.imageManager = imageManager;
  }

  public static void injectOneXGameFragmentDelegate(OneXGamesFavoritesFragment oneXGamesFavoritesFragment,
      OneXGameFragmentDelegate oneXGameFragmentDelegate) {
    oneXGamesFavoritesFragment.oneXGameFragmentDelegate = oneXGameFragmentDelegate;
  }

  public static void injectSnackbarManager(OneXGamesFavoritesFragment oneXGamesFavoritesFragment,
      SnackbarManager snackbarManager) {
    // A direct field write, so the fragment's snackbarManager field has to be accessible from this
    // class.
    oneXGamesFavoritesFragment.snackbarManager = snackbarManager;
  }
}
