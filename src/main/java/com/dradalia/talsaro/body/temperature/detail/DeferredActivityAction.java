/*
 * No-argument deferred action whose behaviour depends on kind. Kinds 0 and 1 pass the target to
 * the Bluetooth permission granted and denied callbacks. Any other kind resets the activity's
 * Bluetooth status view to searching.
 */
package com.dradalia.talsaro.body.temperature.detail;

import app.databinding.BodyTemperatureDetailRecordBindingBase;

import com.dradalia.talsaro.body.temperature.custom.BluetoothStatusView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredActivityAction implements Function0 {
    public final int kind;

    /**
     * Held as Object because its type depends on kind: a permission-request holder for 0 and 1,
     * and the activity otherwise.
     */
    public final Object target;

    public DeferredActivityAction(Object bluetoothPermissionRequesting, int kind) {
        this.kind = kind;
        this.target = bluetoothPermissionRequesting;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The permission callbacks' own return values become the result, not Unit.
                return BodyTemperatureDetailRecordActivity$requestBluetoothPermission$1.grantedCallback((BluetoothPermissionRequesting) target);
            case 1:
                return BodyTemperatureDetailRecordActivity$requestBluetoothPermission$1.deniedCallback((BluetoothPermissionRequesting) target);
            default:
                BluetoothStatusView bluetoothStatusView = ((BodyTemperatureDetailRecordBindingBase) ((BodyTemperatureDetailRecordActivity) target).getBinding()).bluetoothStatusView;
                // The timeout indicator is hidden first, then the view switches to its searching
                // state.
                bluetoothStatusView.hideScanningTimeOut();
                bluetoothStatusView.onSearching();
                break;
        }

        return Unit.INSTANCE;
    }
}
