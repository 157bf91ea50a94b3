/*
 * Maps each Bluetooth.Status constant's ordinal to a fixed case number, so switches can select
 * cases by these numbers rather than by the enum's ordinal order. The table is filled once in the
 * static initializer: STARTED maps to 1, CONNECTED to 2, DISCONNECTED to 3, SCAN_FAILED to 4,
 * STOPPED to 5 and RECEIVED to 6, and any other status keeps 0.
 */
package app.bluetooth;

import com.talsaro.domain.model.bodytemp.Bluetooth;

public abstract class BluetoothStatusSwitchMap {
    // Maps each Bluetooth.Status ordinal to the case index used by switches over it
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from values(), so every ordinal has a slot; slots left unassigned default to 0.
        int[] mapping = new int[Bluetooth.Status.values().length];
        try {
            // Each assignment has its own try. If a constant is absent at runtime, its
            // NoSuchFieldError is swallowed, that slot stays 0, and the remaining entries are
            // still filled.
            mapping[Bluetooth.Status.STARTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Bluetooth.Status.CONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Bluetooth.Status.DISCONNECTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Bluetooth.Status.SCAN_FAILED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Bluetooth.Status.STOPPED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Bluetooth.Status.RECEIVED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
