/*
 * Sets the fragment's snackbarManager field from outside the fragment through one static helper
 * that assigns the given SnackbarManager directly.
 */
package org.melvorix.feed.linelive.presentation.feeds.child.champs.items;

import ck.b_2;

import org.melvorix.ui_common.snackbar.SnackbarManager;

public final class ChampsItemsFragmentMembersInjector implements b_2<ChampsItemsFragment> {
    public static void injectSnackbarManager(ChampsItemsFragment instance, SnackbarManager snackbarManager) {
        instance.snackbarManager = snackbarManager;
    }
}
