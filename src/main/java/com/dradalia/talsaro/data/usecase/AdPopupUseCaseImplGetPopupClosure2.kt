/*
 * Forwards a successful response to the success callback with the popup slot's tag and the first
 * ad as a popup.
 */
package com.dradalia.talsaro.data.usecase

import com.talsaro.ad.slot.SlotPopup
import com.talsaro.data.model.ad.v2.AdsModel
import com.talsaro.data.model.ad.v2.BaseAdModel
import com.talsaro.data.model.ad.v2.PopupModel
import com.talsaro.data.network.retrofit.ApiSuccess

class AdPopupUseCaseImplGetPopupClosure2(
    private val success: suspend (String, BaseAdModel?) -> Unit,
    private val slotPopup: SlotPopup,
    ) : suspend (ApiSuccess<*>) -> Unit {
    override suspend fun invoke(response: ApiSuccess<*>) {
        // The as? cast turns a body of another type into null, as does an empty ads list.
        success(slotPopup.tag, ((response.body as? AdsModel<*>)?.ads?.firstOrNull() as PopupModel?))
    }
}
