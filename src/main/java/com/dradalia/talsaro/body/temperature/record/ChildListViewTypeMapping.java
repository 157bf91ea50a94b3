/*
 * Fills, once at class load, an ordinal-indexed table for ChildListItem view types that maps
 * TARGET_BODY_TEMPERATURE to 1 and EMPTY_TARGET to 2; any constant missing at run time stays 0 and
 * matches no switch case.
 */
package com.dradalia.talsaro.body.temperature.record;

/** Ordinal lookup table for when-expressions over child list item view types. */
public abstract class ChildListViewTypeMapping {
  public static final int[] $EnumSwitchMapping$0;

  static {
    int[] mapping = new int[BodyTemperatureRecordViewModel.ChildListItem.ViewType.values().length];
    try {
      mapping[BodyTemperatureRecordViewModel.ChildListItem.ViewType.TARGET_BODY_TEMPERATURE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[BodyTemperatureRecordViewModel.ChildListItem.ViewType.EMPTY_TARGET.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $EnumSwitchMapping$0 = mapping;
  }
}
