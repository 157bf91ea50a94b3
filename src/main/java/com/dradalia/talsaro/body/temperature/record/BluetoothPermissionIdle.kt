/*
 * A stateless singleton case of BluetoothPermissionResult that carries no data.
 */
package com.dradalia.talsaro.body.temperature.record

object BluetoothPermissionIdle : BluetoothPermissionResult()
