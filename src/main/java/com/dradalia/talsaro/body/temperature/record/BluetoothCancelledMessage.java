/*
 * Supplies a fixed message saying the user declined to turn on Bluetooth, built only when invoked.
 */
package com.dradalia.talsaro.body.temperature.record;

import kotlin.jvm.functions.Function0;

public final class BluetoothCancelledMessage implements Function0<Object> {
    @Override
    public final Object invoke() {
        return "User cancelled turning on bluetooth";
    }
}
