/*
 * Declares a device info refresh with a force flag and an optional completion callback.
 */
package com.talsaro.data.repository

interface DeviceRepositoryDefaults {
    suspend fun updateDeviceInfo(force: Boolean, function: (() -> Unit)? = null)
}
