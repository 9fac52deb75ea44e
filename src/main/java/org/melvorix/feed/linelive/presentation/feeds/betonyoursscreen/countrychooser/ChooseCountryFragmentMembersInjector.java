/*
 * Sets the fragment's dialogManager field from outside the fragment through one static helper that
 * assigns the given DialogManager directly.
 */
package org.melvorix.feed.linelive.presentation.feeds.betonyoursscreen.countrychooser;

import ck.b_2;

import org.melvorix.uikit.components.dialog.DialogManager;

public final class ChooseCountryFragmentMembersInjector implements b_2<ChooseCountryFragment> {
    public static void injectDialogManager(ChooseCountryFragment instance, DialogManager dialogManager) {
        instance.dialogManager = dialogManager;
    }
}
