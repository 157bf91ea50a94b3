/*
 * Builds two int tables once, at class load, indexed by enum ordinal: one turns PagerItem view
 * types and the other turns Bluetooth statuses into small case numbers that switch statements
 * elsewhere use. Each entry is filled in its own try block, so a constant missing at run time
 * leaves its slot at 0, which matches no case.
 */
package com.dradalia.talsaro.body.temperature.record;

import com.talsaro.domain.model.bodytemp.Bluetooth;

/** Ordinal lookup tables for when-expressions over pager item view types and Bluetooth statuses. */
public abstract class BluetoothStatusSwitchMapping {
  public static final int[] $EnumSwitchMapping$0;
  /**
   * Read by the status branch of BluetoothStatusHandler; values 1 to 6 follow the order STARTED,
   * DISCONNECTED, CONNECTED, RECEIVED, SCAN_FAILED, STOPPED.
   */
  public static final int[] $EnumSwitchMapping$1;

  static {
    int[] mapping = new int[BodyTemperatureRecordViewModel.PagerItem.ViewType.values().length];
    try {
      mapping[BodyTemperatureRecordViewModel.PagerItem.ViewType.CHILDREN_BODY_TEMPERATURE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[BodyTemperatureRecordViewModel.PagerItem.ViewType.NON_CHILDREN_BODY_TEMPERATURE.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $EnumSwitchMapping$0 = mapping;
    // Sized from values() so every ordinal has a slot; any status not listed below stays 0.
    int[] statusMapping = new int[Bluetooth.Status.values().length];
    try {
      statusMapping[Bluetooth.Status.STARTED.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      statusMapping[Bluetooth.Status.DISCONNECTED.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      statusMapping[Bluetooth.Status.CONNECTED.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      statusMapping[Bluetooth.Status.RECEIVED.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      statusMapping[Bluetooth.Status.SCAN_FAILED.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      statusMapping[Bluetooth.Status.STOPPED.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    $EnumSwitchMapping$1 = statusMapping;
  }
}
