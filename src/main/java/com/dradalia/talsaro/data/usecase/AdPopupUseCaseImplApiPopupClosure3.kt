/*
 * Handles a failed popup request by reporting a null popup for the slot and then showing a debug
 * toast with the error message.
 */
package com.dradalia.talsaro.data.usecase

import com.talsaro.data.model.ad.v2.PopupModel
import com.talsaro.data.network.retrofit.ApiFailure
import com.dradalia.talsaro.debug.DebugToast

class AdPopupUseCaseImplApiPopupClosure3(
    private val completed: suspend (String, PopupModel?) -> Unit,
    private val slotTag: String,
    private val impl: AdPopupUseCaseImpl
) : suspend (ApiFailure) -> Boolean {
    override suspend fun invoke(error: ApiFailure): Boolean {
        // The callback runs before the toast, so the caller gets its result first.
        completed(slotTag, null)
        DebugToast().showDebugToast(impl.context, "onFailure(), $slotTag, ${error.errorMessage}")
        return true
    }
}
