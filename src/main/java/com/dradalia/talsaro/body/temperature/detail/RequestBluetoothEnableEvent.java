/*
 * Shared singleton event asking the activity to request turning Bluetooth on; ViewEventCollector
 * matches it by type.
 */
package com.dradalia.talsaro.body.temperature.detail;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class RequestBluetoothEnableEvent extends StableConstants {
    public static final int $stable = 0;

    public static final RequestBluetoothEnableEvent INSTANCE = new RequestBluetoothEnableEvent();
}
