/*
 * Reports failure when the timeout fires. If the ad request has not yet set notified, the
 * callback, when given, receives null.
 */
package io.adrop.ads.splash

import io.adrop.ads.model.SplashAd

internal class AdropSplashAdImplRequestAdAndNotifyClosure(
    private val splashAd: AdropSplashAdImpl,
    private val callback: ((SplashAd?) -> Unit)?
) : () -> Unit {
    override fun invoke() {
        // 광고를 받아오지 못함. 콜백 호출
        if (!splashAd.notified) {
            callback?.invoke(null)
        }
    }
}
