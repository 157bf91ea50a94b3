/*
 * Lazily supplies the parent screen's calendar adapter: each invoke builds a new adapter from the
 * fragment's initial calendar.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.parent;

import attendance.calendar.CalendarAdapter;

import kotlin.jvm.functions.Function0;

public final class ParentCalendarViewProvider implements Function0<CalendarAdapter> {

    public final SimpleAttdParentFragment fragment;

    public ParentCalendarViewProvider(SimpleAttdParentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final CalendarAdapter invoke() {
        CalendarAdapter adapter = new CalendarAdapter(fragment.getInitialCalendar());
        // Date clicks go to a handler holding this same fragment, so a selection reaches that
        // screen.
        adapter.setOnDateClick(new CalendarSelectionHandler(fragment));
        return adapter;
    }
}
