/*
 * Runs the pre-call update check for a device and turns its outcome into popup events on the view
 * model. The check reports success to a lambda and errors to ViewModelActionHandler with kind 6,
 * whose default branch calls handleCheckError.
 */
package com.dradalia.talsaro.datacall.call.teacher

import com.talsaro.data.model.datacall.CheckInfo
import com.talsaro.data.model.device.DeviceModel
import com.talsaro.data.usecase.KinoLinkCheckUpdateUseCaseImpl
import com.dradalia.talsaro.R
import app.ui.event.ShowUpdateCheckErrorPopup
import app.ui.event.ShowUpdateCheckPopup

internal suspend fun CallListTeacherViewModel.runUpdateCheck(device: DeviceModel, isEmergency: Boolean) {
    (kinoLinkCheckUpdateUseCase as KinoLinkCheckUpdateUseCaseImpl).getUpdateCheck(
        CheckInfo.CheckType.CALL,
        CallListTeacherUpdateCheckLambda(this, device, isEmergency),
        ViewModelActionHandler(this, 6),
    )
}

/**
 * The device and emergency flag are stored on the check result so the popup carries what is needed
 * to continue the call; a null result fires no event.
 */
internal fun handleCheckInfo(device: DeviceModel, isEmergency: Boolean, viewModel: CallListTeacherViewModel, info: CheckInfo?) {
    if (info != null) {
        info.deviceModel = device
        info.isEmergency = isEmergency
        viewModel.fireEvent(ShowUpdateCheckPopup(info))
    }
}

internal fun handleCheckError(viewModel: CallListTeacherViewModel, errorMsg: String) {
    // An empty error message is replaced by the common update-check error text from resources.
    viewModel.fireEvent(ShowUpdateCheckErrorPopup(errorMsg.takeIf { it.isNotEmpty() } ?: viewModel.appContext.getString(R.string.check_update_common_error_contents)))
}
