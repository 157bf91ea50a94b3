/*
 * Holds the device model and manufacturer joined by a hyphen and the Android API level prefixed
 * with "android-", filled from Build by default.
 */
package com.sendbird.calls.internal.model

import android.os.Build

internal data class PushDeviceInfo(
    val deviceManufacturer: String = Build.MODEL + "-" + Build.MANUFACTURER,
    val deviceOs: String = "android-" + Build.VERSION.SDK_INT
) {
    override fun toString(): String {
        return "PushDeviceInfo(deviceManufacturer=$deviceManufacturer, deviceOs=$deviceOs)"
    }
}
