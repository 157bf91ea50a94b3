/*
 * Shows an Adrop native ad inside a BaseAdView by inflating its own layout and loading an
 * AdropNativeAd once a model is bound. onBindAdView builds the ad for aDropUnitCode and hands it
 * an ADropAdListener, and populateNativeAdView fills the layout's headline, body, logo and media
 * views from the ad. Click reports add an IO coroutine on top of the base report, and
 * addBundleData adds Adrop-specific keys to report bundles. aDropUnitCode must be set before a
 * model is bound, or nothing loads.
 */
package com.dradalia.talsaro.ads.views.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import app.adrop.AdropNativeAd
import app.databinding.AdropNativeAdBannerBinding
import com.talsaro.data.model.ad.v2.ADropModel
import com.talsaro.data.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.ads.AdReportDataKey
import com.dradalia.talsaro.ads.base.BaseAdView
import com.dradalia.talsaro.ads.extension.adViewAddViewVisiblePercent
import com.dradalia.talsaro.ads.extension.adViewUpdateVisiblePercent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.LazyLogFacade

class ADropNativeView @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseAdView(context, attrs, defStyleAttr) {
    companion object {
        const val EXTRA_DATA_KEY_HEADER_2 = "t1"
        const val MEDIA_VIEW_CORNER_RADIUS = 8
    }

    // The binding is inflated with attachToParent true, so the layout is already a child of this
    // view when construction finishes.
    private val binding: AdropNativeAdBannerBinding =
        AdropNativeAdBannerBinding.inflate(android.view.LayoutInflater.from(context), this, true)

    // Stays null until set from outside; onBindAdView reads it at bind time, so setting it
    // afterwards does not load an ad for an already bound model.
    var aDropUnitCode: String? = null

    internal fun populateNativeAdView(nativeAd: AdropNativeAd) {
        LazyLogFacade.debug(TAG, { "populateNativeAdView, $nativeAd" })
        binding.aDropAdView.visibility = View.VISIBLE
        // The outline provider alone does not clip; clipToOutline must also be true for the media
        // view's corners to be cut to that outline.
        binding.aDropMediaView.outlineProvider = MediaViewOutlineProvider()
        binding.aDropMediaView.clipToOutline = true
        binding.aDropAdView.setMediaView(binding.aDropMediaView)
        // The logo view is shown and registered only when the profile's display logo string is
        // non-empty; otherwise it is GONE and never passed to aDropAdView.
        val hasLogo = nativeAd.profile.displayLogo.length > 0
        binding.ivLogo.visibility = if (hasLogo) View.VISIBLE else View.GONE
        if (hasLogo) {
            binding.aDropAdView.setProfileLogoView(binding.ivLogo)
        }
        binding.tvHeader.text = nativeAd.headline
        binding.aDropAdView.setHeadLineView(binding.tvHeader)
        // The second header has no dedicated ad field and is read from the ad's extra data under
        // EXTRA_DATA_KEY_HEADER_2.
        binding.tvHeader2.text = nativeAd.extra.optString(EXTRA_DATA_KEY_HEADER_2)
        binding.tvBody.text = nativeAd.body
        binding.aDropAdView.setBodyView(binding.tvBody)
        binding.aDropAdView.setEntireClick(true)
        binding.viewCircle.visibility = View.VISIBLE
        binding.tvAdBadge.visibility = View.VISIBLE
        // setNativeAd comes last, after every child view and setting has been registered on
        // aDropAdView.
        binding.aDropAdView.setNativeAd(nativeAd)
    }

    override fun onAdErrorHandled(errorCode: Int) {
        adViewUpdateVisiblePercent(binding, errorCode)
    }

    override fun onAdImpressionEndHook() {
        adViewAddViewVisiblePercent(binding)
    }

    // The base report always runs; the extra coroutine starts only when the model carries a
    // non-null adClick, and each click gets its own IO scope with errorHandler's handler.
    override fun reportAdClick(adModel: BaseAdModel) {
        super.reportAdClick(adModel)
        adModel.adClick?.let { click ->
            CoroutineScope(Dispatchers.IO + errorHandler.handler).launch(
                block = ADropNativeViewOnApiReportAdClickClosure1x1(this, click),
            )
        }
    }

    override fun onBindAdView(baseAdModel: BaseAdModel) {
        super.onBindAdView(baseAdModel)
        // A model that is not an ADropModel, or one whose isEmpty() is true, becomes null here and
        // nothing is loaded.
        val adropModel =
            (baseAdModel as? ADropModel)?.let {
                if (!it.isEmpty()) it else null
            }
        if (adropModel != null) {
            val unitToUse = aDropUnitCode
            if (unitToUse != null) {
                val nativeAd = AdropNativeAd(context, unitToUse).apply {
                    // Inside apply, this is the new AdropNativeAd and this@ADropNativeView is the
                    // view, so the listener receives the view, the model and the ad it listens to.
                    listener = ADropAdListener(this@ADropNativeView, adropModel, this)
                }
                nativeAd.load()
            }
        }
    }

    // Clears the two nested Adrop containers as well, since the base call only removes this view's
    // direct children.
    override fun removeAllViews() {
        super.removeAllViews()
        binding.aDropAdView.removeAllViews()
        binding.aDropMediaView.removeAllViews()
    }

    // Only an ADropModel adds keys; any other model leaves the bundle unchanged and skips
    // addExtraReportData too.
    override fun addBundleData(
        bundle: Bundle,
        baseAdModel: BaseAdModel,
    ) {
        (baseAdModel as? ADropModel)?.let {
            bundle.putString(AdReportDataKey.AD_KIND.keyName, baseAdModel.adKind)
            // A null displayType is stored as the literal text "null", so the key is always
            // present.
            bundle.putString(AdReportDataKey.AD_DISPLAY.keyName, baseAdModel.displayType ?: "null")
            bundle.putString(AdReportDataKey.AD_ID.keyName, it.creativeId)
            bundle.putString(AdReportDataKey.AD_RND.keyName, baseAdModel.rndQueryParameter)
            addExtraReportData(bundle, baseAdModel)
        }
    }
}
