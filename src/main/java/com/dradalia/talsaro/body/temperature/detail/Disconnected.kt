/*
 * Bluetooth status with no fields, so one shared instance serves every use.
 */
package com.dradalia.talsaro.body.temperature.detail

object Disconnected : BluetoothStatus()
