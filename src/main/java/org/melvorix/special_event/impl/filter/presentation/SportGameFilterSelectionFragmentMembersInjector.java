/*
 * Sets the dialog manager and the filter helper on a SportGameFilterSelectionFragment by writing
 * its fields directly. Each static method handles one field, and neither depends on the other
 * having run first.
 */
package org.melvorix.special_event.impl.filter.presentation;

import ck.b_2;

import filterhelper.FilterHelper;

import org.melvorix.uikit.components.dialog.DialogManager;

public final class SportGameFilterSelectionFragmentMembersInjector implements b_2<SportGameFilterSelectionFragment> {
    public static void injectDialogManager(SportGameFilterSelectionFragment instance, DialogManager dialogManager) {
        instance.dialogManager = dialogManager;
    }

    public static void injectFilterHelper(SportGameFilterSelectionFragment instance, FilterHelper filterHelper) {
        instance.filterHelper = filterHelper;
    }
}
