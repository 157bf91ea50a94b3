package io.adrop.ads

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.ads.util.ViewVisibilityTracker
import io.adrop.ads.core.AdropConfig
import io.adrop.ads.helper.AdropHelper
import io.adrop.ads.helper.executors.BackgroundThreadExecutor
import io.adrop.ads.helper.executors.OperationQueue
import io.adrop.ads.helper.executors.UiThreadExecutor
import io.adrop.ads.network.AdropApi
import io.adrop.ads.model.SplashAd
import io.adrop.ads.splash.AdropSplashAdImpl
import io.adrop.ads.splash.AdropSplashAdImplRequestAdAndNotifyClosure2x1
import io.adrop.ads.splash.AdropSplashAdImplRequestAdForCachingClosure1x1
import io.adrop.ads.splash.AdropSplashAdImplTryAdClosure1x1
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger2
import sdk.AdropSdk

/**
 * Adrop SDK Core Class
 */
class AdropInternal {
    companion object AdropSdkCompanion {
        @Volatile
        private var instance: AdropInternal? = null

        fun getInstance(): AdropInternal =
            instance ?: synchronized(this) {
                // The second null check inside the lock stops two threads that both saw null from
                // each building an instance.
                instance ?: AdropInternal().also { instance = it }
            }

        @JvmStatic
        fun isCountryAllowed(
            allowedCountries: Array<String>
        ): Boolean {
            // An empty allow list permits every country.
            if (allowedCountries.isEmpty()) {
                return true
            }

            // If the locale lookup throws, the country becomes an empty string, which matches no
            // entry in a non-empty list.
            val currentCountry = try {
                AdropHelper.locale.country
            } catch (ignore: Exception) {
                ""
            }

            // Only the list entries are uppercased; the current country is compared as returned by
            // the locale.
            val countryAllowed = allowedCountries.any { e ->
                e.uppercase() == currentCountry
            }

            if (!countryAllowed) {
                val logger = Logger2(AdropInternal::class.java)
                val errorMessage = "Adrop deactivated. currentCountry: $currentCountry"
                // The deactivation warning goes to the Android log only outside production builds.
                if (!AdropSdk.isProduction) {
                    Log.w("Adrop::" + logger.clazz.simpleName, errorMessage)
                }
            }

            return countryAllowed
        }
    }

    /**
     * This must be assigned before config is first read, since the lazy AdropConfig reads it on
     * creation.
     */
    lateinit var context: Application

    val uiThreadExecutor: UiThreadExecutor by lazy {
        UiThreadExecutor(Handler(Looper.getMainLooper()))
    }

    internal val backgroundThreadExecutor: BackgroundThreadExecutor by lazy {
        BackgroundThreadExecutor()
    }

    val config: AdropConfig by lazy {
        AdropConfig(context)
    }

    val api: AdropApi by lazy {
        AdropApi()
    }

    internal val visibilityTracker: ViewVisibilityTracker by lazy {
        ViewVisibilityTracker(uiThreadExecutor)
    }

    var enabled: Boolean = true

    /** Runs the ad formats' try and load jobs one at a time, in the order they were queued. */
    internal val normalQueue: OperationQueue by lazy {
        OperationQueue()
    }

    /** Throws while initialize has not handed the SDK its application. */
    fun checkInitialized() {
        check(::context.isInitialized) { "Adrop is not initialized." }
    }

    /** Runs the SDK's suspend jobs (requests, reports, cache writes) on the background executor. */
    val scope: CoroutineScope by lazy {
        CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }

    /** Reports the splash unit's AD_TRY metric. */
    fun tryAd(splashAd: AdropSplashAdImpl) {
        scope.launch { AdropSplashAdImplTryAdClosure1x1(this@AdropInternal, splashAd)() }
    }

    /** Fetches the splash unit's ads and keeps them in its cache for the next start. */
    fun requestAdForCaching(splashAd: AdropSplashAdImpl) {
        scope.launch { AdropSplashAdImplRequestAdForCachingClosure1x1(this@AdropInternal, splashAd)() }
    }

    /** Fetches the splash unit's ads and hands the first live one to callback once its image is loaded. */
    fun requestAdAndNotifyAsync(splashAd: AdropSplashAdImpl, callback: ((SplashAd?) -> Unit)?) {
        scope.launch { AdropSplashAdImplRequestAdAndNotifyClosure2x1(this@AdropInternal, splashAd, callback)() }
    }
}
