/*
 * Implements the ad listener with empty bodies, so loaded, failed and clicked ads on this screen
 * trigger nothing.
 */
package com.dradalia.talsaro.presentation.medication

import ads.AdListener
import com.talsaro.data.model.ad.v2.BaseAdModel

class MedicationAdListener : AdListener {
    override fun onAdClicked(adModel: BaseAdModel) {

    }

    override fun onAdFailed(errorCode: Int, adModel: BaseAdModel) {
    }

    override fun onAdLoaded(adModel: BaseAdModel) {
    }
}
