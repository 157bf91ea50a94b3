/*
 * Shows a full-content popup ad whose contents come from the AdFit native ad SDK, not from the
 * model's creative. onBindAdView needs a PopupModel and a non-null adfitUnitCode. It then builds
 * the request, the view mapping and a loader, and hands the async result to PopupAdLoadListener,
 * which shows the ad and routes clicks through PopupAdClickListener. Click reporting adds a
 * background API call. The close button gets its own click listener whatever the binding outcome.
 * The remaining hooks pass data to the shared extension functions on the same binding.
 */
package com.dradalia.talsaro.ads.views.view

import android.content.Context
import android.view.LayoutInflater
import com.kakao.adfit.ads.na.AdFitAdInfoIconPosition
import com.kakao.adfit.ads.na.AdFitNativeAdLayout
import com.kakao.adfit.ads.na.AdFitNativeAdLoader
import com.kakao.adfit.ads.na.AdFitNativeAdRequest
import com.kakao.adfit.ads.na.AdFitVideoAutoPlayPolicy
import com.talsaro.data.model.ad.v2.BaseAdModel
import com.talsaro.data.model.ad.v2.PopupModel
import com.dradalia.talsaro.ads.AdError
import com.dradalia.talsaro.ads.extension.adViewAddImp
import com.dradalia.talsaro.ads.extension.adViewAddModelInfo
import com.dradalia.talsaro.ads.extension.adViewAddViewVisiblePercent
import com.dradalia.talsaro.ads.extension.adViewUpdateImp
import com.dradalia.talsaro.ads.extension.adViewUpdateVisiblePercent
import app.databinding.AdFitNativePopupBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PopupFullContentsAdfitNativeView(context: Context) :
    PlayerAdView(context) {

    private val binding: AdFitNativePopupBinding

    /**
     * Must be set before onBindAdView. When it is null, the let below is skipped, no ad is
     * requested, and the elvis branch reports ERROR_UNKNOWN.
     */
    var adfitUnitCode: String? = null

    init {
        binding = AdFitNativePopupBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onAdLoadedHook() {
        adViewAddImp(binding)
    }

    override fun onAdImpressionHook(adModel: BaseAdModel) {
        (adModel as? PopupModel)?.let {
            adViewAddModelInfo(binding, it)
        }
    }

    override fun onAdImpressionEndHook() {
        adViewAddViewVisiblePercent(binding)
    }

    override fun reportAdClick(adModel: BaseAdModel) {
        super.reportAdClick(adModel)
        adModel.adClick?.let {
            // Runs after the base report and only when adClick is non-null. Each click launches on
            // a newly created scope on the IO dispatcher, with errorHandler.handler added to its
            // context.
            CoroutineScope(Dispatchers.IO + errorHandler.handler).launch(
                block = PopupFullContentsAdfitNativeViewOnApiReportAdClickClosure1x1(this, it)
            )
        }
    }

    override fun onAdCompleted(adModel: BaseAdModel) {

        (adModel as? PopupModel)?.let {
            openLinkUrl(it.creative?.link)
        }
    }

    override fun onBindAdView(baseAdModel: BaseAdModel) {
        super.onBindAdView(baseAdModel)
        // Soft cast: a model that is not a PopupModel is reported as ERROR_API below and does not
        // throw.
        val model = baseAdModel as? PopupModel

        with(binding) {

            if (model != null) {
                // The profile logo is clipped to the outline from ProfileLogoOutlineProvider.
                adfitUnitCode?.let { adfitUnitCode ->
                    ivProfileLogo.outlineProvider = ProfileLogoOutlineProvider()
                    ivProfileLogo.clipToOutline = true

                    // The AdFit info icon sits at the top right, and video only autoplays on
                    // Wi-Fi.
                    val adfitAdRequest = AdFitNativeAdRequest.Builder()
                        .setAdInfoIconPosition(AdFitAdInfoIconPosition.RIGHT_TOP)
                        .setVideoAutoPlayPolicy(AdFitVideoAutoPlayPolicy.WIFI_ONLY)
                        .build()

                    // A new loader is created on every bind, using the current unit code.
                    val adfitNativeAdLoader = AdFitNativeAdLoader.create(context, adfitUnitCode)

                    // Maps this layout's views to the AdFit slots. PopupAdLoadListener binds the
                    // loaded ad into this mapping.
                    val adLayout = AdFitNativeAdLayout.Builder(adfitNativeAdView)
                        .setTitleView(tvTitle)
                        .setBodyView(tvBody)
                        .setMediaView(mediaViewAds)
                        .setCallToActionButton(buttonMoreInfo.button)
                        .setProfileIconView(ivProfileLogo)
                        .setProfileNameView(tvProfileName)
                        .build()

                    // Loading is asynchronous; the result arrives later in PopupAdLoadListener.
                    adfitNativeAdLoader.loadAd(
                        adfitAdRequest,
                        PopupAdLoadListener(
                            adView = this@PopupFullContentsAdfitNativeView,
                            binding = binding,
                            model = model,
                            adLayout = adLayout
                        )
                    )
                    // Runs right after the request starts, before any load result.
                    buttonMoreInfo.gradientOff()

                } ?: reportLoadFailure(AdError.ERROR_UNKNOWN.code)
            } else reportLoadFailure(AdError.ERROR_API.code)

            // Set outside the model and unit-code checks, so the close button gets a listener even
            // when no load was attempted. It uses the original baseAdModel.
            imageButtonClose.setOnClickListener(AdClickListener2(7, this@PopupFullContentsAdfitNativeView, baseAdModel))
        }
    }

    override fun onImpressionTimeRecorded(adModel: BaseAdModel, impressionTime: Long) {
        adViewUpdateImp(binding, impressionTime)
    }

    override fun onAdErrorHandled(visiblePercent: Int) {
        adViewUpdateVisiblePercent(binding, visiblePercent)
    }

    companion object {
        const val PROFILE_LOGO_RADIUS = 10
    }
}
