/*
 * Builds a table from each Pages constant's ordinal to a fixed case number (FIRST to 1, SECOND to
 * 2, THIRD to 3), so a switch on Pages can branch on small ints.
 */
package com.dradalia.talsaro.body.temperature.guide;

public abstract class PagesSwitchMapping {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[BodyTemperatureRecordUserGuideActivity.Pages.values().length];
      // Each entry is guarded on its own, so a NoSuchFieldError leaves only that slot at 0 and
      // class setup still finishes.
      try {
         mapping[BodyTemperatureRecordUserGuideActivity.Pages.FIRST.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[BodyTemperatureRecordUserGuideActivity.Pages.SECOND.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[BodyTemperatureRecordUserGuideActivity.Pages.THIRD.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $EnumSwitchMapping$0 = mapping;
   }
}
