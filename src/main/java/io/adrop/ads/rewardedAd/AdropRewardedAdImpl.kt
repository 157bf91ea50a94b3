/*
 * Holds the state of one rewarded ad and receives results from the full-screen ad activity. showAd
 * starts AdropRewardedAdActivity with this object as a ResultReceiver, along with the creative,
 * unit id and transaction id. The activity's results come back through onReceiveResult, which
 * reports impressions and clicks to the API, opens click URLs, passes rewards to rewardListener
 * and forwards metrics. reportMetric hands each metric to notifyListener on the background
 * executor. The context and the owning RewardedAd are held weakly, so each use checks whether they
 * still exist.
 */
package io.adrop.ads.rewardedAd

import ads.request.RequestAd
import app.ads.util.UrlLauncher
import io.adrop.ads.cache.AdCache
import io.adrop.ads.AdropInternal
import kotlinx.coroutines.launch
import io.adrop.ads.model.AdropErrorCode
import io.adrop.ads.model.AdropMetricCode
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import java.lang.ref.WeakReference

class AdropRewardedAdImpl(
    val contextRef: WeakReference<Context>,
    val unitId: String,
    val parentRef: WeakReference<RewardedAd>,
) : ResultReceiver(Handler(Looper.getMainLooper())) {

    var isReady = false
    var isLoading = false
    var isClicked = false
    /**
     * Set by the load closure only when a loaded ad passes its format check, and cleared
     * otherwise; showAd reads its creative and id.
     */
    var ad: RequestAd? = null

    var rewardListener: ((type: Int, amount: Int) -> Unit)? = null

    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        // Any other result code is ignored; a missing bundle or an unknown action matches no
        // branch.
        if (resultCode != 1003) return
        when (resultData?.getInt("adrop_rewarded_action")) {
            3000 -> {
                // Impressions and clicks are handled only while an ad with an id is loaded;
                // otherwise the action is dropped.
                ad?.id?.let {
                    with(AdropInternal.getInstance()) {
                        // The API report runs on the shared coroutine scope and reportMetric on
                        // the background executor, so the two are not ordered.
                        scope.launch {
                            api.report(
                                AdropMetricCode.AD_IMPR,
                                it,
                                unitId
                            )
                        }
                    }
                    reportMetric(AdropMetricCode.AD_IMPR)
                }
            }

            3001 -> {
                // The !! cannot throw here, because reaching 3001 means resultData was non-null; a
                // missing URL is passed on as an empty string.
                val openUrl = resultData!!.getString("adrop_rewarded_open_url")
                ad?.id?.let {
                    // The URL is opened on every click, even when the click report is skipped.
                    contextRef.get()?.let { context ->
                        UrlLauncher.openUrl(
                            context,
                            openUrl ?: ""
                        )
                    }
                    // isClicked is set before the send and then replaced by its result, so clicks
                    // keep being reported until one send succeeds, and clicks that arrive while a
                    // send is still running are not reported again.
                    if (!isClicked) {
                        isClicked = true
                        with(AdropInternal.getInstance()) {
                            scope.launch {
                                isClicked =
                                    api
                                        .report(AdropMetricCode.AD_CLICK, it, unitId)
                            }
                        }

                        reportMetric(AdropMetricCode.AD_CLICK)
                    }
                }
            }

            3004 -> {
                reportMetric(AdropMetricCode.OPEN_INVALID)
            }

            3005 -> {
                // The same non-null reasoning applies as for 3001; missing keys read as 0.
                val rewardType =
                    resultData!!.getInt("adrop_rewarded_earn_type")
                val rewardAmount =
                    resultData.getInt("adrop_rewarded_earn_amount")
                // The reward goes only to rewardListener and is not sent through reportMetric.
                rewardListener?.invoke(rewardType, rewardAmount)
            }

            3002 -> {
                reportMetric(AdropMetricCode.CLOSE)
            }

            3003 -> {
                reportMetric(AdropMetricCode.OPEN)
            }
        }
    }

    fun getParent() = parentRef.get()

    /**
     * Null when the parent has been collected or has no listener set.
     */
    fun getAdListener() = getParent()?.rewardedAdListener

    fun reportMetric(code: AdropMetricCode, errorCode: AdropErrorCode? = null) {
        // notifyListener is a companion function, so this instance is passed to it explicitly.
        AdropInternal.getInstance().backgroundThreadExecutor.execute {
            notifyListener(code, this, errorCode)
        }
    }

    fun showAd(activity: Activity) {
        val intent = Intent(activity, AdropRewardedAdActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // ResultReceiver is Parcelable, so this object can ride in the intent and get the
        // activity's results.
        intent.putExtra("rewarded_result_receiver", this)
        // With no loaded ad, the creative and transaction id extras are null.
        intent.putExtra("rewarded_web_data", ad?.creative)
        intent.putExtra("rewarded_unit_id", unitId)
        intent.putExtra("rewarded_tx_id", ad?.id)
        activity.startActivity(intent)
    }

    companion object {

        private fun notifyListener(
            code: AdropMetricCode,
            rewardedAd: AdropRewardedAdImpl,
            errorCode: AdropErrorCode? = null
        ) {
            // The listener is looked up only for these metric codes (by ordinal)
            when (code.ordinal) {
                0, 1, 3, 4, 5, 6, 7 -> rewardedAd.apply {
                    getParent()?.let {
                        getAdListener()
                    }
                }
            }
        }

        /**
         * The load callback uses this to skip all work once the context is gone, evicting the
         * cached creative for that ad.
         */
        fun isContextAlive(ad: AdropRewardedAdImpl, data: RequestAd?): Boolean {
            if (ad.contextRef.get() == null) {
                AdCache.remove(data?.id ?: "")
                return false
            }
            return true
        }
    }
}
