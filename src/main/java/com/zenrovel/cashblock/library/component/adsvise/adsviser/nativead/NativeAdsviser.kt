/*
 * Requests native ads for one placement and passes their results to a NativeCallback, logging each
 * event through AdsviseSettings.pixel. Callers start a request with requestAD. If age is not
 * verified, the callback is asked for age verification. Otherwise the previous NativeLoader is
 * destroyed and a new one starts loading. The loader reports back through this instance's
 * NativeLoaderCallback methods, and most of these forward only while weakContext still returns a
 * context. onResume, onPause and onDestroy pass the host lifecycle to the current loader.
 */
package com.zenrovel.cashblock.library.component.adsvise.adsviser.nativead

import android.content.Context
import android.view.View
import com.zenrovel.cashblock.library.component.adsvise.AdsviseSettings
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserError
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserErrorUnit
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserNetworkUnit
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AgeVerifier
import com.zenrovel.cashblock.library.component.adsvise.adsviser.nativead.loader.NativeLoader
import com.zenrovel.cashblock.library.component.adsvise.adsviser.nativead.loader.NativeLoaderCallback
import java.lang.ref.WeakReference

class NativeAdsviser(
    private val context: Context,
    private val placementAppKey: String,
    private val placementId: String,
    private val nativeViewBuilder: NativeViewBuilder,
    private val ageVerifier: AgeVerifier,
    private val callback: NativeCallback
) : NativeLoaderCallback {

    private val sourceName = "NativeAdsviser"
    private val weakContext = WeakReference(context)
    private var currentLoader: NativeLoader? = null

    /**
     * A blocked error destroys and drops the loader before reporting BLOCKED. Any other error
     * keeps the loader and is reported as NOT_EXISTS_AD. Both keep the error's network unit, and
     * unlike the other events, failures are forwarded even after the context is gone.
     */
    override fun onFailed(error: AdsviserError) {
        AdsviseSettings.pixel.info(source = sourceName) { "onFailed: $error" }
        if (error.isBlocked) {
            currentLoader?.onDestroy()
            currentLoader = null

            callback.onFailed(error = AdsviserErrorUnit.of(AdsviserErrorUnit.BLOCKED, error.adsviserNetworkUnit))
        } else {
            callback.onFailed(error = AdsviserErrorUnit.of(AdsviserErrorUnit.NOT_EXISTS_AD, error.adsviserNetworkUnit))
        }
    }

    override fun onLoaded(view: View, networkUnit: AdsviserNetworkUnit) {
        AdsviseSettings.pixel.info(source = sourceName) { "onLoaded" }
        // If the context has been collected, the loaded view is dropped without telling the
        // callback.
        weakContext.get()?.run {
            callback.onLoaded(adView = view, networkUnit = networkUnit)
        }
    }

    override fun onImpression() {
        AdsviseSettings.pixel.info(source = sourceName) { "onImpression" }
        weakContext.get()?.run {
            callback.onImpression()
        }
    }

    override fun onClicked() {
        AdsviseSettings.pixel.info(source = sourceName) { "onClicked" }
        weakContext.get()?.run {
            callback.onClicked()
        }
    }

    /**
     * When age is not verified, no loader is created and any existing loader is left running.
     */
    private fun requestNativeAd() {
        weakContext.get()?.run {
            if (ageVerifier.isVerified.not()) {
                callback.onNeedAgeVerification()
            } else {
                // Each request builds a fresh loader and destroys the previous one before dropping
                // it.
                currentLoader?.onDestroy()
                currentLoader = null
                currentLoader = NativeLoader(
                    context = context,
                    placementAppKey = placementAppKey,
                    placementId = placementId,
                    nativeViewBuilder = nativeViewBuilder,
                    callback = this@NativeAdsviser,
                )
                // The load result arrives later through onLoaded or onFailed on this instance,
                // since the loader was given this as its callback.
                currentLoader?.requestLoad() ?: callback.onFailed(
                    error = AdsviserErrorUnit.of(AdsviserErrorUnit.EXCEPTION_LOADER_IS_NULL, AdsviserNetworkUnit.UNKNOWN)
                )
            }
        }
    }

    fun requestAD() {
        weakContext.get()?.run {
            requestNativeAd()
        }
    }

    fun onResume() {
        weakContext.get()?.run {
            // runCatching stops a loader exception from reaching the caller, and the exception is
            // only logged as an error.
            runCatching { currentLoader?.onResume() }
                .onFailure { throwable ->
                    AdsviseSettings.pixel.error(source = sourceName) { "onResume::exception '$throwable'" }
                }
        }
    }

    fun onPause() {
        weakContext.get()?.run {
            runCatching { currentLoader?.onPause() }
                .onFailure { throwable ->
                    AdsviseSettings.pixel.error(source = sourceName) { "onPause::exception '$throwable'" }
                }
        }
    }

    fun onDestroy() {
        weakContext.get()?.run {
            // currentLoader is not cleared here, so a later requestAD calls onDestroy on it again
            // before replacing it.
            runCatching { currentLoader?.onDestroy() }
                .onFailure { throwable ->
                    AdsviseSettings.pixel.error(source = sourceName) { "onDestroy::exception '$throwable'" }
                }
        }
    }
}
