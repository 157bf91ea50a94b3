/*
 * Loads and shows a native ad for one placement. requestAd first fetches the ad-unit configuration
 * through the inherited interactor. It then builds a NativeAdsviser from the first Native
 * placement and the view binders for each network, and asks it to load. The adsviser is created
 * once and reused, so later requests skip the lookup until onDestroy clears it. Events from the
 * adsviser come through an internal callback object that logs each one and passes it to the
 * caller's NativeListener, unless weakContext returns null.
 */
package com.zenrovel.cashblock.unit.adcash.loader

import android.content.Context
import android.view.View
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataResult
import com.zenrovel.cashblock.domain.model.adunit.entity.AdsPlacementUnit
import com.zenrovel.cashblock.domain.model.adunit.entity.AdsUnitPlacementData
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserError
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserNetworkUnit
import com.zenrovel.cashblock.library.component.adsvise.adsviser.nativead.NativeAdsviser
import com.zenrovel.cashblock.library.component.adsvise.adsviser.nativead.NativeCallback
import com.zenrovel.cashblock.library.component.adsvise.adsviser.nativead.NativeProperty
import com.zenrovel.cashblock.library.component.adsvise.adsviser.nativead.NativeViewBuilder
import com.zenrovel.cashblock.unit.adcash.ADCashSettings
import com.zenrovel.cashblock.unit.adcash.AdError
import com.zenrovel.cashblock.unit.adcash.AdErrorUnit
import com.zenrovel.cashblock.unit.adcash.NativeViewAdapter
import java.lang.ref.WeakReference

