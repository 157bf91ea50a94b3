/*
 * Lookup table from AttendanceAdjustment ordinals to the branch numbers 1 to 3 used by switch
 * statements over that enum.
 */
package com.dradalia.talsaro.rollbook.qr;

public abstract class RollbookFragmentAttendanceAdjustmentSwitchMap {
   // Maps each AttendanceAdjustment ordinal to a switch branch number.
   public static final int[] ATTENDANCE_ADJUSTMENT_MAPPING;

   static {
      int[] mapping = new int[RollbookFragment.AttendanceAdjustment.values().length];
      // A NoSuchFieldError for a missing constant is swallowed, which leaves that slot at the
      // array default of 0.
      try {
         mapping[RollbookFragment.AttendanceAdjustment.ONE_MORE_UNREAD.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[RollbookFragment.AttendanceAdjustment.ONE_MORE_READ.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[RollbookFragment.AttendanceAdjustment.NOTHING.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      ATTENDANCE_ADJUSTMENT_MAPPING = mapping;
   }
}
