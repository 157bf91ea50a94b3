/*
 * Fills, at class load, an ordinal table for NonChildListItem view types: ADMIN_HEADER becomes 1,
 * TEACHER_HEADER 2, TARGET_BODY_TEMPERATURE 3 and EMPTY_TARGET 4.
 */
package com.dradalia.talsaro.body.temperature.record;

/** Ordinal lookup table for when-expressions over non-child list item view types. */
public abstract class NonChildListViewTypeMapping {
  public static final int[] $EnumSwitchMapping$0;

  static {
    // Sized by values() so every ordinal indexes safely; a constant absent at run time is caught
    // and its slot left at 0, which no case matches.
    int[] mapping = new int[BodyTemperatureRecordViewModel.NonChildListItem.ViewType.values().length];
    try {
      mapping[BodyTemperatureRecordViewModel.NonChildListItem.ViewType.ADMIN_HEADER.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[BodyTemperatureRecordViewModel.NonChildListItem.ViewType.TEACHER_HEADER.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[BodyTemperatureRecordViewModel.NonChildListItem.ViewType.TARGET_BODY_TEMPERATURE.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[BodyTemperatureRecordViewModel.NonChildListItem.ViewType.EMPTY_TARGET.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    $EnumSwitchMapping$0 = mapping;
  }
}
