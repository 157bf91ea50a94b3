/*
 * Hosts a native ad's creative in a web view and reports each outcome to the ad's listener. loadAd
 * checks for a load in progress or an ad already loaded, then checks that the SDK is enabled,
 * initialized and active. It then requests an ad on the SDK coroutine scope and passes the
 * creative to AdCache on the UI thread. The AdCache callback clears loading and keeps the ad only
 * if the owner still exists. reportMetric posts every listener call to the UI thread. The owning
 * AdropNativeAd is held weakly, so listener calls stop once it is gone.
 */
package io.adrop.ads.nativeAd

import ads.request.RequestAd
import ads.request.RequestAdData
import app.adrop.AdropClickListener
import app.adrop.AdropNativeAd
import app.ads.util.HashUtils
import app.ads.util.UrlLauncher
import sdk.AdropSdk
import io.adrop.ads.cache.AdCache
import io.adrop.ads.webview.AdropWebView
import io.adrop.ads.webview.AdropWebViewClient
import io.adrop.ads.webview.AdropViewProvider
import io.adrop.ads.AdropInternal
import kotlinx.coroutines.launch
import io.adrop.ads.model.AdUnitFormat
import io.adrop.ads.model.AdropErrorCode
import io.adrop.ads.model.AdropMetricCode
import webview.AdropNativeRenderer
import android.content.Context
import android.view.MotionEvent
import java.lang.ref.WeakReference

/**
 * Web view that requests, loads and shows the creative for an [AdropNativeAd]
 * and forwards the resulting events to the ad's listener.
 */
