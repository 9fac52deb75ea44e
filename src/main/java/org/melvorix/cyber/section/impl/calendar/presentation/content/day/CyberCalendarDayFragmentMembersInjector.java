/*
 * Static setters that store a LottieConfigurator or an ImageProvider into the matching field of a
 * CyberCalendarDayFragment. The two are independent and can run in either order, and each field
 * stays unset until its setter is called.
 */
package org.melvorix.cyber.section.impl.calendar.presentation.content.day;

import ck.b_2;

import images.ImageProvider;

import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;

public final class CyberCalendarDayFragmentMembersInjector implements b_2<CyberCalendarDayFragment> {
    public static void injectLottieConfigurator(CyberCalendarDayFragment instance, LottieConfigurator lottieConfigurator) {
        instance.lottieConfigurator = lottieConfigurator;
    }

    public static void injectImageProvider(CyberCalendarDayFragment instance, ImageProvider imageProvider) {
        instance.imageProvider = imageProvider;
    }
}
