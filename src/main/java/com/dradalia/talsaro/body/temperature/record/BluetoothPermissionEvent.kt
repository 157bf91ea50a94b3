/*
 * Sealed base for permission events, extended by BluetoothPermissionChecking and
 * BluetoothPermissionRequesting.
 */
package com.dradalia.talsaro.body.temperature.record

sealed class BluetoothPermissionEvent
