/*
 * Builds two lookup tables from enum ordinals to small switch case numbers, one for the view
 * model's Mode and one for Bluetooth.Status.
 */
package com.dradalia.talsaro.body.temperature.detail;

import com.talsaro.domain.model.bodytemp.Bluetooth;

// Maps enum ordinals to the case numbers used by switch statements.
public abstract class ModeAndBluetoothStatusMappings {
    /**
     * Mode table: READ gives 1, EDIT gives 2, and any other mode stays 0.
     */
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Sized by values().length so every ordinal has a slot; unlisted constants keep the
        // default 0.
        int[] modes = new int[BodyTemperatureDetailRecordViewModel.Mode.values().length];
        // Each assignment has its own try, so a constant missing at run time raises a
        // NoSuchFieldError that is caught, leaving only that slot at 0.
        try {
            modes[BodyTemperatureDetailRecordViewModel.Mode.READ.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modes[BodyTemperatureDetailRecordViewModel.Mode.EDIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = modes;
        // Indexed by Bluetooth.Status ordinal; values 1 to 6 are the case labels
        // BluetoothStateHandler switches on, so reordering here changes its behaviour.
        int[] statuses = new int[Bluetooth.Status.values().length];
        try {
            statuses[Bluetooth.Status.STARTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[Bluetooth.Status.CONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[Bluetooth.Status.DISCONNECTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[Bluetooth.Status.RECEIVED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[Bluetooth.Status.SCAN_FAILED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[Bluetooth.Status.STOPPED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = statuses;
    }
}
