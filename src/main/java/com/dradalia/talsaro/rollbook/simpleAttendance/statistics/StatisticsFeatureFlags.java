/*
 * Holds a static statistics feature switch whose provide method returns true unconditionally.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.statistics;

public abstract class StatisticsFeatureFlags {
   public static boolean provide() {
      return true;
   }
}
