/*
 * Sets two fields of a CyberCalendarDaysOfWeekFragment from static helpers that assign directly,
 * so those fields must stay reachable from this package; nothing is checked, and a null argument
 * is simply stored.
 */
package org.melvorix.cyber.section.impl.calendar.presentation.content.daysofweek;

import injector.MembersInjector;

import daysofweekdeps.GetLanguageUseCase;

import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;

public final class DaysOfWeekFragmentInjector implements MembersInjector<CyberCalendarDaysOfWeekFragment> {
    public static void injectLottieConfigurator(CyberCalendarDaysOfWeekFragment instance, LottieConfigurator lottieConfigurator) {
        instance.lottieConfigurator = lottieConfigurator;
    }

    public static void injectDependency(CyberCalendarDaysOfWeekFragment instance, GetLanguageUseCase dependency) {
        instance.getLanguageUseCase = dependency;
    }
}
