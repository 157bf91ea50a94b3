/*
 * Static factories for the class-detail screen's navigation actions, each forwarding its arguments
 * unchanged to the matching directions object; actionToSettings takes classInfo before date but
 * passes date second to the ActionToSettings constructor.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.classDetail;

import com.talsaro.data.model.simpleAttendance.SimpleAttendanceStatus;

public abstract class ClassDetailActions {
  public static ActionToChildDetail actionToChildDetail(long classId, String childId,
      SimpleAttendanceStatus status) {
    return new ActionToChildDetail(classId, childId, status);
  }

  public static ActionToSettings actionToSettings(long classId, String classInfo,
      long date) {
    return new ActionToSettings(classId, date, classInfo);
  }

  public static StatisticsNavArgs actionToStatistics(String className, long classId,
      long date) {
    return new StatisticsNavArgs(className, classId, date);
  }
}
