/*
 * Serves a splash ad for one unit, either from a per-unit cache or from a network request bounded
 * by a timer. loadAd returns a cached ad at once when the cache is valid or the timeout is zero or
 * less. Otherwise, on the first call, a Timer task and a background request both run toward the
 * callback. The flags cancelled, notified and pending are shared with the SDK and the timer task.
 */
package io.adrop.ads.splash

import io.adrop.ads.model.SplashAd
import android.content.Context
import android.os.Environment
import io.adrop.ads.AdropInternal
import sdk.AdropSdk
import java.io.File
import java.util.Timer
import java.util.zip.CRC32

class AdropSplashAdImpl(private val context: Context, val unitId: String, private val timeoutMillis: Long) {
    internal val cache = AdropSplashAdCache(context, unitId)

    internal var timer: Timer? = null
    var cancelled = false
    var notified = false
    private var shown = false
    /**
     * Cleared on the first loadAd; after that, a call with no valid cache and a positive timeout
     * never invokes the callback.
     */
    private var isFirstLoad = true

    private var usedCache = false
    var pending = false

    /**
     * The CRC32 of the URL bytes gives each URL a fixed file name under the external pictures
     * "images" folder; null is returned if any step throws.
     */
    fun getImageFile(url: String): File? {
        try {
            val dir = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "images")

            if (!dir.exists()) {
                dir.mkdirs()
            }

            val crc = CRC32()
            crc.update(url.toByteArray())

            return File(dir, "adrop_ad_${crc.value}.png")
        } catch (e: Exception) {}

        return null
    }

    /**
     * An empty unit id clears the cache in the background and makes loadAd report null.
     */
    private fun clearCacheIfUnitIdEmpty(): Boolean {
        if (unitId.isEmpty()) {
            AdropInternal.getInstance().backgroundThreadExecutor.execute {
                cache.clear()
            }

            return true
        }

        return false
    }

    fun loadAd(function: (SplashAd?) -> Unit) {
        if (!AdropInternal.getInstance().enabled || clearCacheIfUnitIdEmpty()) {
            function(null)
            return
        }


        // 캐시 검사
        if (cache.hasValidCache() || timeoutMillis <= 0L) {
            // With a timeout of zero or less the cache is read even when invalid, so findValidAd
            // may yield null.
            val structure = cache.getAds()
            val ad = cache.findValidAd(structure)

            usedCache = true
            // The cache is then saved without the served ad.
            function(ad)

            // 캐시 갱신
            cache.saveAds(structure.filterNot { it.id == ad?.id })
        } else if (isFirstLoad) {
            // 타이머 동작
            AdropInternal.getInstance().also { sdk ->
                sdk.backgroundThreadExecutor.execute {
                    sdk.tryAd(this@AdropSplashAdImpl)
                }

                // If splash is disabled, the caller gets null at once and no timer is set.
                if (shouldRequestAd()) {
                    function(null)
                } else {
                    val fetchFunc: (SplashAd?) -> Unit = { ad ->
                        timer?.cancel()
                        timer = null
                        function(ad)
                    }

                    // A previous timer is cancelled first; fetchFunc cancels this one again when
                    // the timer task delivers.
                    timer?.cancel()
                    timer = null
                    timer = Timer()

                    timer?.also { timer ->
                        timer.schedule(AdropSplashAdTimerTask(this, fetchFunc), timeoutMillis)
                    }

                    sdk.backgroundThreadExecutor.execute {
                        sdk.requestAdAndNotifyAsync(this@AdropSplashAdImpl, function)
                    }
                    sdk.config.refreshIfStale()
                }
            }
        }

        // This also runs right after the timer branch on the first call.
        if (isFirstLoad) {
            // First load
            isFirstLoad = false

            AdropInternal.getInstance().also { sdk ->
                sdk.backgroundThreadExecutor.execute {
                    sdk.tryAd(this@AdropSplashAdImpl)
                }

                if (!shouldRequestAd()) {
                    sdk.backgroundThreadExecutor.execute {
                        sdk.requestAdForCaching(this@AdropSplashAdImpl)
                    }
                    sdk.config.refreshIfStale()
                }
            }
        }
    }

    /**
     * True only in production with splash disabled by config and a non-test unit id; it also
     * clears the cache.
     */
    private fun shouldRequestAd(): Boolean {
        return (AdropSdk.isProduction &&
                AdropInternal.getInstance().config.isSplashDisabled &&
                !unitId.contains("PUBLIC_TEST_UNIT_ID")).apply {
            if (this) {
                AdropInternal.getInstance().backgroundThreadExecutor.execute { cache.clear() }
            }
        }
    }

}
