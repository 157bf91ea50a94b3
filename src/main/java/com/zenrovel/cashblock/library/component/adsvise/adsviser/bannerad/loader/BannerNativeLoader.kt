/*
 * Loads a native-format banner ad through an AdPopcorn SSP native view and reports the outcome to
 * a BannerLoaderCallback. requestLoad first initializes the SSP for the placement app key. It then
 * builds the view once, with its placement and any available mediation view binders, and calls
 * loadAd. The SDK's listener methods route success, failure and clicks back to the callback. The
 * ssp view and the weak context are shared state that onDestroy releases, after which callbacks
 * either return early or report a null loader.
 */
package com.zenrovel.cashblock.library.component.adsvise.adsviser.bannerad.loader

import android.content.Context
import android.view.LayoutInflater
import com.zenrovel.cashblock.ad.plus.basement.ADPlusConnector
import com.zenrovel.cashblock.ad.plus.basement.IADPlusConnect
import com.zenrovel.cashblock.library.component.adsvise.AdsviseSettings
import com.zenrovel.cashblock.library.component.adsvise.R
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserErrorUnit
import com.zenrovel.cashblock.library.component.adsvise.adsviser.bannerad.BannerUnitSize
import com.zenrovel.cashblock.library.component.adsvise.adsviser.tools.NativeAdTools
import com.igaworks.ssp.SSPErrorCode
import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd
import com.igaworks.ssp.part.nativead.listener.INativeAdEventCallbackListener
import java.lang.ref.WeakReference

