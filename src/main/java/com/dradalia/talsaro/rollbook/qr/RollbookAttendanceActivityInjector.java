/*
 * Injection entry point that fills the dependencies of the rollbook attendance activity.
 */
package com.dradalia.talsaro.rollbook.qr;

public interface RollbookAttendanceActivityInjector {
  void injectRollbookAttendanceActivity(RollbookAttendanceActivity activity);
}
