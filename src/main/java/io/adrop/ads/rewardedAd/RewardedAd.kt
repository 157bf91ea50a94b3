/*
 * Wraps a rewarded ad unit and checks state before each load or show, reporting any refusal as a
 * metric rather than throwing. A lazily built AdropRewardedAdImpl holds the loaded ad, the loading
 * and shown flags and the reward callback. Callers load(), then call show() with an activity and a
 * reward handler once isLoaded is true. destroy() drops all references and evicts the cached ad.
 */
package io.adrop.ads.rewardedAd

import adunit.AdUnit
import listener.RewardedAdListener
import app.ads.util.HashUtils
import android.app.Activity
import android.content.Context
import io.adrop.ads.cache.AdCache
import io.adrop.ads.AdropInternal
import io.adrop.ads.model.AdUnitFormat
import io.adrop.ads.model.AdropErrorCode
import io.adrop.ads.model.AdropMetricCode
import sdk.AdropSdk
import java.lang.ref.WeakReference

class RewardedAd(
    private val contextRef: WeakReference<Context>,
    unitId: String,
) {
    constructor(context: Context, unitId: String) : this(
        WeakReference(context),
        unitId
    )

    internal var adUnit: AdUnit = AdUnit(unitId, AdUnitFormat.REWARDED)

    private var adImpl: AdropRewardedAdImpl? = null
    /**
     * Built on first access and then reused. After destroy() it is rebuilt from contextRef, which
     * destroy() has cleared, so the new impl holds an empty context reference.
     */
    internal val adropRewardedAdImpl: AdropRewardedAdImpl?
        get() {
            if (adImpl == null) {
                adImpl = AdropRewardedAdImpl(
                    WeakReference(contextRef.get()),
                    unitId,
                    WeakReference(this)
                )
            }
            return adImpl
        }

    // The listener is not retained; reads always return null.
    var rewardedAdListener: RewardedAdListener?
        get() = null
        set(value) {}

    val unitId: String
        get() = adUnit.unitId

    val creativeId: String
        get() = adImpl?.let { impl ->
            HashUtils.extractAfterUnderscore(impl.ad?.id)
        } ?: ""

    /**
     * Goes through the creating getter. For an ad that was never loaded, this builds an impl whose
     * ad is null, and only its references are cleared. When an ad exists, its id is also removed
     * from AdCache and its player is released.
     */
    fun destroy() {
        adropRewardedAdImpl?.let {
            it.contextRef.clear()
            it.parentRef.clear()
            it.rewardListener = null
            it.ad?.id?.let { adId ->
                AdCache.remove(adId)
                PlayerViewRegistry.releaseAsync(adId)
            }
        }
        adImpl = null
        contextRef.clear()
    }

    /**
     * True only when the impl holds an ad with a non-empty id; reading this never builds an impl.
     */
    val isLoaded: Boolean
        get() = adImpl?.let { impl ->
            impl.ad?.id?.isNotEmpty() == true
        } ?: false

    /**
     * The checks run in order, so an empty unit id is reported before a duplicate or an
     * in-progress load. Each refusal sends one INVALID metric and makes no request.
     */
    fun load() {
        adropRewardedAdImpl?.also { impl ->
            val error = when {
                impl.unitId.isEmpty() -> AdropErrorCode.ERROR_CODE_INVALID_UNIT
                impl.ad != null && impl.ad?.id?.isNotEmpty() == true -> AdropErrorCode.ERROR_CODE_AD_LOAD_DUPLICATED
                impl.isLoading -> AdropErrorCode.ERROR_CODE_AD_LOADING
                else -> null
            }

            error?.let {
                impl.reportMetric(AdropMetricCode.INVALID, it)
                return
            }

            AdropInternal.getInstance().run {
                if (!enabled) {
                    impl.reportMetric(AdropMetricCode.INVALID, AdropErrorCode.ERROR_CODE_NOT_TARGET_COUNTRY)
                    return
                }

                // Reading context serves as a probe: if it throws, the SDK is treated as not
                // initialized.
                try {
                    context
                } catch (e: Exception) {
                    impl.reportMetric(
                        AdropMetricCode.INVALID,
                        AdropErrorCode.ERROR_CODE_INITIALIZE
                    )
                    return
                }

                // This is queued before the inactive-config check, so it runs even when that check
                // returns below.
                backgroundThreadExecutor.execute { tryAd(this, impl) }

                // In production, an inactive config blocks loading unless the unit id contains the
                // public test id marker.
                if(AdropSdk.isProduction && !config.isActive && !impl.unitId.contains("PUBLIC_TEST_UNIT_ID")) {
                    impl.reportMetric(AdropMetricCode.INVALID, AdropErrorCode.ERROR_CODE_AD_INACTIVE)
                    return
                }

                // Set before loadCreative is queued, so a second load() in the meantime is refused
                // with AD_LOADING.
                impl.isLoading = true

                backgroundThreadExecutor.execute { loadCreative(this, impl) }

                config.refreshIfStale()
            }
        }
    }

    /**
     * Refuses with OPEN_INVALID while loading, after the ad was already shown (isReady), or when
     * no ad id exists. isReady is set only after showAd returns, so if showAd throws, the flag
     * stays false and OPEN_INVALID is reported with a null error.
     */
    fun show(fromActivity: Activity, userDidEarnRewardHandler: (reward: Int, quantity: Int) -> Unit) {
        adropRewardedAdImpl?.also { impl ->
            impl.isLoading.let { loading ->
                val code = when {
                    loading -> AdropErrorCode.ERROR_CODE_AD_LOADING
                    impl.isReady -> AdropErrorCode.ERROR_CODE_AD_SHOWN
                    impl.ad?.id?.isNotEmpty() == true -> null
                    else -> AdropErrorCode.ERROR_CODE_AD_EMPTY
                }

                code?.let {
                    impl.reportMetric(AdropMetricCode.OPEN_INVALID, it)
                } ?: run {
                    try {
                        impl.apply {
                            rewardListener = userDidEarnRewardHandler
                            showAd(fromActivity)
                            isReady = true
                        }
                    } catch (e: Exception) {
                        impl.reportMetric(
                            AdropMetricCode.OPEN_INVALID,
                            null
                        )
                    }
                }
            }
        }
    }
}
