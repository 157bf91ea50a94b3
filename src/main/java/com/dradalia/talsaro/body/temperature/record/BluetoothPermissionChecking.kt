/*
 * A BluetoothPermissionEvent case that holds nullable callbacks for the granted and denied
 * outcomes.
 */
package com.dradalia.talsaro.body.temperature.record

data class BluetoothPermissionChecking(
    val onGranted: (() -> Unit)?,
    val onDenied: (() -> Unit)?
) : BluetoothPermissionEvent()
