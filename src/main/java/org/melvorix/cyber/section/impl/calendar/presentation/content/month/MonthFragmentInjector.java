/*
 * Sets two fields of a CyberCalendarMonthFragment from static helpers by plain assignment, so the
 * fragment's fields must stay visible to this package; arguments, null included, are stored
 * without any check.
 */
package org.melvorix.cyber.section.impl.calendar.presentation.content.month;

import injector.MembersInjector;

import monthdeps.GetLanguageUseCase;

import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;

public final class MonthFragmentInjector implements MembersInjector<CyberCalendarMonthFragment> {
    public static void injectLottieConfigurator(CyberCalendarMonthFragment instance, LottieConfigurator lottieConfigurator) {
        instance.lottieConfigurator = lottieConfigurator;
    }

    public static void injectDependency(CyberCalendarMonthFragment instance, GetLanguageUseCase dependency) {
        instance.getLanguageUseCase = dependency;
    }
}
