/*
 * Builds two tables that turn enum ordinals into fixed 1-based case numbers for switches. The
 * first maps TargetModel.Type CHILD, TEACHER and ADMIN to 1, 2 and 3. The second maps ScreenType
 * SIMPLE_INPUT, DETAIL_INPUT, WITHOUT_TIME_EDIT and WITH_TIME_EDIT to 1 through 4.
 */
package com.dradalia.talsaro.body.temperature.input;

import com.talsaro.data.model.body.temperature.TargetModel;

public abstract class TargetTypeSwitchMappings {
   public static final int[] $EnumSwitchMapping$0;
   public static final int[] $EnumSwitchMapping$1;

   static {
      // Sized by the enum's value count so every ordinal has a slot. Slots left unset stay 0.
      int[] mapping = new int[TargetModel.Type.values().length];
      // Each assignment is caught on its own, so a NoSuchFieldError skips only that constant and
      // the remaining entries are still filled.
      try {
         mapping[TargetModel.Type.CHILD.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[TargetModel.Type.TEACHER.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[TargetModel.Type.ADMIN.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $EnumSwitchMapping$0 = mapping;
      int[] screenTypeMapping = new int[BodyTemperatureInputViewModel.ScreenType.values().length];
      try {
         screenTypeMapping[BodyTemperatureInputViewModel.ScreenType.SIMPLE_INPUT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         screenTypeMapping[BodyTemperatureInputViewModel.ScreenType.DETAIL_INPUT.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         screenTypeMapping[BodyTemperatureInputViewModel.ScreenType.WITHOUT_TIME_EDIT.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         screenTypeMapping[BodyTemperatureInputViewModel.ScreenType.WITH_TIME_EDIT.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      $EnumSwitchMapping$1 = screenTypeMapping;
   }
}
