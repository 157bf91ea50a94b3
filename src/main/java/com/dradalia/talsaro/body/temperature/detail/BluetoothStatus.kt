/*
 * Sealed root of the Bluetooth connection states that the status view shows.
 */
package com.dradalia.talsaro.body.temperature.detail

sealed class BluetoothStatus
