/*
 * Sealed base for permission results, with BluetoothPermissionIdle as one case.
 */
package com.dradalia.talsaro.body.temperature.record

sealed class BluetoothPermissionResult
