/*
 * Bluetooth status for a connection, holding an optional nameToMark.
 */
package com.dradalia.talsaro.body.temperature.detail

data class Connected(val nameToMark: String?) : BluetoothStatus() {
    override fun toString(): String = "Connected(nameToMark=$nameToMark)"
}
