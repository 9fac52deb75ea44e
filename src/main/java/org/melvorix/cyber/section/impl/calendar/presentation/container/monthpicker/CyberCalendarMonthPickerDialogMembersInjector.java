/*
 * Static setters that write either the Lottie configurator or the view-model factory into a
 * CyberCalendarMonthPickerDialog field. Each setter touches only its own field, so order does not
 * matter, and a field stays unset until its setter is called.
 */
package org.melvorix.cyber.section.impl.calendar.presentation.container.monthpicker;

import ck.b_2;

import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;
import org.melvorix.ui_common.viewmodel.core.ViewModelFactory;

public final class CyberCalendarMonthPickerDialogMembersInjector implements b_2<CyberCalendarMonthPickerDialog> {
    public static void injectLottieConfigurator(CyberCalendarMonthPickerDialog instance, LottieConfigurator lottieConfigurator) {
        instance.lottieConfigurator = lottieConfigurator;
    }

    public static void injectViewModelFactory(CyberCalendarMonthPickerDialog instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
