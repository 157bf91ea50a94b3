/*
 * A permission-request event that carries two optional callbacks, and either may be null.
 */
package com.dradalia.talsaro.body.temperature.detail

data class BluetoothPermissionRequesting(
    val onGranted: (() -> Unit)?,
    val onDenied: (() -> Unit)?
) : BluetoothPermissionAction()
