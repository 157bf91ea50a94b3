/*
 * Runs a CALL-type update check for a chosen device. A non-null result is tagged with that device
 * and shown as an update popup, a null result fires nothing, and a failure shows an error popup.
 */
package com.dradalia.talsaro.datacall.call.child

import app.ui.event.ShowUpdateCheckErrorPopup
import app.ui.event.ShowUpdateCheckPopup
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.datacall.CheckInfo
import com.talsaro.data.model.device.DeviceModel
import com.dradalia.talsaro.StringResourceIds

internal suspend fun CallListChildViewModel.getUpdateCheck(device: DeviceModel) {
    kinoLinkCheckUpdateUseCase.getUpdateCheck(
        CheckInfo.CheckType.CALL,
        { checkInfo ->
            if (checkInfo != null) {
                checkInfo.deviceModel = device
                fireEvent(ShowUpdateCheckPopup(checkInfo))
            }
        },
        { errorMessage -> onUpdateCheckError(errorMessage) }
    )
}

internal fun CallListChildViewModel.onUpdateCheckError(errorMessage: String) {
    // An empty error message is replaced with the common update-check error text.
    fireEvent(
        ShowUpdateCheckErrorPopup(
            errorMessage.ifEmpty { ViewUtils.getString(StringResourceIds.check_update_common_error_contents) }
        )
    )
}
