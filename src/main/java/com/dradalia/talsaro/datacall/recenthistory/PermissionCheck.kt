/*
 * Holds a nullable device and an emergency flag as a StableConstants value; equality depends on
 * both fields, and toString lists both.
 */
package com.dradalia.talsaro.datacall.recenthistory

import com.talsaro.data.model.device.DeviceModel
import com.dradalia.talsaro.presentation.core.StableConstants

data class PermissionCheck(val device:DeviceModel?,val isEmergency:Boolean):StableConstants() {
    override fun toString(): String {
        return "PermissionCheck(device=$device, isEmergency=$isEmergency)"
    }


}
