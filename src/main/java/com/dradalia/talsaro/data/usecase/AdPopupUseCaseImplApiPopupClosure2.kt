/*
 * Passes the stored slot tag and the first ad of a successful response, cast to a popup, to the
 * completion callback.
 */
package com.dradalia.talsaro.data.usecase

import com.talsaro.data.model.ad.v2.AdsModel
import com.talsaro.data.model.ad.v2.PopupModel
import com.talsaro.data.network.retrofit.ApiSuccess

class AdPopupUseCaseImplApiPopupClosure2(
    private val completed: suspend (String, PopupModel?) -> Unit,
    private val slotTag: String
    ) : suspend (ApiSuccess<*>) -> Unit {
    override suspend fun invoke(response: ApiSuccess<*>) {
        // A null body or empty ads list gives a null popup.
        val popup: PopupModel? = ((response.body as AdsModel<*>?)?.ads?.firstOrNull() as PopupModel?)
        completed(slotTag, popup)
    }
}