public class NativeAdLoader(
    private val context: Context,
    private val placementId: String,
    private val viewAdapter: NativeViewAdapter,
    private val listener: NativeListener,
) : BaseUnitConfig(context) {

    private val sourceName: String = "NativeAdLoader"
    private val weakContext = WeakReference<Context?>(context)
    /**
     * Null until a lookup succeeds, and set back to null by onDestroy. Whether it is null decides
     * if loadAdvertiseData fetches the configuration again.
     */
    private var adsviser: NativeAdsviser? = null

    /**
     * When an adsviser already exists, blockCallback runs at once. Otherwise it runs only after a
     * successful lookup has built one. On any failure the listener's onFailed is called and
     * blockCallback never runs.
     */
    private fun loadAdvertiseData(blockCallback: () -> Unit) {
        if (this.adsviser != null) {
            blockCallback()
            return
        }

        this.interactor.retrieveADUnit(placementId) { result ->
            this.weakContext.get() ?: return@retrieveADUnit

            when (result) {
                is InteractDataResult.Success -> {
                    // An empty list reports NOT_EXISTS_APID_CAMPAIGN. A non-empty list with no
                    // Native entry passes this check and is reported as INVALID_APID_TYPE once
                    // properties comes back null.
                    if (result.contract.placementList.size <= 0) {
                        this.listener.onFailed(AdError.of(AdErrorUnit.NOT_EXISTS_APID_CAMPAIGN))
                        return@retrieveADUnit
                    }
                    val properties = makeNativeProviderProperties(result.contract.placementList)
                    val viewBuilder = viewBinderMapper(this.viewAdapter)
                    if (properties == null) {
                        this.listener.onFailed(AdError.of(AdErrorUnit.INVALID_APID_TYPE))
                        return@retrieveADUnit
                    }

                    // The app key comes from the contract, while the placement id comes from the
                    // chosen Native entry's unitValue, not from the constructor's placementId.
                    this.adsviser = NativeAdsviser(
                        context = this.context,
                        appId = result.contract.placementAppKey,
                        placementId = properties.placementId,
                        builder = viewBuilder,
                        isAgeVerified = this.ageVerifier,
                        listener = nativeProviderCallback,
                    )

                    blockCallback()
                }

                is InteractDataResult.Failure -> {
                    this.listener.onFailed(AdError.of(result.status, result.error, result.message))
                }
            }
        }
    }

    /**
     * Uses the first entry whose unitId is Native. If two entries are Native, only the earlier
     * one's unitValue is used. Returns null when no entry is Native.
     */
    private fun makeNativeProviderProperties(adUnitPlacementList: List<AdsUnitPlacementData>): NativeProperty? =
        adUnitPlacementList
        .firstOrNull { it.unitId == AdsPlacementUnit.Native }
        ?.let {
            return@let NativeProperty(it.unitValue)
        }

    /**
     * A network's binder is registered only when its adapter is set and of() returns non-null.
     * Networks without a binder are left unset on the builder.
     */
    private fun viewBinderMapper(viewAdapter: NativeViewAdapter): NativeViewBuilder {
        val builder = NativeViewBuilder.Builder()

        viewAdapter.adfitViewAdapter?.of()?.let(builder::setAdFitNativeViewBinder)
        viewAdapter.admobViewAdapter?.of()?.let(builder::setAdmobNativeViewBinder)
        viewAdapter.adPopcornViewAdapter?.of()?.let(builder::setAdPopcornNativeViewBinder)
        viewAdapter.appLovinMaxViewAdapter?.of()?.let(builder::setAppLovinMaxNativeViewBinder)
        viewAdapter.bizBoardViewAdapter?.of()?.let(builder::setBizBoardNativeViewBinder)
        viewAdapter.facebookViewAdapter?.of()?.let(builder::setFacebookNativeViewBinder)
        viewAdapter.gamViewAdapter?.of()?.let(builder::setGAMNativeViewBinder)
        viewAdapter.mobonViewAdapter?.of()?.let(builder::setMobonNativeViewBinder)
        viewAdapter.namViewAdapter?.of()?.let(builder::setNamNativeViewBinder)
        viewAdapter.pangleViewAdapter?.of()?.let(builder::setPangleNativeViewBinder)

        return builder.build()
    }

    private val nativeProviderCallback = object : NativeCallback {
        override fun onClicked() {
            ADCashSettings.pixel.info(source = sourceName) { "NativeCallback:onClicked" }
            // Every callback checks weakContext before forwarding, so no listener event is
            // delivered once it yields null. The log line above is still written.
            this@NativeAdLoader.weakContext.get() ?: return
            this@NativeAdLoader.listener.onClicked()
        }

        override fun onFailed(error: AdsviserError) {
            ADCashSettings.pixel.info(source = sourceName) { "NativeCallback:ondFailed $error" }
            this@NativeAdLoader.weakContext.get() ?: return
            this@NativeAdLoader.listener.onFailed(AdError.of(error))
        }

        override fun onImpression() {
            ADCashSettings.pixel.info(source = sourceName) { "NativeCallback:onImpression" }
            this@NativeAdLoader.weakContext.get() ?: return
            this@NativeAdLoader.listener.onImpression()
        }

        override fun onLoaded(adView: View, networkUnit: AdsviserNetworkUnit) {
            ADCashSettings.pixel.info(source = sourceName) { "NativeCallback:onLoaded { NetworkUnit:${networkUnit.name} }" }
            this@NativeAdLoader.weakContext.get() ?: return
            // The network name is stored in the view's tag, so the caller can tell which network
            // served the ad from the View alone.
            adView.tag = networkUnit.name
            this@NativeAdLoader.listener.onLoaded(adView)
        }

        override fun onNeedAgeVerification() {
            ADCashSettings.pixel.info(source = sourceName) { "NativeCallback:onNeedAgeVerification" }
            this@NativeAdLoader.weakContext.get() ?: return
            // Age verification is reported to the caller as a failure, because NativeListener has
            // no separate event for it.
            this@NativeAdLoader.listener.onFailed(AdError.of(AdErrorUnit.NEED_AGE_VERIFICATION))
        }
    }

    public fun onDestroy() {
        this.adsviser?.onDestroy()
        // Clearing the field makes a later requestAd build a new adsviser instead of reusing the
        // destroyed one.
        this.adsviser = null
    }

    public fun onPause() {
        this.adsviser?.onPause()
    }

    public fun onResume() {
        this.adsviser?.onResume()
    }

    public fun requestAd() {
        this.weakContext.get()?.let {
            loadAdvertiseData {
                // The null branch reports EXCEPTION_LOADER_IS_NULL instead of returning silently,
                // so the caller always gets an outcome.
                val loader = this@NativeAdLoader.adsviser ?: kotlin.run {
                    this@NativeAdLoader.listener.onFailed(AdError.of(AdErrorUnit.EXCEPTION_LOADER_IS_NULL))
                    return@loadAdvertiseData
                }
                loader.requestAD()
            }
        } ?: run {
            this@NativeAdLoader.listener.onFailed(AdError.of(AdErrorUnit.EXCEPTION_LOADER_IS_NULL))
        }
    }

    /**
     * Callbacks for the caller. Adsviser errors, configuration lookup failures and
     * age-verification requests all arrive through onFailed.
     */
    interface NativeListener {
        fun onClicked()
        fun onFailed(error: AdError)
        fun onImpression()
        fun onLoaded(adView: View)
    }
}
