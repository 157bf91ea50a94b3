/*
 * Drives PhotoDetailActivity's last-swipe popup from ad events. A click tagged "close" or a player
 * error hides the popup, a decoder-init failure clears it, and load events and plain clicks do
 * nothing.
 */
package com.dradalia.talsaro.presentation.photo

import com.talsaro.data.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.ads.AdError
import ads.AdEventListener

class PhotoAdFallbackListener(private val activity: PhotoDetailActivity) : AdEventListener {
    override fun onAdClickedEx(adModel: BaseAdModel, tag: String) {
        // Only the exact tag "close" matters; any other tag is ignored.
        if(tag == "close") {
            activity.hideLastSwipePopup()
        }
    }

    override fun onAdClicked(adModel: BaseAdModel) {
    }

    override fun onAdFailed(errorCode: Int, adModel: BaseAdModel) {
        if(errorCode == AdError.ERROR_ON_PLAYER_ERROR.code) {
            activity.hideLastSwipePopup()
        }
        // This is checked separately from the player-error case, so an errorCode matching neither
        // code leaves the popup alone.
        if(errorCode == AdError.ERROR_ON_PLAYER_DECODER_INIT.code) {
            activity.clearLastSwipePopup()
        }
    }

    override fun onAdLoadedEx(adModel: BaseAdModel, tag: String) {

    }

    override fun onAdLoaded(adModel: BaseAdModel) {

    }
}
