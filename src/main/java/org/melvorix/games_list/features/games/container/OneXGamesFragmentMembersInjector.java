/*
 * Fills the dependencies of OneXGamesFragment by assigning each one straight to a field of the
 * fragment. The four static methods write distinct fields, so their order does not matter.
 * Repeated calls replace the earlier value, and null is accepted as is.
 */
package org.melvorix.games_list.features.games.container;

import di.OneXGamesComponent;

import images.ImageManager;

import injectors.MembersInjector;

import org.melvorix.ui_common.router.AppScreensProvider;
import org.melvorix.uikit.components.dialog.DialogManager;

public final class OneXGamesFragmentMembersInjector implements MembersInjector<OneXGamesFragment> {
  /**
   * Supplies the component factory the fragment keeps under the name oneXGamesViewModelFactory.
   */
  public static void injectOneXGamesViewModelFactory(OneXGamesFragment oneXGamesFragment,
      OneXGamesComponent.Factory oneXGamesViewModelFactory) {
    oneXGamesFragment.oneXGamesViewModelFactory = oneXGamesViewModelFactory;
  }

  public static void injectActionDialogManager(OneXGamesFragment oneXGamesFragment,
      DialogManager actionDialogManager) {
    oneXGamesFragment.actionDialogManager = actionDialogManager;
  }

  public static void injectAppScreensProvider(OneXGamesFragment oneXGamesFragment, AppScreensProvider appScreensProvider) {
    // Plain assignment without validation; a later call replaces the provider already set.
    oneXGamesFragment.appScreensProvider = appScreensProvider;
  }

  public static void injectImageManager(OneXGamesFragment oneXGamesFragment, ImageManager imageManager) {
    oneXGamesFragment.imageManager = imageManager;
  }
}
