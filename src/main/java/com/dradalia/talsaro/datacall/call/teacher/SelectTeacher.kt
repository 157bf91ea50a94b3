/*
 * Holds a device list, which may be null, together with a duplicate flag and an emergency flag as
 * one value.
 */
package com.dradalia.talsaro.datacall.call.teacher

import com.talsaro.data.model.device.DeviceModel
import com.dradalia.talsaro.presentation.core.StableConstants

data class SelectTeacher(
    val devices: List<DeviceModel>?,

    val isDuplicate: Boolean,
    val isEmergency: Boolean
) : StableConstants() {
    /**
     * Prints each field in turn in data class form. A null device list is written as null.
     */
    override fun toString(): String {
        return StringBuilder("SelectTeacher(devices=").append(devices).append(", isDuplicate=").append(isDuplicate)
            .append(", isEmergency=").append(isEmergency).append(")").toString()
    }
}
