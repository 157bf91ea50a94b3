/*
 * Sealed root of the Bluetooth permission events that DetailEventHandler branches on.
 */
package com.dradalia.talsaro.body.temperature.detail

sealed class BluetoothPermissionAction