internal class BannerNativeLoader(
    private val context: Context,
    private val placementAppKey: String,
    private val placementId: String,
    private val placementSize: BannerUnitSize,
    private val callback: BannerLoaderCallback,
) : BannerLoaderBase(), INativeAdEventCallbackListener {

    private val sourceName = "BannerNativeLoader"
    /**
     * Every SDK callback checks this reference first and returns silently once the context has
     * been collected or cleared by onDestroy.
     */
    private val weakContext = WeakReference(context)
    private var ssp: AdPopcornSSPNativeAd? = null
    override fun getLoaderName(): String = sourceName
    override fun getBannerUnitSize(): BannerUnitSize = placementSize
    /**
     * Reports -1 before the view is built and after onDestroy has nulled it.
     */
    override fun getNetworkUnitNum(): Int = ssp?.currentNetwork ?: -1

    /**
     * Builds ssp only when the context is alive and ssp is still null, so repeated requestLoad
     * calls reuse the same view. func runs in every case, so it must check ssp itself.
     */
    private fun initializer(func: () -> Unit) {
        AdsviseSettings.pixel.info(source = sourceName) { "initializer" }
        val contextRefer = weakContext.get()
        if (contextRefer != null && ssp == null) {
            // Inflated with no parent, so the container is not attached to any hierarchy here. The
            // layout must contain R.id.ssp_native_adview or findViewById yields no view.
            val container = LayoutInflater.from(contextRefer).inflate(nativeParentViewResourceId, null)
            if (container != null) {
                ssp = container.findViewById<AdPopcornSSPNativeAd>(R.id.ssp_native_adview).apply {
                    setPlacementId(this@BannerNativeLoader.placementId)
                    setPlacementAppKey(this@BannerNativeLoader.placementAppKey)
                    setNativeAdEventCallbackListener(this@BannerNativeLoader)

                    // view binders use the ad view's own context
                    ADPlusConnector.requestNativeViewBinder(
                        IADPlusConnect.Mediation.ADPOPCORN,
                        NativeAdTools.bannerBinderSize(placementSize),
                    )?.adPopcornNativeViewBinder?.let {
                        NativeAdTools.makeAdPopcornViewBinder(context, this@apply, it)?.let { viewBinder ->
                            setAdPopcornSSPViewBinder(viewBinder)
                        }
                    }
                    // Each network gets a binder only if the connector supplies one for this size
                    // and the tool can build it. Otherwise that network's binder is simply left
                    // unset.
                    ADPlusConnector.requestNativeViewBinder(
                        IADPlusConnect.Mediation.PANGLE,
                        NativeAdTools.bannerBinderSize(placementSize),
                    )?.pangleNativeViewBinder?.let {
                        NativeAdTools.makePangleViewBinder(context, this@apply, it)?.let { viewBinder ->
                            setPangleViewBinder(viewBinder)
                        }
                    }
                    ADPlusConnector.requestNativeViewBinder(
                        IADPlusConnect.Mediation.NAM,
                        NativeAdTools.bannerBinderSize(placementSize),
                    )?.namNativeViewBinder?.let {
                        NativeAdTools.makeNamViewBinder(context, this@apply, it)?.let { viewBinder ->
                            setNamViewBinder(viewBinder)
                        }
                    }
                }
            }
        }
        func.invoke()
    }

    override fun onResume() {
        AdsviseSettings.pixel.info(source = sourceName) { "onResume" }
    }

    override fun onPause() {
        AdsviseSettings.pixel.info(source = sourceName) { "onPause" }
    }

    override fun onDestroy() {
        AdsviseSettings.pixel.info(source = sourceName) { "onDestroy" }
        // SDK teardown errors are logged instead of thrown. The listener is detached before
        // destroy so no further events reach this loader.
        runCatching {
            ssp?.setNativeAdEventCallbackListener(null)
            ssp?.removeAllViews()
            ssp?.destroy()
            ssp = null
            weakContext.clear()
        }.onFailure {
            AdsviseSettings.pixel.error(it, sourceName) { "onDestroy" }
        }
    }

    override fun requestLoad() {
        AdsviseSettings.pixel.info(source = sourceName) { "requestLoad" }
        // A collected context ends the request without any callback to the caller.
        val contextReference = weakContext.get() ?: return
        AdsviseSettings.initSSP(contextReference, placementAppKey) {
            initializer {
                val nativeAd = ssp
                if (nativeAd != null) {
                    nativeAd.loadAd()
                } else {
                    // Reached when inflation or the view lookup produced no ad view, or when the
                    // weak context was already gone before the view could be built.
                    callback.onFailed(AdsviserErrorUnit.of(AdsviserErrorUnit.EXCEPTION_LOADER_IS_NULL, getNetworkUnit()))
                }
            }
        }
    }

    //implements NativeAdEventCallbackListener
    override fun onNativeAdLoadSuccess() {
        AdsviseSettings.pixel.info(source = sourceName) { "onNativeAdLoadSuccess" }
        val contextReference = weakContext.get() ?: return
        // ssp is null here if onDestroy ran while the load was in flight.
        val nativeAd = ssp
        if (nativeAd != null) {
            callback.onLoaded(nativeAd, getNetworkUnit())
        } else {
            callback.onFailed(AdsviserErrorUnit.of(AdsviserErrorUnit.EXCEPTION_LOADER_IS_NULL, getNetworkUnit()))
        }
    }

    override fun onNativeAdLoadFailed(errorVO: SSPErrorCode?) {
        AdsviseSettings.pixel.info(source = sourceName) { "onNativeAdLoadFailed $placementId { error: ${errorVO?.errorCode}, ${errorVO?.errorMessage} }" }
        val contextReference = weakContext.get() ?: return
        if (ssp != null) {
            // verifyBlocked yields a Boolean. True is reported as BLOCKED, and false passes the
            // SDK's own error code through.
            val errorCode = AdsviseSettings.verifyBlocked(errorVO)
            if (errorCode) {
                callback.onFailed(AdsviserErrorUnit.of(AdsviserErrorUnit.BLOCKED, getNetworkUnit()))
            } else {
                callback.onFailed(AdsviserErrorUnit.of(errorVO, getNetworkUnit()))
            }
        } else {
            callback.onFailed(AdsviserErrorUnit.of(AdsviserErrorUnit.EXCEPTION_LOADER_IS_NULL, getNetworkUnit()))
        }
    }

    /**
     * Hide events are ignored entirely.
     */
    override fun onAdHidden() {
    }

    override fun onClicked() {
        AdsviseSettings.pixel.info(source = sourceName) { "onClicked" }
        // A click is forwarded only while the context is still alive.
        weakContext.get() ?: return
        callback.onClicked()
    }

    override fun onImpression() {
        // Impressions are only logged and are not passed to the callback.
        AdsviseSettings.pixel.info(source = sourceName) { "onImpression" }
    }

    /**
     * This property is initialized during construction, so it is already set by the time
     * initializer reads it, even though it is declared last.
     */
    private val nativeParentViewResourceId: Int = R.layout.acb_library_component_adsvise_container_banner_native
}
