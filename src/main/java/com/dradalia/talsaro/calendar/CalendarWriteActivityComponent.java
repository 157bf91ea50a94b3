package com.dradalia.talsaro.calendar;

/**
 * Component interface that injects CalendarWriteActivity.
 */
public interface CalendarWriteActivityComponent {
  void injectCalendarWriteActivity(CalendarWriteActivity calendarWriteActivity);
}
