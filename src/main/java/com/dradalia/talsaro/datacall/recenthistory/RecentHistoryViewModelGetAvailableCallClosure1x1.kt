/*
 * Checks with the repository whether the call in the given CallModel may be placed, then routes to
 * the next step on the RecentHistoryViewModel. invoke packs the default time zone id, app type,
 * user id, this device's id, the call model's device id, the child id and the emergency flag into
 * a CheckAvailableCall. On success, an emergency call goes straight to emergency connecting with
 * the given device. A normal call goes on to checkOverCall.
 */
package com.dradalia.talsaro.datacall.recenthistory

import app.config.AppConfig
import app.device.DeviceInfo
import com.talsaro.data.model.datacall.CallModel
import com.talsaro.data.model.datacall.CheckAvailableCall
import com.talsaro.data.model.device.DeviceModel
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.dradalia.talsaro.enums.DataCallErrorType
import kotlinx.coroutines.CoroutineScope
import java.util.TimeZone

internal class RecentHistoryViewModelGetAvailableCallClosure1x1(
    private val viewModel: RecentHistoryViewModel,
    private val callModel: CallModel,
    private val isEmergency: Boolean,
    private val device: DeviceModel
) : suspend (CoroutineScope) -> Unit {
    
    override suspend fun invoke(scope: CoroutineScope) {
        getAvailableCall(
            viewModel.myRoleRepository.centerNo,
            CheckAvailableCall(
                TimeZone.getDefault().id,
                AppConfig.instance.appType,
                callModel.userId,
                DeviceInfo.mDeviceId,
                callModel.device?.device_id ?: "",
                callModel.childId,
                if (isEmergency) "1" else "0"
            )
        )
            .suspendOnSuccess {
                if (isEmergency) {
                    viewModel.moveCallEmergencyConnecting(device)
                } else {
                    viewModel.checkOverCall()
                }
            }
            .onFailure {
                handleErrorCode(viewModel, it)
            }
    }
    
    private suspend fun getAvailableCall(
        centerNo: Long,
        checkAvailableCall: CheckAvailableCall
    ) = viewModel.kinolinkRepository.getAvailableCall(centerNo, checkAvailableCall)
    
    /**
     * The failure's errCode is mapped to a DataCallErrorType, and that type's message is built
     * twice. A toast appears and true is returned only when the message is non-empty, so codes
     * without a message return false and show nothing.
     */
    private fun handleErrorCode(viewModel: RecentHistoryViewModel, response: ApiFailure): Boolean {
        if (DataCallErrorType.getType(response.errCode).getErrorMessage(viewModel.context).isNotEmpty()) {
            viewModel.showToast(DataCallErrorType.getType(response.errCode).getErrorMessage(viewModel.context))
            return true
        }
        return false
    }
    
}
