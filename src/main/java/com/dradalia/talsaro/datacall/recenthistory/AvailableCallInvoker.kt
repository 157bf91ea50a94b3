/*
 * Function object that passes a device and emergency flag to the activity's view model to request
 * an available call; a null flag counts as false.
 */
package com.dradalia.talsaro.datacall.recenthistory

import com.talsaro.data.model.device.DeviceModel

class AvailableCallInvoker(private val activity: RecentHistoryListActivity):(DeviceModel?,Boolean?)->Unit{
    override fun invoke(device: DeviceModel?, isEmergency: Boolean?) {
        activity.viewModel.getAvailableCall(device,isEmergency == true)
    }
}
