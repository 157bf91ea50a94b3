package com.zenvitec.buzzad.benefit.presentation.nativead

import com.zenvitec.buzzad.benefit.presentation.common.CampaignInteractor

/**
 * The presenter NativeAdViewInternal builds for its ad: it tells the ad's listeners when the ad
 * was shown (the impression tracker's half-visible impression) and when a participation converted.
 */
class NativeAdPresenter(
    private val nativeAd: NativeAd?,
    private val campaignInteractor: CampaignInteractor,
) : NativeAdContract.Presenter {

    override fun onImpressed() {
        nativeAd?.let { ad ->
            ad.nativeAdEventListeners.forEach { it.onImpressed(ad) }
        }
    }

    override fun onParticipated() {
        nativeAd?.let { ad ->
            ad.isParticipating = false
            ad.nativeAdEventListeners.forEach { it.onParticipated(ad) }
        }
    }
}
