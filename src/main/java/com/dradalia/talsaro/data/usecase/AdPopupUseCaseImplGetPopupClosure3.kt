/*
 * Handles a failed popup request by passing the slot's tag and a null message to the failure
 * callback, then showing a debug toast with the error.
 */
package com.dradalia.talsaro.data.usecase

import com.talsaro.ad.slot.SlotPopup
import com.talsaro.data.network.retrofit.ApiFailure
import com.dradalia.talsaro.debug.DebugToast

class AdPopupUseCaseImplGetPopupClosure3(
    private val failure: suspend (String, String?) -> Unit,
    private val slotPopup: SlotPopup,
    private val impl: AdPopupUseCaseImpl
) : suspend (ApiFailure) -> Boolean {
    override suspend fun invoke(error: ApiFailure): Boolean {
        failure(slotPopup.tag, null)
        DebugToast().showDebugToast(impl.context, "onFailure(), ${slotPopup.tag}, ${error.errorMessage}")
        return true
    }
}
