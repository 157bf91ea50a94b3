/*
 * Handles a successful attendance request by passing the response body text to the view model,
 * then firing a success event flagged false.
 */
package com.dradalia.talsaro.rollbook.qr

import com.talsaro.data.network.retrofit.ApiSuccess
import kotlin.text.Charsets
import okhttp3.ResponseBody

internal class RollBookRequestViewModelApiAttendanceRequestClosure1x8(
    private val viewModel: RollBookRequestViewModel,
    private val requestItem: RequestItem?,
) : suspend (ApiSuccess<*>) -> Unit {
    override suspend fun invoke(apiSuccess: ApiSuccess<*>) {
        val response = (apiSuccess.body as ResponseBody?)?.bytes() ?: byteArrayOf()
        val data = String(response, Charsets.UTF_8)
        // The view model receives the text before the success event is fired.
        viewModel.onApiAttendanceRequestSuccess(data)
        viewModel.fireEvent(OnAttendanceRequestSuccessEvent(false, requestItem))
    }
}
