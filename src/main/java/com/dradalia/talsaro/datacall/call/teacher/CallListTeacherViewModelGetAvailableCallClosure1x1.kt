/*
 * Asks the server whether a data call to one device can be placed, and routes the UI to the next
 * step. The payload combines the default time zone, app type, caller and target ids, the selected
 * child and an emergency flag. On success, emergency calls go straight to connecting, while normal
 * calls first go through the over-call check. On failure the error code is turned into a message.
 */
package com.dradalia.talsaro.datacall.call.teacher

import com.talsaro.data.model.datacall.CheckAvailableCall
import com.talsaro.data.model.device.DeviceModel
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.dradalia.talsaro.enums.DataCallErrorType
import app.config.AppConfig
import app.device.DeviceInfo
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope

internal class CallListTeacherViewModelGetAvailableCallClosure1x1(
    private val viewModel: CallListTeacherViewModel,
    private val device: DeviceModel?,
    private val isEmergency: Boolean,
    private val targetUerId: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null device sends an empty receiver id, and the emergency flag is sent as the string
        // "1" or "0".
        val payload = CheckAvailableCall(
            timezone = TimeZone.getDefault().id,
            appType = AppConfig.instance.appType,
            deviceUid = targetUerId,
            caller = DeviceInfo.mDeviceId,
            receiver = device?.device_id ?: "",
            child = viewModel.roleUseCase.getSelectedChild().id,
            emergency = if (isEmergency) "1" else "0"
        )

        viewModel.kinolinkRepository.getAvailableCall(viewModel.myRoleRepository.getCenterNo(), payload)
            .suspendOnSuccess {
                // Only emergency calls skip checkOverCall and pass true to moveCallConnecting.
                if (isEmergency) {
                    viewModel.moveCallConnecting(device, true)
                } else {
                    viewModel.checkOverCall(device)
                }
            }
            .onFailure { error ->
                // 오류 메시지가 있을 때만 토스트를 띄우고 처리된 것으로 본다
                val errorMessage = DataCallErrorType.getType(error.errCode).getErrorMessage(viewModel.context)
                // The lambda's Boolean result is its value: true after a toast is shown, false
                // when the mapped message is empty.
                if (errorMessage.isNotEmpty()) {
                    viewModel.showToast(DataCallErrorType.getType(error.errCode).getErrorMessage(viewModel.context))
                    true
                } else {
                    false
                }
            }
    }
}
