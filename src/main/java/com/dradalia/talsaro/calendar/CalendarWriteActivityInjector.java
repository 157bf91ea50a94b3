/*
 * Contract a component implements to fill a CalendarWriteActivity's fields.
 */
package com.dradalia.talsaro.calendar;

public interface CalendarWriteActivityInjector {
  void injectCalendarWriteActivity(CalendarWriteActivity calendarWriteActivity);
}
