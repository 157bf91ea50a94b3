package com.dradalia.talsaro.calendar;

/**
 * Component interface that injects CalendarListActivity.
 */
public interface CalendarListActivityComponent {
  void injectCalendarListActivity(CalendarListActivity calendarListActivity);
}
