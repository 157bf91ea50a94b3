/*
 * Builds, once at class load, a table indexed by UploadCondition ordinal that holds case numbers 1
 * to 5. A switch can then branch on these fixed numbers rather than on ordinals, which would shift
 * if the constants were reordered. Any constant not listed keeps 0 and falls to the switch's
 * default branch.
 */
package com.dradalia.talsaro.presentation.openboard;

import com.dradalia.talsaro.domain.usecase.UploadCondition;

// Maps UploadCondition ordinals to branch indices of a switch.
public abstract class UploadConditionSwitchMap {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[UploadCondition.values().length];
      try {
         // Each entry is guarded separately, so a constant absent at run time leaves its slot at 0
         // instead of failing the whole table.
         mapping[UploadCondition.FAILED_IS_TRIAL.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[UploadCondition.FAILED_IS_ETIQUETTE_TIME.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[UploadCondition.FAILED_SCHEDULED_PAST.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[UploadCondition.FAILED_SCHEDULED_UNTIL_10_MIN.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[UploadCondition.FAILED_SCHEDULED_OVER_FUTURE.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      $EnumSwitchMapping$0 = mapping;
   }
}
