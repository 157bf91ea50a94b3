/*
 * Event carrying an optional device list together with duplicate and emergency flags.
 */
package com.dradalia.talsaro.datacall.recenthistory

import com.talsaro.data.model.device.DeviceModel
import com.dradalia.talsaro.presentation.core.StableConstants

data class SelectTeacher(
    val devices: List<DeviceModel>?, val isDuplicate: Boolean, val isEmergency: Boolean
) : StableConstants()
