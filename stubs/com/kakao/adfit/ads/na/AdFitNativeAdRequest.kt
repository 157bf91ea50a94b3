// A stand-in for the Kakao AdFit native ad SDK's request, not the real library: no registry here
// serves it. It only carries the options the app sets.
package com.kakao.adfit.ads.na

class AdFitNativeAdRequest private constructor(
    val adInfoIconPosition: AdFitAdInfoIconPosition,
    val videoAutoPlayPolicy: AdFitVideoAutoPlayPolicy,
) {

    class Builder {
        private var adInfoIconPosition = AdFitAdInfoIconPosition.RIGHT_TOP
        private var videoAutoPlayPolicy = AdFitVideoAutoPlayPolicy.WIFI_ONLY

        fun setAdInfoIconPosition(position: AdFitAdInfoIconPosition): Builder = apply { adInfoIconPosition = position }

        fun setVideoAutoPlayPolicy(policy: AdFitVideoAutoPlayPolicy): Builder = apply { videoAutoPlayPolicy = policy }

        fun build(): AdFitNativeAdRequest = AdFitNativeAdRequest(adInfoIconPosition, videoAutoPlayPolicy)
    }
}
