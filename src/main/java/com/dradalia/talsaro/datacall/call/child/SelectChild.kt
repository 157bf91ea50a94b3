/*
 * Data class holding a nullable device list, a parent name and a duplicate flag.
 */
package com.dradalia.talsaro.datacall.call.child

import com.talsaro.data.model.device.DeviceModel
import com.dradalia.talsaro.presentation.core.StableConstants

data class SelectChild(
    val devices: List<DeviceModel>?, val parentName: String, val isDuplicate: Boolean
) : StableConstants()
