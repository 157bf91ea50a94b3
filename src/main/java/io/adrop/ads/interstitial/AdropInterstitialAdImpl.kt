/*
 * Holds the load state for one interstitial unit and receives results from
 * AdropInterstitialAdActivity on the main looper. The AdropInterstitialAdImplLoadClosure1x1 load
 * closure fills ad and clears loading. showAd then puts this receiver, together with the ad's
 * creative and id, into the intent that starts the activity. Results with code 1002 come back into
 * onReceiveResult, which maps each action code to a metric dispatch. For impressions and clicks it
 * also launches a server report on the SDK's coroutine scope. The parent ad and the context are
 * held weakly, so either may vanish between calls.
 */
package io.adrop.ads.interstitial

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import io.adrop.ads.cache.AdCache
import io.adrop.ads.AdropInternal
import kotlinx.coroutines.launch
import io.adrop.ads.model.AdropErrorCode
import io.adrop.ads.model.AdropMetricCode
import ads.request.RequestAd
import app.ads.util.UrlLauncher
import listener.AdListener
import java.lang.ref.WeakReference

/**
 * 인터스티셜 광고에 대한 서비스 요청, 처리를 담당하는 클래스
 */
class AdropInterstitialAdImpl(
        val contextRef: WeakReference<Context>,
        val unitId: String,
        val parentRef: WeakReference<AdropInterstitialAd>
) : ResultReceiver(Handler(Looper.getMainLooper())) {

    /**
     * Set to the fetched ad on a valid load and reset to null on an invalid one; showAd and the
     * impression and click branches read its id and creative.
     */
    var ad: RequestAd? = null
    var clickReported = false
    var ready = false
    var loading = false

    /**
     * Returns null once the AdropInterstitialAd has been garbage collected, and reportMetric then
     * skips the listener lookup.
     */
    val parent get() = parentRef.get()

    // The parent's listener is looked up, but null is always handed back.
    val listener: AdListener?
        get() {
            parent?.interstitialAdListener
            return null
        }

    /**
     * Runs on the main thread because the Handler given to ResultReceiver uses the main looper;
     * any result code other than 1002 is ignored.
     */
    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        if (resultCode == 1002) {
            // getInt yields 0 for a missing key, and a null bundle yields null, so neither case
            // matches any branch below.
            val action: Int? = resultData?.getInt("Adrop_Interstitial_Action")

            when {
                action == 2002 -> reportMetric(AdropMetricCode.CLOSE)
                // Impression branch: the server report runs asynchronously and only when the ad
                // has an id, while the local metric is dispatched at once without waiting for it.
                action == 2000 -> {
                    ad?.id?.also {
                        val sdk = AdropInternal.getInstance()
                        sdk.scope.launch {
                            sdk.api.report(AdropMetricCode.AD_IMPR, it, unitId)
                        }
                        reportMetric(AdropMetricCode.AD_IMPR)
                    }
                }
                action == 2003 -> reportMetric(AdropMetricCode.OPEN)
                action == 2001 -> {
                    // A missing URL becomes an empty string before it is handed to
                    // UrlLauncher.openUrl.
                    val landing = resultData?.getString("Adrop_Interstitial_Open_Url")

                    ad?.id?.also {
                        // The landing page opens on every click while the context is alive, even
                        // though the click report below is sent at most once per success.
                        contextRef.get()?.also { ctx -> UrlLauncher.openUrl(ctx, landing.orEmpty()) }

                        // The flag is set before the launched task starts and then replaced by the
                        // send result, so a failed send lets a later click try again.
                        if (!clickReported) {
                            clickReported = true
                            val sdk = AdropInternal.getInstance()
                            sdk.scope.launch {
                                clickReported = sdk.api.report(AdropMetricCode.AD_CLICK, it, unitId)
                            }
                            reportMetric(AdropMetricCode.AD_CLICK)
                        }
                    }
                }
                action == 2004 -> reportMetric(AdropMetricCode.OPEN_INVALID)
            }
        }
    }

    fun reportMetric(code: AdropMetricCode, error: AdropErrorCode? = null) {
        // Dispatch runs on the SDK's background executor, so the parent and listener lookups
        // happen off the caller's thread.
        AdropInternal.getInstance().backgroundThreadExecutor.execute {
            // Every code but ordinal 2 consults the parent's listener.
            when (code.ordinal) {
                0, 1, 3, 4, 5, 6, 7 -> if (parent != null) listener
            }
        }
    }

    /**
     * 해당 광고를 오픈한다
     */
    fun showAd(activity: Activity) {
        Intent(activity, AdropInterstitialAdActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK

            // The receiver itself is parcelled into the intent, which is how the activity's
            // results reach onReceiveResult.
            putExtra(
                    "interstitial_result_receiver",
                    this@AdropInterstitialAdImpl
            )

            // With no loaded ad, the creative and id extras are null.
            putExtra("interstitial_web_data", ad?.creative)
            putExtra("interstitial_unit_id", unitId)
            putExtra("interstitial_tx_id", ad?.id)
        }.also { activity.startActivity(it) }
    }

    /**
     * Returns false and evicts the ad's cache entry when the context has been collected; a null ad
     * or id gives an empty-string key.
     */
    internal fun validateContext(requestAd: RequestAd?): Boolean {
        if (contextRef.get() == null) {
            AdCache.remove(requestAd?.id.orEmpty())
            return false
        }

        return true
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
