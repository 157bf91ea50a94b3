/*
 * Wraps a lazily built AdropInterstitialAdImpl and checks its state before each public call either
 * acts on it or queues work on AdropInternal's normalQueue. load checks the unit, target country,
 * initialization and activation before it marks the impl as loading. show refuses while loading,
 * after a successful show, or when there is no ad id. destroy clears both context references and
 * removes the cached ad from AdCache.
 */
package io.adrop.ads.interstitial

import adunit.AdUnit
import io.adrop.ads.cache.AdCache
import sdk.AdropSdk
import io.adrop.ads.AdropInternal
import io.adrop.ads.model.AdUnitFormat
import io.adrop.ads.model.AdropErrorCode
import io.adrop.ads.model.AdropMetricCode
import listener.AdListener
import app.ads.util.HashUtils

import android.app.Activity
import android.content.Context

import java.lang.ref.WeakReference

class AdropInterstitialAd(private val contextRef: WeakReference<Context>, unitId: String) {
    constructor(context: Context, unitId: String) : this(WeakReference(context), unitId)

    /**
     * Built on the first read of adropInterstitialAdImpl and reset to null by destroy; load, show
     * and isLoaded all go through that getter, so calling any of them builds the impl.
     */
    private var adImpl: AdropInterstitialAdImpl? = null

    internal var adUnit: AdUnit = AdUnit(unitId, AdUnitFormat.INTERSTITIAL)

    // region Getter
    val unitId: String
        get() = adUnit.unitId

    // The listener is not stored; reads always return null and writes are ignored.
    var interstitialAdListener: AdListener?
        get() = null
        set(value) {}

    /**
     * Empty when no impl exists yet, because this getter does not create one, or when the helper
     * returns null for the ad id.
     */
    val creativeId: String
        get() = adImpl?.let { HashUtils.extractAfterUnderscore(it.ad?.id) } ?: ""

    // endregion

    fun destroy() {
        contextRef.clear()

        // Inside apply, contextRef and parentRef resolve to the impl's own references, so this
        // clears the impl's context as well as the wrapper's.
        adImpl?.apply {
            contextRef.clear()
            parentRef.clear()
            ad?.id?.let {
                AdCache.remove(it)
            }
        }
        adImpl = null
    }

    internal val adropInterstitialAdImpl: AdropInterstitialAdImpl?
        get() {
            if (adImpl == null)
                // After destroy the outer contextRef is already cleared, so an impl rebuilt here
                // holds an empty context reference.
                adImpl = AdropInterstitialAdImpl(
                    WeakReference(contextRef.get()),
                    unitId,
                    WeakReference(this)
                )

            return adImpl
        }

    fun isLoaded(): Boolean {
        if (adropInterstitialAdImpl == null)
            return false

        return adropInterstitialAdImpl!!.ad?.id?.isNotEmpty() == true
    }

    fun load() {
        if (adropInterstitialAdImpl == null)
            return

        // The checks run in this order and the first match wins: an ad that is both loaded and
        // loading reports ERROR_CODE_AD_LOAD_DUPLICATED.
        val error = when {
            adropInterstitialAdImpl!!.unitId.isEmpty() -> AdropErrorCode.ERROR_CODE_INVALID_UNIT
            adropInterstitialAdImpl!!.ad?.id?.isNotEmpty() == true -> AdropErrorCode.ERROR_CODE_AD_LOAD_DUPLICATED
            adropInterstitialAdImpl!!.loading -> AdropErrorCode.ERROR_CODE_AD_LOADING
            else -> null
        }

        if (error != null) {
            adropInterstitialAdImpl!!.reportMetric(AdropMetricCode.INVALID, error)
            return
        }

        val isTargetCountry = AdropInternal.getInstance().enabled
        if (!isTargetCountry) {
            adropInterstitialAdImpl!!.reportMetric(
                AdropMetricCode.INVALID,
                AdropErrorCode.ERROR_CODE_NOT_TARGET_COUNTRY
            )
        } else {
            try {
                // The value is not used; only the exception matters, and a failure to get the SDK
                // context is treated as an uninitialized SDK.
                AdropInternal.getInstance().context
            } catch (e: Exception) {
                adropInterstitialAdImpl!!.reportMetric(
                    AdropMetricCode.INVALID,
                    AdropErrorCode.ERROR_CODE_INITIALIZE
                )
                return
            }

            // This operation is queued before the activation check below, so it is queued even
            // when the load ends with ERROR_CODE_AD_INACTIVE.
            AdropInternal.getInstance().normalQueue.addOperation(AdropInterstitialAdImplTryAdClosure1x1(AdropInternal.getInstance(), adropInterstitialAdImpl!!))

            // The inactive check applies only in production, and it is skipped for unit ids that
            // contain PUBLIC_TEST_UNIT_ID.
            if (AdropSdk.isProduction &&
                !AdropInternal.getInstance().config.isActive &&
                !adropInterstitialAdImpl!!.unitId.contains("PUBLIC_TEST_UNIT_ID")) {
                adropInterstitialAdImpl!!.reportMetric(AdropMetricCode.INVALID, AdropErrorCode.ERROR_CODE_AD_INACTIVE)
            } else {
                // loading is set before the load is queued, so a second load call made in the
                // meantime is rejected with ERROR_CODE_AD_LOADING.
                adropInterstitialAdImpl!!.loading = true
                AdropInternal.getInstance().normalQueue.addOperation(AdropInterstitialAdImplLoadClosure1x1(AdropInternal.getInstance(), adropInterstitialAdImpl!!))
                AdropInternal.getInstance().config.refreshIfStale()
            }
        }
    }

    fun show(fromActivity: Activity) {
        if (adropInterstitialAdImpl == null)
            return

        val error = when {
            adropInterstitialAdImpl!!.loading -> AdropErrorCode.ERROR_CODE_AD_LOADING
            adropInterstitialAdImpl!!.ready -> AdropErrorCode.ERROR_CODE_AD_SHOWN
            adropInterstitialAdImpl!!.ad?.id.isNullOrEmpty() -> AdropErrorCode.ERROR_CODE_AD_EMPTY
            else -> null
        }

        if (error != null) {
            adropInterstitialAdImpl!!.reportMetric(AdropMetricCode.OPEN_INVALID, error)
        } else {
            try {
                adropInterstitialAdImpl!!.showAd(fromActivity)
                // Set only after showAd returns normally. When it throws, ready stays false, a
                // later show is not blocked as already shown, and the failure is reported with a
                // null error code.
                adropInterstitialAdImpl!!.ready = true
            } catch (e: Exception) {
                adropInterstitialAdImpl!!.reportMetric(AdropMetricCode.OPEN_INVALID, null)
            }
        }
    }
}
