/*
 * Fetches the devices for one user in the current center and makes display names unique before
 * showing a teacher picker. Devices are grouped by display_name in first-seen order. Names that
 * repeat get a 1-based suffix. The list is then sorted by display_order and sent as a
 * SelectTeacher event, along with whether any renaming happened and the emergency flag passed in.
 */
package com.dradalia.talsaro.datacall.call.teacher

import com.talsaro.data.model.device.DeviceModel
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.dradalia.talsaro.R
import kotlinx.coroutines.CoroutineScope

internal class CallListTeacherViewModelGetDeviceListClosure(
    private val userId: Long,
    private val viewModel: CallListTeacherViewModel,
    private val isEmergency: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val params = hashMapOf(
            "user_id" to userId
        )

        viewModel.kinolinkRepository.getKinolinkDevices(viewModel.myRoleRepository.getCenterNo(), params)
            .onSuccess { response ->
                response.body?.let {
                    val newDevices = mutableListOf<DeviceModel>()
                    var isDisplayNameDuplicated = false
                    // An empty or null-bodied list skips grouping; an empty body still fires
                    // SelectTeacher with an empty list and false.
                    it.takeIf { it.isNotEmpty() }?.let {
                        // LinkedHashMap keeps each name's devices in response order, which fixes
                        // the suffix numbering.
                        val duplicatedDevices = LinkedHashMap<String, ArrayList<DeviceModel>>()
                        it.forEach { deviceInfo ->
                            if (duplicatedDevices.containsKey(deviceInfo.display_name).not()) {
                                duplicatedDevices[deviceInfo.display_name] = ArrayList<DeviceModel>()
                            }
                            duplicatedDevices[deviceInfo.display_name]?.add(deviceInfo)
                        }
                        for (device in duplicatedDevices) {
                            val newDuplicatedDevices = ArrayList<DeviceModel>()
                            // For example, two devices named "Kim" become "Kim (1)" and "Kim (2)".
                            // The DeviceModel objects from the response are changed in place.
                            if (device.value.size > 1) {
                                device.value.forEachIndexed { index, teacherInfo ->
                                    teacherInfo.apply {
                                        display_name = "${this.display_name} (${index + 1})"
                                    }
                                    newDuplicatedDevices.add(teacherInfo)
                                }
                                newDevices.addAll(newDuplicatedDevices)
                                // Set once any name repeats and never reset.
                                isDisplayNameDuplicated = true
                            } else {
                                // A unique name is added without a suffix.
                                newDuplicatedDevices.addAll(device.value)
                                newDevices.addAll(newDuplicatedDevices)
                            }
                        }
                    }

                    // display_order 순으로 다시 정렬
                    newDevices.sortWith { o1, o2 ->
                        o1.display_order.compareTo(o2.display_order)
                    }

                    // The display_order sort is stable, so equal orders keep the grouped order. A
                    // read-only copy is sent.
                    viewModel.fireEvent(SelectTeacher(newDevices.toList(), isDisplayNameDuplicated, isEmergency))
                }
            }
            .onFailure {
                // Any failure shows the common error toast and returns true.
                viewModel.showToast(R.string.data_call_error_common)
                true
            }
    }
}
