/*
 * Stores the ending popup result on the use case and then signals completion.
 */
package com.dradalia.talsaro.data.usecase

import com.talsaro.data.model.ad.v2.PopupModel
import util.DateHelper

class AdPopupUseCaseImplGetPopUpEndingClosure5x1(
    private val impl: AdPopupUseCaseImpl,
    private val completed: (Boolean) -> Unit
) : suspend (String, PopupModel?) -> Unit {
    override suspend fun invoke(slot: String, popup: PopupModel?) {
        impl.endingPopupModel = popup
        // A null result clears the model but keeps the previous date.
        if (popup != null) impl.endingPopupDate = DateHelper.getCurrentDateString()
        // Completion is reported as true whether or not a popup arrived.
        completed(true)
    }

    private companion object {
        fun endingPopupLogMessage(slot: String, popup: PopupModel?): String =
            "[popup][ending] slot:$slot, popup:${popup?.adKind}"
    }
}
