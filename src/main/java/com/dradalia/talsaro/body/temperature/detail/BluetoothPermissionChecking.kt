/*
 * Bluetooth permission action holding optional callbacks for the granted and denied outcomes,
 * either of which may be null.
 */
package com.dradalia.talsaro.body.temperature.detail

data class BluetoothPermissionChecking(val onGranted: (() -> Unit)?, val onDenied: (() -> Unit)?) :
    BluetoothPermissionAction() {
    override fun toString(): String = "BluetoothPermissionChecking(onGranted=$onGranted, onDenied=$onDenied)"
}
