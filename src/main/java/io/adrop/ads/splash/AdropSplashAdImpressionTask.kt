/*
 * Records a splash impression at most once per activity and runs on the Timer's thread. It skips
 * when the activity is finishing, destroyed or already counted. Otherwise impressionDone is set
 * first, so a later run skips. Then the activity's splashAd, if present, gets the impression for
 * txId, and AD_IMPR is tracked.
 */
package io.adrop.ads.splash

import io.adrop.ads.model.AdropMetricCode
import java.util.TimerTask

class AdropSplashAdImpressionTask(
    private val activity: AdropSplashAdActivity,
    private val txId: String
) : TimerTask() {
    override fun run() {
        // 액티비티 유효성 체크
        if (activity.isFinishing || activity.isDestroyed || activity.impressionDone) {
            return
        }
        // 메트릭 전송
        activity.impressionDone = true
        activity.splashAd?.let {
            txId.let(it::impression)
        }
        activity.trackMetric(AdropMetricCode.AD_IMPR)
    }
}
