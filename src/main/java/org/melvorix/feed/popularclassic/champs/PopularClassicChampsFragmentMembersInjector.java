/*
 * Static setter that writes the given SnackbarManager into the champs fragment's snackbarManager
 * field, replacing any earlier value.
 */
package org.melvorix.feed.popularclassic.champs;

import ck.b_2;

import org.melvorix.ui_common.snackbar.SnackbarManager;

public final class PopularClassicChampsFragmentMembersInjector implements b_2<PopularClassicChampsFragment> {
    public static void injectSnackbarManager(PopularClassicChampsFragment instance, SnackbarManager snackbarManager) {
        instance.snackbarManager = snackbarManager;
    }
}
