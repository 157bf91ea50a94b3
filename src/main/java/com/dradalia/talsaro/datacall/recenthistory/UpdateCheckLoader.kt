/*
 * Runs a CALL update check. On a result it attaches the chosen device and emergency flag to the
 * CheckInfo and fires ShowUpdateCheckPopup, while errors go to a RecentHistoryCallback of kind 9.
 * showUpdateCheckError fires an error popup that falls back to a common message resource when the
 * given text is empty.
 */
package com.dradalia.talsaro.datacall.recenthistory

import app.ui.event.ShowUpdateCheckErrorPopup
import app.ui.event.ShowUpdateCheckPopup
import com.talsaro.data.model.datacall.CheckInfo
import com.talsaro.data.model.device.DeviceModel
import com.dradalia.talsaro.R

class UpdateCheckLoader(
    private val device: DeviceModel?,
    private val viewModel: RecentHistoryViewModel,
    private val isEmergency: Boolean
) {
    suspend fun run() {
        viewModel.kinoLinkCheckUpdateUseCase.getUpdateCheck(CheckInfo.CheckType.CALL,
            {
                handleUpdateCheck(device, isEmergency, viewModel, it)
            },
            RecentHistoryCallback(viewModel, 9)
        )
    }

    companion object {
        fun handleUpdateCheck(
            device: DeviceModel?,
            isEmergency: Boolean,
            viewModel: RecentHistoryViewModel,
            it: CheckInfo?
        ) {
            // A null CheckInfo fires no popup. Otherwise the returned object itself is changed
            // before it is sent.
            it?.apply {
                deviceModel = device
                this.emergency = isEmergency
                viewModel.fireEvent(ShowUpdateCheckPopup(this))
            }
        }

        fun showUpdateCheckError(model: RecentHistoryViewModel, errorMsg: String) {
            model.fireEvent(
                ShowUpdateCheckErrorPopup(
                    errorMsg.takeUnless { it.isEmpty() }
                        ?: model.appContext.getString(R.string.check_update_common_error_contents)
                )
            )
        }
    }
}
