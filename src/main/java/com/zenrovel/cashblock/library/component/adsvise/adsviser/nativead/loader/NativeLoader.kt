/*
 * Loads one AdPopcorn SSP native ad and relays its load, failure, impression and click events to a
 * NativeLoaderCallback. requestLoad first initializes the SSP for the placement app key. It then
 * builds the ad container once from an inflated layout, attaches whichever network view binders
 * the NativeViewBuilder supplies, and calls loadAd. The SDK calls back into this object as its
 * listener, and each handler drops the event if the context is gone. If the container is null, a
 * handler reports EXCEPTION_LOADER_IS_NULL instead. onDestroy detaches the listener and releases
 * the container, after which requests and events are dropped.
 */
package com.zenrovel.cashblock.library.component.adsvise.adsviser.nativead.loader

import android.content.Context
import android.view.LayoutInflater
import com.zenrovel.cashblock.ad.plus.basement.viewbinder.AdFitNativeViewBinder
import com.zenrovel.cashblock.ad.plus.basement.viewbinder.AdMobNativeViewBinder
import com.zenrovel.cashblock.ad.plus.basement.viewbinder.AdPopcornNativeViewBinder
import com.zenrovel.cashblock.ad.plus.basement.viewbinder.AppLovinMaxNativeViewBinder
import com.zenrovel.cashblock.ad.plus.basement.viewbinder.BizBoardNativeViewBinder
import com.zenrovel.cashblock.ad.plus.basement.viewbinder.FacebookNativeViewBinder
import com.zenrovel.cashblock.ad.plus.basement.viewbinder.GAMNativeViewBinder
import com.zenrovel.cashblock.ad.plus.basement.viewbinder.MobonNativeViewBinder
import com.zenrovel.cashblock.ad.plus.basement.viewbinder.NamNativeViewBinder
import com.zenrovel.cashblock.ad.plus.basement.viewbinder.PangleNativeViewBinder
import com.zenrovel.cashblock.library.component.adsvise.AdsviseSettings
import com.zenrovel.cashblock.library.component.adsvise.R
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserErrorUnit
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserNetworkUnit
import com.zenrovel.cashblock.library.component.adsvise.adsviser.nativead.NativeViewBuilder
import com.zenrovel.cashblock.library.component.adsvise.adsviser.tools.NativeAdTools
import com.igaworks.ssp.SSPErrorCode
import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd
import com.igaworks.ssp.part.nativead.listener.INativeAdEventCallbackListener
import java.lang.ref.WeakReference

