/*
 * Bluetooth status with no fields, so one shared instance stands for this case.
 */
package com.dradalia.talsaro.body.temperature.detail

object NotSupported : BluetoothStatus()
