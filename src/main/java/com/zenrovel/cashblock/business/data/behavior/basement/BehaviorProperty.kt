/*
 * Holds OS, device and SDK details that are fixed when the instance is built, plus host-app fields
 * that start at placeholder values and are filled in later through one partial-update method. The
 * constructor defaults read Build once, at construction.
 */
package com.zenrovel.cashblock.business.data.behavior.basement

import android.os.Build

data class BehaviorProperty(
    val osName: String = "android",
    val osVersionCode: String = "${Build.VERSION.SDK_INT}",
    val deviceModel: String = "${Build.MODEL}:${Build.MANUFACTURER}",
    val sdkVersionCode: String = "34",
    val sdkVersionName: String = "2.1.0.14",
    val sdkUnitName: String = "cashblock",
    val isDeveloperMode: Boolean = false,
    val isMaintenanceMode: Boolean = false,
) {
    /**
     * The "0" defaults and the values below stay until updateProperty supplies real ones, and
     * private setters mean only that method changes them.
     */
    var appVersionCode: String = "0"
        private set
    var appVersionName: String = "0"
        private set
    var appPackageName: String = ""
        private set
    var appHostType: BehaviorHostType = BehaviorHostType.LIVE
        private set
    var appMarketType: BehaviorMarketType = BehaviorMarketType.GOOGLE
        private set

    fun updateProperty(
        appHostType: BehaviorHostType? = null,
        appMarketType: BehaviorMarketType? = null,
        appVersionCode: String? = null,
        appVersionName: String? = null,
        appPackageName: String? = null,
    ) {
        // Each argument left null keeps the current value, so callers can update any subset.
        appHostType?.let { this.appHostType = it }
        appMarketType?.let { this.appMarketType = it }
        appVersionCode?.let { this.appVersionCode = it }
        appVersionName?.let { this.appVersionName = it }
        appPackageName?.let { this.appPackageName = it }
    }
}
