/*
 * Loads one rewarded ad for its unit. invoke requests an ad from the API, and on error clears
 * isLoading and reports INVALID. Otherwise it takes the ad's id, creative and embedded source URL
 * and posts loadCreative to the UI thread. loadCreative loads the creative through AdCache. In the
 * callback, it prebuilds a paused video player for the source URL, then either stores the ad and
 * reports VALID, or clears it and reports INVALID.
 */
package io.adrop.ads.rewardedAd

import ads.request.RequestAd
import ads.request.RequestAdData
import app.ads.util.UrlLauncher
import ui.ErrorHandlerInjector
import io.adrop.ads.cache.AdCache
import io.adrop.ads.AdropInternal
import io.adrop.ads.model.AdUnitFormat
import io.adrop.ads.model.AdropMetricCode
import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import unnamed.PlayerViewRegistry

class AdropRewardedAdImplLoadClosure1x1(
    private val adsContext: AdropInternal,
    private val rewardedAd: AdropRewardedAdImpl,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val result = adsContext.api.requestAd(rewardedAd.unitId)

        // 에러가 있으면 이후 처리 중단
        val error = result.error
        if (error != null) {
            // isLoading must be cleared here, because the cache callback that normally clears it
            // is never reached on this path.
            rewardedAd.isLoading = false
            rewardedAd.reportMetric(AdropMetricCode.INVALID, error)
            return
        }

        val data = result.data?.data as RequestAdData?
        val requestAd = data?.requestAd
        // A null payload leaves id, creative and source URL empty, so later steps build no player
        // and report INVALID.
        val id = requestAd?.id ?: ""
        val creative = requestAd?.creative ?: ""
        val sourceUrl = UrlLauncher.extractSourceUrl(creative)

        // If the context has been collected, loading stops here with no metric and no change to
        // isLoading.
        rewardedAd.contextRef.get()?.also { context ->
            adsContext.uiThreadExecutor.execute {
                loadCreative(id, context, requestAd, rewardedAd, sourceUrl)
            }
        }
    }

    companion object {

        private fun loadCreative(
            txId: String,
            context: Context,
            requestAd: RequestAd?,
            ad: AdropRewardedAdImpl,
            sourceUrl: String
        ) {
            AdCache.load(
                txId, ErrorHandlerInjector(context, null), requestAd?.creative
            ) { errorCode ->
                ad.isLoading = false
                if (AdropRewardedAdImpl.isContextAlive(ad, requestAd)) {
                    val views = PlayerViewRegistry.views
                    // A player is built only for a non-empty id that has no registered view yet,
                    // so a repeated load of the same transaction keeps the first view.
                    if (views[txId] == null && txId.isNotEmpty()) {
                        if (sourceUrl.isNotEmpty()) {
                            val uri = try {
                                // A parse failure leaves uri null, so the ad still loads, only
                                // without a prebuilt player.
                                Uri.parse(sourceUrl)
                            } catch (_: Exception) {
                                null
                            }

                            if (uri != null) {
                                val player: ExoPlayer = ExoPlayer.Builder(context).build()
                                player.setMediaItem(MediaItem.fromUri(uri))
                                player.prepare()
                                // Preparing with playWhenReady false starts buffering without
                                // starting playback.
                                player.setPlayWhenReady(false)

                                val playerView = PlayerView(context)
                                playerView.setPlayer(player)
                                playerView.setUseController(false)
                                // The registry is keyed by the transaction id, the same id showAd
                                // passes as rewarded_tx_id.
                                views[txId] = playerView
                            }
                        }
                    }

                    if (requestAd?.id?.isNotEmpty() == true) {
                        val format = requestAd.format ?: AdUnitFormat.NULL
                        val expectedFormat =
                            ad.getParent()?.adUnit?.format ?: AdUnitFormat.REWARDED
                        // For example, with the parent unit's format REWARDED and a cache load
                        // without error, an ad whose format equals REWARDED.ordinal is stored; any
                        // other format, or any cache error, clears ad and reports INVALID with
                        // that error.
                        if (format == expectedFormat.ordinal && errorCode == null) {
                            ad.ad = requestAd
                            ad.reportMetric(AdropMetricCode.VALID)
                        } else {
                            ad.ad = null
                            ad.reportMetric(AdropMetricCode.INVALID, errorCode)
                        }
                    } else {
                        ad.ad = null
                        ad.reportMetric(AdropMetricCode.INVALID, errorCode)
                    }
                } else {
                    null
                }
            }
        }
    }
}
