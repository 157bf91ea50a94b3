package io.adrop.ads.splash

import io.adrop.ads.AdropInternal
import io.adrop.ads.model.SplashAd
import java.util.TimerTask

/**
 * Fires when the splash ad request outlives its timeout: on the UI thread, hands the caller null
 * unless the ad was delivered first.
 */
internal class AdropSplashAdTimerTask(
    private val splashAd: AdropSplashAdImpl,
    private val callback: ((SplashAd?) -> Unit)?
) : TimerTask() {
    override fun run() {
        AdropInternal.getInstance().uiThreadExecutor.execute {
            AdropSplashAdImplRequestAdAndNotifyClosure(splashAd, callback)()
        }
    }
}
