package com.dradalia.talsaro.ads.api

import com.talsaro.data.model.ad.v2.BaseAdModel

/**
 * One ad slot's remote calls, each suspending.
 */
interface AdRemoteApi {
    /**
     * Does nothing unless a slot service overrides it (AdApiUtils holds the shared default).
     */
    suspend fun deductImpression() {
        AdApiUtils.deductImpression(this)
    }

    /**
     * On success, onSuccess gets the slot tag and the ad model (null when there is no ad); on
     * failure, onFailure gets the slot tag and a message; onComplete takes no arguments.
     */
    suspend fun requestAdModel(
        success: suspend (tag: String, model: BaseAdModel?) -> Unit,
        failure: suspend (tag: String, message: String?) -> Unit,
        onComplete: () -> Unit,
    )
}
