/*
 * Loads, filters and shows popup ads for one ad unit, and turns the popup screen's actions into
 * metrics and server reports. setReceivedAd hands the ads to buildPopupAds on the SDK background
 * executor. buildPopupAds drops campaigns hidden for today, posts web view cache loads to the main
 * thread and stores the built PopupAd list in popupAds. showPopup passes that list and this
 * object, as a ResultReceiver, to AdropPopupAdActivity, and the activity's results arrive in
 * onReceiveResult on the main looper. There each action is deduplicated per tx id where needed,
 * reported through the SDK coroutine scope and forwarded by sendMetric to handleMetricCallback on
 * the background executor.
 */
package io.adrop.ads.popupAd

import ads.request.RequestAd2
import app.ads.util.UrlLauncher
import handlers.PopupAdListener
import handlers.PopupWebView
import io.adrop.ads.cache.AdCache
import io.adrop.ads.AdropInternal
import io.adrop.ads.model.AdUnitFormat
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
import java.util.Calendar
import kotlinx.coroutines.launch

/**
 * Context and parent are held weakly, so each use goes through get() and skips its work once the
 * referent is collected; the main-looper Handler makes onReceiveResult run on the main thread.
 */
class AdropPopupAdImpl(
    val contextRef: WeakReference<Context>,
    val unitId: String,
    val parentRef: WeakReference<PopupAdParent>,
) : ResultReceiver(Handler(Looper.getMainLooper())) {
    companion object {
        @JvmStatic
        fun handleMetricCallback(code: AdropMetricCode, impl: AdropPopupAdImpl, errorCode: AdropErrorCode?) {
            // The codes fall into two groups, and each group acts only while the parent is still
            // reachable; any other code, such as OPEN_INVALID, matches else and is ignored.
            when (code) {
                AdropMetricCode.IMPRESSION,
                AdropMetricCode.AD_IMPR,
                AdropMetricCode.AD_CLICK,
                AdropMetricCode.CLOSE,
                AdropMetricCode.AD_TODAY_OFF,
                AdropMetricCode.POPUP_TODAY_OFF,
                AdropMetricCode.INVALID,
                -> {
                    impl.getParentView()?.let {
                        impl.notifyListener()
                    }
                }

                AdropMetricCode.POPUP_DIM,
                AdropMetricCode.POPUP_CLOSE,
                AdropMetricCode.OPEN,
                -> {
                    impl.getParentView()?.let {
                        impl.getParentView()?.closeListener
                    }
                }

                else -> {}
            }
        }

        @JvmStatic
        fun buildPopupAds(
            ads: List<RequestAd2?>,
            impl: AdropPopupAdImpl,
            sdk: AdropInternal,
        ) {
            val filteredAds = ads.filter { ad: RequestAd2? ->
                val core = sdk.core()
                // A null ad gives the key unitId + "_null", so all null entries share one stored
                // hide timestamp.
                val key = impl.unitId + "_" + ad?.cpId
                val neverShowAgainToday: Long = core.preferences.getPopupAdNeverShowCampaignAgainToday(key)
                val now = System.currentTimeMillis()

                val neverShowCal: Calendar = Calendar.getInstance().also { it.timeInMillis = neverShowAgainToday }
                val nowCalYear = Calendar.getInstance().also { it.timeInMillis = now }
                // A stored timestamp from today passes all three checks, so the ad is dropped.
                // Example: stored on day 120 at 09:00 and now day 120 at 15:00 of the same month
                // and year, so the ad is skipped; on day 121 the check 120 >= 121 fails and the ad
                // is kept.
                if (neverShowCal.get(Calendar.YEAR) >= nowCalYear.get(Calendar.YEAR)) {
                    if (neverShowCal.get(Calendar.MONTH) >= nowCalYear.get(Calendar.MONTH)) {
                        if (neverShowCal.get(Calendar.DAY_OF_YEAR) >= nowCalYear.get(
                                Calendar.DAY_OF_YEAR,
                            )
                        ) {
                            // never show again today
                            return@filter false
                        }
                    }
                }


                return@filter true
            }

            // Each PopupAd is built at once on the calling background thread, while its web view
            // and cache load are posted to the main thread and run later; a collected context
            // skips only the web view step.
            impl.popupAds = filteredAds.map { ad ->
                val context = impl.contextRef.get()
                if (context !== null) {
                    Handler(Looper.getMainLooper()).post {
                        val webView = PopupWebView(context, null)

                        AdCache.load(
                            ad?.id ?: "",
                            webView,
                            ad?.creative,
                            AdropPopupAdImplSetReceivedAdClosure1x1x1x1x1(impl, ad?.id ?: "", filteredAds),
                        )
                    }
                }
                // Missing fields fall back to empty strings, zero size and format index 5, and
                // inside popupOptions to index 0 and the listed flag defaults. An index outside an
                // enum's entries throws IndexOutOfBoundsException here.
                return@map PopupAd(
                    id = ad?.id ?: "",
                    creative = ad?.creative ?: "",
                    format = AdUnitFormat.entries[ad?.format ?: 5],
                    callToAction = ad?.callToAction ?: "",
                    destinationURL = ad?.destinationURL ?: "",
                    width = ad?.creativeSize?.w ?: 0.0,
                    height = ad?.creativeSize?.h ?: 0.0,
                    popupOptions = ad?.popupOptions?.let {
                        PopupOptions(
                            type = PopupType.entries[it.type ?: 0],
                            closeButtonPosition = PopupCloseButtonPosition.entries[it.closeButtonPosition
                                ?: 0],
                            useHideForToday = it.useHideForToday ?: true,
                            useHideThisAdForToday = it.useHideThisAdForToday ?: false,
                            useDimTapToClose = it.useDimTapToClose ?: true,
                            backgroundDimOpacity = it.backgroundDimOpacity ?: 80,
                        )
                    },
                    cpId = ad?.cpId,
                )
            }
            // An empty result, for example when every campaign was hidden today, is reported as
            // INVALID with ERROR_CODE_AD_EMPTY and ends loading; a non-empty list leaves isLoading
            // as it was.
            if (impl.popupAds.isEmpty()) {
                impl.sendMetric(AdropMetricCode.INVALID, AdropErrorCode.ERROR_CODE_AD_EMPTY)
                impl.isLoading = false
            }
        }

        const val defaultValue = 0
    }

    /**
     * These maps are keyed by the tx id the popup screen sends, which the click branch matches
     * against PopupAd.id. They live in memory for this instance only, and the filter in
     * buildPopupAds reads the preference store, not hideForTodayAds.
     */
    val clickedAds = hashMapOf<String, Boolean>()
    val impressedAds = hashMapOf<String, Boolean>()
    val hideForTodayAds = hashMapOf<String, Boolean>()
    var isShowing = false
    var isLoading = false
    /**
     * Empty until buildPopupAds finishes on the background executor, so a showPopup call before
     * that passes an empty list.
     */
    var popupAds: List<PopupAd> = emptyList()
    /**
     * Destination of the last click, or "" when the tx id matches no ad.
     */
    var clickUrl: String? = null

    fun getParentView(): PopupAdParent? {
        return this.parentRef.get()
    }

    fun notifyListener(): PopupAdListener? {
        return getParentView()?.popupAdListener
    }

    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        // Results with any other code are ignored; a bundle without an action gives null, which
        // matches no branch.
        if (resultCode != 1004) {
            return
        }

        val action = resultData?.getInt("Adrop_popup_Ad_Action")
        when (action) {
            // impression
            4000 -> {
                val txId = resultData?.getString("popup_ad_tx_id")
                // Reported at most once per tx id, both to the server and as a local metric.
                if (txId != null && impressedAds[txId] != true) {
                    impressedAds[txId] = true
                    val sdk = AdropInternal.getInstance()
                    sdk.scope.launch {
                        sdk.api.report(AdropMetricCode.AD_IMPR, txId, unitId)
                    }
                    sendMetric(AdropMetricCode.AD_IMPR, null)
                }
            }

            // click
            4001 -> {
                val txId = resultData?.getString("popup_ad_tx_id")
                if (txId != null) {
                    clickUrl = popupAds.find { it.id == txId }?.destinationURL ?: ""
                    val sdk = AdropInternal.getInstance()
                    val getParentView = getParentView()
                    // The URL opens on every click, repeats included, because this runs before the
                    // duplicate check; it is skipped when the parent is collected or
                    // handleAdClickCustom is true.
                    if (getParentView != null && !getParentView.handleAdClickCustom) {
                        UrlLauncher.openUrl(sdk.context, clickUrl ?: "")
                    }
                    // The clicked flag is set before the report and then replaced by its result,
                    // so only a click after a failed report is tracked again.
                    if (clickedAds[txId] == true) {
                        // already clicked
                        return
                    }
                    clickedAds[txId] = true
                    sdk.scope.launch {
                        val result = sdk.api.report(AdropMetricCode.AD_CLICK, txId, unitId)
                        clickedAds[txId] = result
                    }
                    sendMetric(AdropMetricCode.AD_CLICK, null)
                }
            }

            // hide for today
            4005, 4006 -> {
                val txId = resultData?.getString("popup_ad_tx_id")
                // Both actions send the local POPUP_TODAY_OFF metric and the server AD_TODAY_OFF
                // report, once per tx id.
                if (txId != null && hideForTodayAds[txId] != true) {
                    hideForTodayAds[txId] = true
                    sendMetric(AdropMetricCode.POPUP_TODAY_OFF, null)
                    val sdk = AdropInternal.getInstance()
                    sdk.scope.launch {
                        sdk.api.report(AdropMetricCode.AD_TODAY_OFF, txId, unitId)
                    }
                }
            }

            // The remaining actions map one-to-one onto metrics with no dedup and no server
            // report.
            4008 -> {
                sendMetric(AdropMetricCode.POPUP_CLOSE, null)
            }

            4007 -> {
                sendMetric(AdropMetricCode.POPUP_DIM, null)
            }

            4003 -> {
                sendMetric(AdropMetricCode.OPEN, null)
            }

            4002 -> {
                sendMetric(AdropMetricCode.CLOSE, null)
            }

            4004 -> {
                sendMetric(AdropMetricCode.OPEN_INVALID, null)
            }
        }
    }

    fun setReceivedAd(ads: List<RequestAd2?>?, code: AdropErrorCode?) {
        // A null code with an empty or null list still sends INVALID, with a null error code.
        if (code != null || ads.isNullOrEmpty()) {
            sendMetric(AdropMetricCode.INVALID, code)
            isLoading = false
            return
        }

        val sdk = AdropInternal.getInstance()
        // Building runs off the caller's thread, so the preference reads in buildPopupAds never
        // block it.
        sdk.backgroundThreadExecutor.execute {
            buildPopupAds(ads, this, sdk)
        }
    }

    fun sendMetric(code: AdropMetricCode, errorCode: AdropErrorCode?) {
        val sdk = AdropInternal.getInstance()
        // The callback always runs on the background executor, even when sendMetric is called from
        // onReceiveResult on the main thread.
        sdk.backgroundThreadExecutor.execute {
            handleMetricCallback(code, this, errorCode)
        }
    }

    fun showPopup(activity: Activity) {
        val intent = Intent(activity, AdropPopupAdActivity::class.java)
        // FLAG_ACTIVITY_NEW_TASK starts the popup activity as a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The activity sends its results back through this receiver to onReceiveResult; the colour
        // extras below are null when the parent has been collected.
        intent.putExtra("popup_ad_result_receiver", this)
        intent.putExtra("popup_ad_unit_id", unitId)
        intent.putExtra("popup_ad_bg_color", this.getParentView()?.backgroundColor)
        intent.putExtra("popup_ad_close_color", this.getParentView()?.closeTextColor)
        intent.putExtra(
            "popup_ad_hide_for_today_color",
            this.getParentView()?.hideForTodayTextColor,
        )
        // The list is copied into an ArrayList because this extra needs one, so the activity gets
        // the ads as they were at this call.
        intent.putParcelableArrayListExtra(
            "popup_ad_creatives",
            ArrayList<PopupAd>(this.popupAds)
        )
        activity.startActivity(intent)
    }
}
