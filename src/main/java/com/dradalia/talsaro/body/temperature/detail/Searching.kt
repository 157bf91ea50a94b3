/*
 * A singleton status for scanning, which the handler shows only once permissions are granted.
 */
package com.dradalia.talsaro.body.temperature.detail

internal object Searching : BluetoothStatus()
