/*
 * Steers the photo screen's back flow from ad events. A click tagged "close" or a player error
 * calls the activity's onBackPressed, a decoder-init failure clears the back-flow popup instead,
 * and load events and plain clicks are ignored.
 */
package com.dradalia.talsaro.presentation.photo

import com.talsaro.data.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.ads.AdError
import ads.AdEventListener

class PhotoAdListener(private val activity: PhotoDetailActivity) : AdEventListener {
    override fun onAdClickedEx(adModel: BaseAdModel, tag: String) {
        if(tag == "close") {
            activity.onBackPressed()
        }
    }

    override fun onAdClicked(adModel: BaseAdModel) {
    }

    override fun onAdFailed(errorCode: Int, adModel: BaseAdModel) {
        if(errorCode == AdError.ERROR_ON_PLAYER_ERROR.code) {
            activity.onBackPressed()
        }
        // If an errorCode matches neither of the two codes, the activity is left untouched.
        if(errorCode == AdError.ERROR_ON_PLAYER_DECODER_INIT.code) {
            activity.clearBackFlowPopup()
        }
    }

    override fun onAdLoadedEx(adModel: BaseAdModel, tag: String) {

    }

    override fun onAdLoaded(adModel: BaseAdModel) {

    }
}
