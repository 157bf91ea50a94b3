/*
 * Contract a component implements to fill a CalendarListActivity's fields.
 */
package com.dradalia.talsaro.calendar;

public interface CalendarListActivityInjector {
  void injectCalendarListActivity(CalendarListActivity calendarListActivity);
}
