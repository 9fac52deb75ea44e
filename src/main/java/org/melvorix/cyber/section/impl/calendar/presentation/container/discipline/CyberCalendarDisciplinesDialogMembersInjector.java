/*
 * Static setters that each write one field of a CyberCalendarDisciplinesDialogFragment: the dialog
 * manager, the Lottie configurator or the disciplines view-model factory. No setter reads
 * another's field, so they can run in any order, but each field stays unset until its setter runs.
 */
package org.melvorix.cyber.section.impl.calendar.presentation.container.discipline;

import ck.b_2;

import di.DisciplinesViewModelFactory;

import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;
import org.melvorix.uikit.components.dialog.DialogManager;

public final class CyberCalendarDisciplinesDialogMembersInjector implements b_2<CyberCalendarDisciplinesDialogFragment> {
    public static void injectDialogManager(CyberCalendarDisciplinesDialogFragment instance, DialogManager dialogManager) {
        instance.dialogManager = dialogManager;
    }

    public static void injectLottieConfigurator(CyberCalendarDisciplinesDialogFragment instance, LottieConfigurator lottieConfigurator) {
        instance.lottieConfigurator = lottieConfigurator;
    }

    public static void injectViewModelFactory(CyberCalendarDisciplinesDialogFragment instance, DisciplinesViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
