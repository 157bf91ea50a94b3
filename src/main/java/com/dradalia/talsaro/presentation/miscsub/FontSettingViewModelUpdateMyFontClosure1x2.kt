/*
 * Handles a failed response by moving the selection back to the row of the still-stored font code,
 * showing the error toast and logging the failure message; it then returns true.
 */
package com.dradalia.talsaro.presentation.miscsub

import com.talsaro.data.network.retrofit.ApiResponse2

import com.talsaro.data.network.retrofit.ApiFailure
import com.dradalia.talsaro.R
import logging.LazyLogFacade

internal class FontSettingViewModelUpdateMyFontClosure1x2(
    private val model: FontSettingViewModel,
) : suspend (ApiResponse2) -> Boolean {

    override suspend fun invoke(result: ApiResponse2): Boolean {
        val failureResponse = result as ApiFailure
        // The stored code is saved only on success, so this finds the row selected before the
        // failed change.
        val newPosition = model.findSelectedPosition()
        model.selectPosition(newPosition)
        model.showToast(R.string.comment_error)
        LazyLogFacade.w(model.logTag) { "updateMyFont Failed! :  ${failureResponse.errorMessage}" }
        return true
    }
}
