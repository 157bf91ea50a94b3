/*
 * Same shape as BluetoothPermissionChecking: a permission event with nullable granted and denied
 * callbacks.
 */
package com.dradalia.talsaro.body.temperature.record

data class BluetoothPermissionRequesting(
    val onGranted: (() -> Unit)?,
    val onDenied: (() -> Unit)?
) : BluetoothPermissionEvent()
