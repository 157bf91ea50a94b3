/*
 * Asks the server whether a call to a child's parent is available and reports failures to the
 * user. invoke collects the request fields from the device time zone, the app config, the child
 * and the optional partner device. It sends them with the role's center number. A success is
 * handed to CallListChildViewModelGetAvailableCallClosure1x1x1 with the same view model and
 * device, and a failure goes to onAvailableCallError.
 */
package com.dradalia.talsaro.datacall.call.child

import com.talsaro.data.model.child.ChildModel
import com.talsaro.data.model.datacall.CheckAvailableCall
import com.talsaro.data.model.device.DeviceModel
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.KinolinkRepositoryImpl
import com.dradalia.talsaro.enums.DataCallErrorType
import app.config.AppConfig
import app.device.DeviceInfo
import kotlinx.coroutines.CoroutineScope
import java.util.TimeZone

internal class CallListChildViewModelGetAvailableCallClosure1x1(
    private val viewModel: CallListChildViewModel,
    private val child: ChildModel,
    private val device: DeviceModel?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val centerNo = viewModel.roleInfo.centerNo

        val tz = TimeZone.getDefault()
        val timezone = tz.id
        val appType = AppConfig.instance.appType
        val partnerUserNo = child.parent.id
        // A null device still sends the request, with an empty partner device id.
        val partnerDeviceId = device?.device_id ?: ""
        val myDeviceId = DeviceInfo.mDeviceId
        val friendlyId = child.id
        val urlKey = "0"

        // Arguments are positional, so their order must match CheckAvailableCall's constructor;
        // note that the own device id comes before the partner's.
        val call = CheckAvailableCall(timezone, appType, partnerUserNo, myDeviceId, partnerDeviceId, friendlyId, urlKey)

        (viewModel.kinolinkRepository as KinolinkRepositoryImpl)
            .getAvailableCall(centerNo, call)
            .suspendOnSuccess(CallListChildViewModelGetAvailableCallClosure1x1x1(viewModel, device))
            .onFailure { onAvailableCallError(it) }
    }

    /**
     * Shows the error message of the failed call, if there is one
     * @return true when a message was shown
     */
    private fun onAvailableCallError(error: ApiFailure) : Boolean {
        // The error code is mapped to a DataCallErrorType, whose message is resolved against the
        // view model's context; an empty message means no toast is shown.
        if (
            DataCallErrorType.getType(error.errCode)
                .getErrorMessage(viewModel.context).isNotEmpty()
        ) {
            viewModel.showToast(
                DataCallErrorType.getType(error.errCode)
                    .getErrorMessage(viewModel.context)
            )
            return true
        }
        return false
    }
}
