/*
 * Fetches a user's devices and fires a SelectTeacher event with them, or shows an error toast on
 * failure. The success path groups devices by display_name, numbers the names in duplicate groups,
 * records whether any duplicate existed, and sorts by display_order before firing.
 */
package com.dradalia.talsaro.datacall.recenthistory

import com.talsaro.data.model.device.DeviceModel
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.dradalia.talsaro.R

class DeviceListLoader(
    private val userId: Long,
    private val viewModel: RecentHistoryViewModel
) {
    suspend fun run() {
        // The request map carries only the user id, and the center number is passed separately as
        // the call id.
        val devicesMap = hashMapOf<String, Any>("user_id" to userId)
        val callId = viewModel.roleInfoRepository.getCenterNo()
        viewModel.kinolinkRepository.getKinolinkDevices(callId, devicesMap)
            .onSuccess { handleDeviceListSuccess(viewModel, it) }
            .onFailure { handleDeviceListFailure(viewModel) }
    }

    companion object {
        fun handleDeviceListSuccess(
            model: RecentHistoryViewModel,
            d: ApiSuccess<List<DeviceModel>>,
        ) {
            var isDuplicateName = false
            d.body?.let { body ->
                val dupPool = body.takeIf { it.isNotEmpty() }
                val disPlayNameMap: MutableMap<String, MutableList<DeviceModel>> =
                    mutableMapOf<String, MutableList<DeviceModel>>().apply {
                        dupPool?.forEach { deviceModel ->
                            this.getOrPut(deviceModel.display_name) {
                                mutableListOf()
                            }.add(deviceModel)
                        }
                    }

                val deviceModelList = arrayListOf<DeviceModel>().apply {
                    disPlayNameMap.forEach { (_, deviceModelList) ->
                        if (deviceModelList.size > 1) {
                            // Numbering follows list order, starts at 1 and renames the models in
                            // place, so two devices named "Room" become "Room (1)" and "Room (2)".
                            deviceModelList.mapIndexed { index, deviceModel ->
                                deviceModel.apply {
                                    display_name = "$display_name (${(index + 1)})"
                                }
                            }.let { filterDeviceList ->
                                addAll(filterDeviceList)
                            }
                            isDuplicateName = true
                        } else {
                            addAll(deviceModelList)
                        }
                    }
                }
                // 기기 정보 정렬 (기기 정렬 순)
                deviceModelList.sortWith(RecentHistoryDeviceComparator())
                model.fireEvent(
                    SelectTeacher(
                        deviceModelList.toList(),
                        isDuplicateName,
                        true
                    )
                )
            }
        }

        fun handleDeviceListFailure(model: RecentHistoryViewModel): Boolean {
            model.showToast(R.string.data_call_error_common)
            // It always returns true after showing the toast.
            return true
        }
        class RecentHistoryDeviceComparator : Comparator<DeviceModel> {
            override fun compare(o1: DeviceModel, o2: DeviceModel): Int {
                return o1.display_order.compareTo(o2.display_order)
            }
        }
    }



}
