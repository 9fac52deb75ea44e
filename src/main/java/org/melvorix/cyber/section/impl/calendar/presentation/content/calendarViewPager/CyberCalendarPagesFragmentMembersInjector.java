/*
 * Single static setter that stores the given CalendarAdapter in the calendarAdapter field of a
 * CyberCalendarPagesFragment; that field stays unset until it is called.
 */
package org.melvorix.cyber.section.impl.calendar.presentation.content.calendarViewPager;

import adapter.CalendarAdapter;

import ck.b_2;

public final class CyberCalendarPagesFragmentMembersInjector implements b_2<CyberCalendarPagesFragment> {
    public static void injectCalendarAdapter(CyberCalendarPagesFragment instance, CalendarAdapter calendarAdapter) {
        instance.calendarAdapter = calendarAdapter;
    }
}
