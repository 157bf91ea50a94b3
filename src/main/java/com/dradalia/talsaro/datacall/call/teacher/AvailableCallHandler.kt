/*
 * Callback that asks the view model for an available call; a null device does nothing, and a null
 * emergency flag counts as false.
 */
package com.dradalia.talsaro.datacall.call.teacher

import com.talsaro.data.model.device.DeviceModel

class AvailableCallHandler(private val activity: CallListTeacherActivity) : (DeviceModel?, Boolean?) -> Unit {
    override fun invoke(device: DeviceModel?, isEmergency: Boolean?) {
        if (device != null) activity.viewModel.getAvailableCall(device, isEmergency == true)
    }
}
