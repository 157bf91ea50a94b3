package com.talsaro.data.repository;

import com.talsaro.data.model.calendar.CalendarModel;
import com.talsaro.data.network.retrofit.ApiResponse2;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Calendar calls as suspend functions returning ApiResponse2 through the continuation.
 */
public interface CalendarRepository {
  Object deleteCalendar(long calendarNo,
      Continuation<? super ApiResponse2> $completion);

  Object createCalendar(CalendarModel model,
      Continuation<? super ApiResponse2> $completion);

  Object readCalendar(long calendarNo,
      Continuation<? super ApiResponse2> $completion);

  Object updateCalendar(long calendarNo, CalendarModel model,
      Continuation<? super ApiResponse2> $completion);

  /**
   * Returns Unit; results reach the caller only through filterAsFinished, a suspend callback that
   * gets the fetched list and returns a Boolean.
   */
  Object fetchCalendarList(long classRoomId,
      HashMap<String, String> sortConditions,
      Function2<? super ArrayList<CalendarModel>, ? super Continuation<? super Boolean>,? extends Object> filterAsFinished,
      Continuation<? super Unit> $completion);
}
