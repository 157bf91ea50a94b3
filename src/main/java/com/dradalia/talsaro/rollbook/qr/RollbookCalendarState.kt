/*
 * Immutable calendar state: the Calendar, a count, a write visibility flag and whether this month
 * has attendance.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.presentation.core.StableConstants
import java.util.Calendar

data class RollbookCalendarState(
  val calendar: Calendar,
  val count: Int,
  val writeVisible: Boolean,
  val hasAttendanceInThisMonth: Boolean,
) : StableConstants() {
  /**
   * toString reports the name UpdateUIParent.
   */
  override fun toString(): String = "UpdateUIParent(calendar=$calendar, count=$count, writeVisible=$writeVisible, hasAttendanceInThisMonth=$hasAttendanceInThisMonth)"
}
