/*
 * Declares the single injection entry point for RollbookAttendanceAdjustActivity.
 */
package com.dradalia.talsaro.rollbook.qr;

public interface RollbookAttendanceAdjustActivityComponent {
  void injectRollbookAttendanceAdjustActivity(RollbookAttendanceAdjustActivity activity);
}
