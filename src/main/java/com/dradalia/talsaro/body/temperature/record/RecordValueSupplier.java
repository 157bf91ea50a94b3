/*
 * Holds back one of three lambda bodies until it is invoked. Types 0 and 1 run the two
 * Bluetooth-permission lambdas with a BluetoothPermissionResult, and any other type runs the
 * children-loading lambda with a String.
 */
package com.dradalia.talsaro.body.temperature.record;

import kotlin.jvm.functions.Function0;

public final class RecordValueSupplier implements Function0 {
    /**
     * Its runtime type must match the chosen case, because each case casts it before use, and a
     * mismatch throws ClassCastException.
     */
    public final Object target;
    // Selects which lambda body this instance runs.
    public final int type;

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                return BodyTemperatureRecordActivity$requestBluetoothPermission$1.invokeSuspend$lambda$0((BluetoothPermissionResult) target);
            case 1:
                return BodyTemperatureRecordActivity$requestBluetoothPermission$1.invokeSuspend$lambda$1((BluetoothPermissionResult) target);
            default:
                return BodyTemperatureRecordViewModel$loadChildren$1.invokeSuspend$lambda$0((String) target);
        }
    }

    public RecordValueSupplier(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }
}