internal class NativeLoader(
    private val context: Context,
    private val placementAppKey: String,
    private val placementId: String,
    private val nativeViewBinder: NativeViewBuilder,
    private val callback: NativeLoaderCallback
) : INativeAdEventCallbackListener {

    private val sourceName: String = "NativeLoader"
    /**
     * Every entry point reads the context through this reference, so once it has been collected or
     * cleared in onDestroy, requests and SDK events are silently dropped.
     */
    private val weakContext: WeakReference<Context> = WeakReference(context)
    private val containerViewResourceId: Int = R.layout.acb_library_component_adsvise_container_native

    /**
     * Null until initializer builds it, and null again after onDestroy; this container is the view
     * handed to onLoaded.
     */
    private var ssp: AdPopcornSSPNativeAd? = null

    /**
     * Recomputed on each read from the network the SDK currently reports; with no container the
     * lookup uses -1.
     */
    private val networkUnit: AdsviserNetworkUnit
        get() = AdsviserNetworkUnit.fromValue(this@NativeLoader.ssp?.currentNetwork ?: -1)

    /**
     * Builds the container only when none exists and the context is alive, so repeated requests
     * reuse the same view and binders. blockCallback runs in every case, which leaves the null
     * check on ssp to the caller.
     */
    private fun initializer(blockCallback: () -> Unit) {
        val context: Context? = this@NativeLoader.weakContext.get()
        if (context != null && this@NativeLoader.ssp == null) {
            // The layout is inflated without a parent, and only the AdPopcornSSPNativeAd found
            // inside it is kept.
            val container: AdPopcornSSPNativeAd = LayoutInflater.from(context)
                .inflate(this@NativeLoader.containerViewResourceId, null)
                .findViewById(R.id.adsvise_native_container)
            container.setPlacementId(this@NativeLoader.placementId)
            container.setPlacementAppKey(this@NativeLoader.placementAppKey)
            // Registering this object routes the SDK's load, impression and click events to the
            // overrides below.
            container.setNativeAdEventCallbackListener(this)

            /** AdFit 미디어 뷰 */
            this@NativeLoader.nativeViewBinder.adfitNativeViewBinder?.let { viewBinder: AdFitNativeViewBinder ->
                NativeAdTools.makeAdFitViewBinder(context, container, viewBinder)?.let {
                    container.setAdFitViewBinder(it)
                }
            }
            /** AdMob 미디어 뷰 */
            this@NativeLoader.nativeViewBinder.admobNativeViewBinder?.let { viewBinder: AdMobNativeViewBinder ->
                NativeAdTools.makeAdMobViewBinder(context, container, viewBinder)?.let {
                    container.setAdMobViewBinder(it)
                }
            }
            /** AdPopcorn 미디어 뷰 */
            this@NativeLoader.nativeViewBinder.adPopcornNativeViewBinder?.let { viewBinder: AdPopcornNativeViewBinder ->
                NativeAdTools.makeAdPopcornViewBinder(context, container, viewBinder)?.let {
                    container.setAdPopcornSSPViewBinder(it)
                }
            }
            /** AppLovinMax 미디어 뷰 */
            this@NativeLoader.nativeViewBinder.appLovinMaxNativeViewBinder?.let { viewBinder: AppLovinMaxNativeViewBinder ->
                NativeAdTools.makeAppLovinMaxViewBinder(context, container, viewBinder)?.let {
                    container.setAppLovinMaxViewBinder(it)
                }
            }
            /** BizBoard 미디어 뷰 */
            this@NativeLoader.nativeViewBinder.bizBoardNativeViewBinder?.let { viewBinder: BizBoardNativeViewBinder ->
                NativeAdTools.makeBizBoardViewBinder(context, container, viewBinder)?.let {
                    container.setAdFitViewBinder(it)
                }
            }
            /** Facebook 미디어 뷰 */
            this@NativeLoader.nativeViewBinder.facebookNativeViewBinder?.let { viewBinder: FacebookNativeViewBinder ->
                NativeAdTools.makeFacebookViewBinder(context, container, viewBinder)?.let {
                    container.setFacebookAudienceViewBinder(it)
                }
            }
            /** GAM 미디어 뷰 */
            this@NativeLoader.nativeViewBinder.gamNativeViewBinder?.let { viewBinder: GAMNativeViewBinder ->
                NativeAdTools.makeGAMViewBinder(context, container, viewBinder)?.let {
                    container.setGAMViewBinder(it)
                }
            }
            /** Mobon 미디어 뷰 */
            this@NativeLoader.nativeViewBinder.mobonNativeViewBinder?.let { viewBinder: MobonNativeViewBinder ->
                NativeAdTools.makeMobonViewBinder(context, container, viewBinder)?.let {
                    container.setMobonViewBinder(it)
                }
            }
            /** Nam 미디어 뷰 */
            this@NativeLoader.nativeViewBinder.namNativeViewBinder?.let { viewBinder: NamNativeViewBinder ->
                NativeAdTools.makeNamViewBinder(context, container, viewBinder)?.let {
                    container.setNamViewBinder(it)
                }
            }
            /** Pangle 미디어 뷰 */
            this@NativeLoader.nativeViewBinder.pangleNativeViewBinder?.let { viewBinder: PangleNativeViewBinder ->
                NativeAdTools.makePangleViewBinder(context, container, viewBinder)?.let {
                    container.setPangleViewBinder(it)
                }
            }
            // Assigned only after all binders are attached, so any later reader sees a fully
            // configured container.
            this@NativeLoader.ssp = container
        }
        blockCallback()
    }

    fun requestLoad() {
        AdsviseSettings.pixel.info(this@NativeLoader.sourceName) { "requestLoad" }
        // When the context is already gone the request is dropped without any callback.
        val context: Context = this@NativeLoader.weakContext.get() ?: return
        AdsviseSettings.initSSP(context, placementAppKey) {
            this@NativeLoader.initializer {
                // If initializer could not build a container, for instance because the context was
                // collected in the meantime, loadAd is skipped and onFailed reports
                // EXCEPTION_LOADER_IS_NULL.
                this@NativeLoader.ssp?.loadAd() ?: run {
                    this@NativeLoader.callback.onFailed(
                        AdsviserErrorUnit.of(
                            AdsviserErrorUnit.EXCEPTION_LOADER_IS_NULL,
                            this@NativeLoader.networkUnit
                        )
                    )
                }
            }
        }
    }

    override fun onNativeAdLoadSuccess() {
        AdsviseSettings.pixel.info(this@NativeLoader.sourceName) { "onNativeAdLoadSuccess" }
        // A collected context suppresses the callback entirely rather than reporting an error.
        this@NativeLoader.weakContext.get() ?: return
        val adPopcornNativeAd: AdPopcornSSPNativeAd = this@NativeLoader.ssp ?: run {
            this@NativeLoader.callback.onFailed(
                AdsviserErrorUnit.of(
                    AdsviserErrorUnit.EXCEPTION_LOADER_IS_NULL,
                    this@NativeLoader.networkUnit
                )
            )
            return
        }
        // The container itself is passed as the loaded view, together with the network that filled
        // it.
        this@NativeLoader.callback.onLoaded(adPopcornNativeAd, this@NativeLoader.networkUnit)
    }

    override fun onNativeAdLoadFailed(error: SSPErrorCode) {
        AdsviseSettings.pixel.info(this@NativeLoader.sourceName) { "onNativeAdLoadFailed { error: $error }" }
        this@NativeLoader.weakContext.get() ?: return
        this@NativeLoader.ssp ?: run {
            this@NativeLoader.callback.onFailed(
                AdsviserErrorUnit.of(
                    AdsviserErrorUnit.EXCEPTION_LOADER_IS_NULL,
                    this@NativeLoader.networkUnit
                )
            )
            return
        }
        // Errors that AdsviseSettings.verifyBlocked recognizes collapse into the BLOCKED error,
        // while any other SSPErrorCode is wrapped along with the current network.
        when (AdsviseSettings.verifyBlocked(error)) {
            true -> this@NativeLoader.callback.onFailed(
                AdsviserErrorUnit.of(
                    AdsviserErrorUnit.BLOCKED,
                    this@NativeLoader.networkUnit
                )
            )
            else -> this@NativeLoader.callback.onFailed(
                AdsviserErrorUnit.of(error, this@NativeLoader.networkUnit)
            )
        }
    }

    /**
     * Impressions are forwarded only while the container exists; otherwise they surface as
     * EXCEPTION_LOADER_IS_NULL failures.
     */
    override fun onImpression() {
        this@NativeLoader.weakContext.get() ?: return
        if (this@NativeLoader.ssp == null) {
            this@NativeLoader.callback.onFailed(
                AdsviserErrorUnit.of(
                    AdsviserErrorUnit.EXCEPTION_LOADER_IS_NULL,
                    this@NativeLoader.networkUnit
                )
            )
            return
        }
        this@NativeLoader.callback.onImpression()
    }

    /**
     * Same guard as onImpression: a missing context drops the click, and a missing container turns
     * it into a failure.
     */
    override fun onClicked() {
        this@NativeLoader.weakContext.get() ?: return
        if (this@NativeLoader.ssp == null) {
            this@NativeLoader.callback.onFailed(
                AdsviserErrorUnit.of(
                    AdsviserErrorUnit.EXCEPTION_LOADER_IS_NULL,
                    this@NativeLoader.networkUnit
                )
            )
            return
        }
        this@NativeLoader.callback.onClicked()
    }

    /**
     * Hidden events are accepted but not forwarded, since NativeLoaderCallback has no matching
     * method.
     */
    override fun onAdHidden() {
    }

    /**
     * Pause and resume only log; the container is not told about lifecycle changes here.
     */
    fun onPause() {
        AdsviseSettings.pixel.info(this@NativeLoader.sourceName) { "onPause" }
    }

    fun onResume() {
        AdsviseSettings.pixel.info(this@NativeLoader.sourceName) { "onResume" }
    }

    fun onDestroy() {
        AdsviseSettings.pixel.info(this@NativeLoader.sourceName) { "onDestroy" }
        // The listener is removed first so no event reaches this loader during teardown. Then the
        // views and SDK resources are released and both references are dropped, so later events
        // and requests are ignored.
        try {
            this@NativeLoader.ssp?.setNativeAdEventCallbackListener(null)
            this@NativeLoader.ssp?.removeAllViews()
            this@NativeLoader.ssp?.destroy()
            this@NativeLoader.ssp = null
            this@NativeLoader.weakContext.clear()
        } catch (ex: Throwable) {
            // Any failure during teardown is logged here rather than propagated to the caller.
            AdsviseSettings.pixel.error(ex, this@NativeLoader.sourceName) { "onDestroy" }
        }
    }
}