class AdropNativeHost(
    context: Context,
    private val parentRef: WeakReference<AdropNativeAd>,
) : AdropWebView(context) {

    /**
     * Set only by a successful load; while non-null, loadAd reports a duplicate load and returns.
     */
    var ad: RequestAd? = null
    /**
     * Stays true from the request launch until the response fails or the AdCache callback runs, so
     * a second loadAd in that window is rejected.
     */
    var loading = false
        private set
    /**
     * When true, both touch handlers return false, so the view neither intercepts nor consumes
     * touches.
     */
    internal var preventClick = false

    val creativeId: String
        get() = HashUtils.extractAfterUnderscore(ad?.id)

    /**
     * Null once the owner has been garbage-collected or destroy has cleared the reference.
     */
    private val nativeAd
        get() = parentRef.get()

    /**
     * Falls back to an empty string when the owner is gone, so any later request or report uses an
     * empty unit id.
     */
    internal val unitId
        get() = nativeAd?.unitId ?: ""

    val hasNoNativeAd
        get() = nativeAd == null

    private var clickTracked = false
    var adShown = false

    constructor(context: Context, nativeAd: AdropNativeAd) : this(context, WeakReference(nativeAd))

    /**
     * The reference is cleared before eviction, so a load that finishes afterwards fails
     * validateAd and calls no listener.
     */
    override fun destroy() {
        parentRef.clear()
        ad?.id?.let { adId -> AdCache.remove(adId) }
        super.destroy()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (preventClick) false else super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (preventClick) false else super.onTouchEvent(ev)
    }

    override fun createViewProvider(): AdropViewProvider = AdropNativeRenderer(this)

    /**
     * The passed ad is used only for its id, and a null ad evicts under the empty-string key.
     */
    fun validateAd(ad: RequestAd?): Boolean {
        if (hasNoNativeAd) {
            AdCache.remove(ad?.id ?: "")
            return false
        }
        return true
    }

    fun handleClick() {
        // Clicks before an ad is loaded do nothing; a missing destination is opened as an empty
        // string.
        val adId = ad?.id ?: return
        val destination = ad?.destinationURL ?: ""
        UrlLauncher.openUrl(context, destination)
        // The URL opens on every click, but the click metric is sent again only until one send
        // succeeds. The flag is set before the send, so a click meanwhile sends nothing.
        if (clickTracked) return
        clickTracked = true
        val adSdk = AdropInternal.getInstance()
        adSdk.scope.launch {
            clickTracked = adSdk.api.report(AdropMetricCode.AD_CLICK, adId, unitId)
        }
        // onAdClick runs only on clicks that start a metric send, not on every click.
        reportMetric(AdropMetricCode.AD_CLICK, null)
    }

    fun reportMetric(code: AdropMetricCode, errorCode: AdropErrorCode?) {
        // Posting to the UI thread lets callers on the coroutine scope fire listener callbacks
        // safely.
        AdropInternal.getInstance().uiThreadExecutor.execute { dispatchListenerEvent(code, this, errorCode) }
    }

    fun loadAd() {
        if (loading) {
            reportMetric(AdropMetricCode.INVALID, AdropErrorCode.ERROR_CODE_AD_LOADING)
        }
        if (loading) return
        if (ad != null) {
            reportMetric(AdropMetricCode.INVALID, AdropErrorCode.ERROR_CODE_AD_LOAD_DUPLICATED)
            return
        }

        val adSdk = AdropInternal.getInstance()
        if (!adSdk.enabled) {
            reportMetric(AdropMetricCode.INVALID, AdropErrorCode.ERROR_CODE_NOT_TARGET_COUNTRY)
            return
        }

        try {
            adSdk.checkInitialized()
        } catch (e: Exception) {
            reportMetric(AdropMetricCode.INVALID, AdropErrorCode.ERROR_CODE_INITIALIZE)
            return
        }

        // AD_TRY is sent before the inactive check, so a try is counted even when the unit is then
        // rejected.
        adSdk.scope.launch {
            adSdk.api.report(AdropMetricCode.AD_TRY, "AD_TRY", unitId)
        }

        // The inactive check applies only in production, and unit ids containing the public test
        // id bypass it.
        if (AdropSdk.isProduction && !adSdk.config.isActive && !unitId.contains("PUBLIC_TEST_UNIT_ID")) {
            reportMetric(AdropMetricCode.INVALID, AdropErrorCode.ERROR_CODE_AD_INACTIVE)
            return
        }

        loading = true
        adSdk.scope.launch {
            val response = adSdk.api.requestAd(unitId)
            val requestAdData = response.data?.data as RequestAdData?
            val requestAd = requestAdData?.requestAd
            val id = requestAd?.id ?: ""
            val creative = requestAd?.creative
            // If the response has no error and no creative, the listener receives
            // ERROR_CODE_AD_NO_FILL.
            if (response.error != null || creative == null) {
                reportMetric(AdropMetricCode.INVALID, response.error)
                loading = false
                return@launch
            }
            adSdk.uiThreadExecutor.execute {
                loadCreative(id, this@AdropNativeHost, requestAd)
            }
        }

        // This runs right after the request is launched and does not wait for the response.
        adSdk.config.refreshIfStale()
    }

    companion object {
        private fun dispatchListenerEvent(
            metricCode: AdropMetricCode,
            nativeAdHost: AdropNativeHost,
            errorCode: AdropErrorCode?,
        ) {
            // Any other code, such as AD_IMPR, produces no listener call.
            when (metricCode) {
                AdropMetricCode.INVALID -> {
                    nativeAdHost.nativeAd?.let {
                        it.listener?.onAdFailedToReceive(
                            it,
                            errorCode ?: AdropErrorCode.ERROR_CODE_AD_NO_FILL,
                        )
                    }
                }

                AdropMetricCode.VALID -> {
                    nativeAdHost.nativeAd?.let { it.listener?.onAdReceived(it) }
                }

                AdropMetricCode.AD_CLICK -> {
                    nativeAdHost.nativeAd?.let { it.listener?.onAdClick(it) }
                }

                else -> Unit
            }
        }

        // Loads the creative through AdCache and reports the result once it is ready.
        private fun loadCreative(adId: String, nativeHost: AdropNativeHost, ad: RequestAd?) {
            AdCache.load(adId, nativeHost, ad?.creative, callback = { errorCode ->
                nativeHost.loading = false
                if (!nativeHost.validateAd(ad)) {
                    return@load null
                }
                if (ad != null && ad.id?.isNotEmpty() == true &&
                    (ad.format ?: AdUnitFormat.NULL) == 4 &&
                    errorCode == null
                ) {
                    nativeHost.ad = ad
                    // This replaces any earlier client, so clicks on this creative go to the click
                    // listener bound to this host.
                    nativeHost.webViewClient = AdropWebViewClient().apply {
                        setListener(AdropClickListener(nativeHost))
                    }
                    nativeHost.reportMetric(AdropMetricCode.VALID, null)
                } else {
                    nativeHost.ad = null
                    nativeHost.reportMetric(AdropMetricCode.INVALID, errorCode)
                }
            })
        }
    }
}
