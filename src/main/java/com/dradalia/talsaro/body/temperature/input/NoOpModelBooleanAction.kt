package com.dradalia.talsaro.body.temperature.input

import bluetooth.BluetoothConnectionState

/**
 * Default callback for a connection state and flag; does nothing.
 */
internal object NoOpModelBooleanAction : (BluetoothConnectionState?, Boolean) -> Unit {
    override fun invoke(p1: BluetoothConnectionState?, p2: Boolean) {
    }

}
