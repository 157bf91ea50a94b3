/*
 * A suspend block that asks the download repository to set the user's font to the selected code
 * for this device, then hands the API response to a success handler given the view model and font
 * code, or to a failure handler given only the view model.
 */
package com.dradalia.talsaro.presentation.miscsub

import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.DownloadFontRepositoryImpl
import app.device.DeviceInfo
import kotlinx.coroutines.CoroutineScope

internal class FontSettingViewModelUpdateMyFontClosure(
    private val viewModel: FontSettingViewModel,
    private val selectFontCode: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The repository must be a DownloadFontRepositoryImpl, or this cast throws
        // ClassCastException.
        val apiResponse = (viewModel.downloadFontRepository as DownloadFontRepositoryImpl).updateMyFont(selectFontCode, DeviceInfo.mDeviceId)
        apiResponse.suspendOnSuccess(FontSettingViewModelUpdateMyFontClosure1x1(viewModel, selectFontCode))
            .suspendOnFailure(FontSettingViewModelUpdateMyFontClosure1x2(viewModel))
    }
}
