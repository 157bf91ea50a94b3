/*
 * Entry point from the class list to class detail, wrapping the chosen class info in
 * ClassDetailNavArgs.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.classList;

import com.talsaro.data.model.simpleAttendance.SimpleAttendanceClassInfo;

public abstract class ClassListDirections {
  public static ClassDetailNavArgs actionToClassDetail(SimpleAttendanceClassInfo classInfo) {
    return new ClassDetailNavArgs(classInfo);
  }
}
