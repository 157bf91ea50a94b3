/*
 * Loads the devices tied to a child's parent user and turns them into a selection event.
 * getDeviceList asks for them under the role's center number and sends the result to
 * onDeviceListSuccess or onDeviceListError. The success path renames devices whose display names
 * clash, sorts them by display order and fires SelectChild.
 */
package com.dradalia.talsaro.datacall.call.child

import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.device.DeviceModel
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.dradalia.talsaro.StringResourceIds

internal suspend fun CallListChildViewModel.getDeviceList(userId: Long, parentName: String) {
    val params = HashMap<String, Long>()
    params["user_id"] = userId
    val centerNo = roleInfoRepository.getCenterNo()
    kinolinkRepository.getKinolinkDevices(centerNo, params)
        .onSuccess { response -> response.body?.let { onDeviceListSuccess(it as List<DeviceModel>, parentName) } }
        .onFailure { onDeviceListError(it) }
}

internal fun CallListChildViewModel.onDeviceListSuccess(
    deviceModels: List<DeviceModel>,
    parentName: String
) {
    val displayDevices: MutableList<DeviceModel> = ArrayList<DeviceModel>()
    var isDuplicate: Boolean = false

    // An empty response is treated like a missing list, so SelectChild still fires, with an empty
    // list and isDuplicate false.
    val devices: List<DeviceModel>? = if (deviceModels.isEmpty()) null else deviceModels
    if (devices != null) {
        val groupedByName = devices.groupBy { it.display_name }
        val entries = groupedByName.entries.iterator()
        while (entries.hasNext()) {
            val entry = entries.next()
            val groupedDevices = entry.value
            // Example: two devices both named Tablet become "Tablet (1) " and "Tablet (2) " in
            // response order within the group. The DeviceModel objects themselves are changed, and
            // the trailing space becomes part of the name.
            if (groupedDevices.size > 1) {
                isDuplicate = true

                // Devices sharing a display name get a running number appended
                entry.value
                    .mapIndexed { i, model ->
                        model.display_name = "${model.display_name} (${i + 1}) "
                        model
                    }
                    .let { displayDevices.addAll(it) }
            } else {
                entry.value.let { displayDevices.addAll(it) }
            }
        }
    }

    // Sorting runs after grouping, so display_order alone decides the final order, and renamed
    // groups are not kept together.
    displayDevices.sortWith { first, second -> first.display_order.compareTo(second.display_order) }
    fireEvent(
        SelectChild(
            displayDevices.toList(),
            parentName,
            isDuplicate
        )
    )
}

internal fun CallListChildViewModel.onDeviceListError(errorResponse: ApiFailure): Boolean {
    // Always returns true after showing the common error toast.
    showToast(ViewUtils.getString(StringResourceIds.data_call_error_common))
    return true
}
