/*
 * Stateless singleton event in the StableConstants family; every emission is the same shared
 * INSTANCE.
 */
package com.dradalia.talsaro.rollbook.qr;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class RollbookAttendanceAdjustResetEvent extends StableConstants {
  public static final int $stable = 0;

  public static final RollbookAttendanceAdjustResetEvent INSTANCE = new RollbookAttendanceAdjustResetEvent();
}
