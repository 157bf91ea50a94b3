/*
 * Shows an AdFit native ad with media, title, body and a call-to-action button inside the inflated
 * banner layout. The init block fixes which child views are visible. onBindAdView sets the
 * sponsored label's margins, builds an AdFitNativeAdLayout from those views and starts a load
 * whose result goes to BannerAdFitNativeViewLoadListener. On success that listener binds the
 * layout and routes clicks through BannerAdFitNativeViewClickListener back to this view. The other
 * overrides pass the binding to the adView* extension functions, and clicks that carry adClick
 * data are reported on an IO coroutine.
 */
package com.dradalia.talsaro.ads.views.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.AdFitBannerBinding
import com.kakao.adfit.ads.na.AdFitAdInfoIconPosition
import com.kakao.adfit.ads.na.AdFitNativeAdLayout
import com.kakao.adfit.ads.na.AdFitNativeAdLoader
import com.kakao.adfit.ads.na.AdFitNativeAdRequest
import com.kakao.adfit.ads.na.AdFitVideoAutoPlayPolicy
import com.talsaro.data.model.ad.v2.BannerModel
import com.talsaro.data.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.ads.base.BaseAdView
import com.dradalia.talsaro.ads.extension.adViewAddImp
import com.dradalia.talsaro.ads.extension.adViewAddModelInfo
import com.dradalia.talsaro.ads.extension.adViewAddViewVisiblePercent
import com.dradalia.talsaro.ads.extension.adViewUpdateImp
import com.dradalia.talsaro.ads.extension.adViewUpdateVisiblePercent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.LazyLogFacade
import util.DisplayUtils

/**
 * @see "AdView 안에 ConstraintLayout에 광고뷰들이 모두 들어가 있는 구조임"
 */
class BannerAdFitNativeView(
    context: Context, var adfitAdUnitCode: String? = null
) : BaseAdView(
    context
) {
    companion object {
        /**
         * Used for the warning that onBindAdView logs when the unit code is missing.
         */
        private val TAG = BannerAdFitNativeView::class.simpleName
    }

    private val binding =
        AdFitBannerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Shows the media view and the button and hides the image view and the text CTA, matching the
     * views that the AdFitNativeAdLayout built in onBindAdView registers.
     */
    init {
        binding.includedLayout.adMediaView.visibility = View.VISIBLE
        binding.includedLayout.callToActionButton.visibility = View.VISIBLE
        binding.includedLayout.adImageView.visibility = View.GONE
        binding.includedLayout.callToActionTextView.visibility = View.GONE
    }

    override fun onAdLoadedHook() {
        adViewAddImp(binding)
    }

    override fun onAdImpressionHook(adModel: BaseAdModel) {
        (adModel as? BannerModel)?.let<BannerModel, Unit> {
            adViewAddModelInfo(binding, it)
        }
    }

    override fun onAdImpressionEndHook() {
        adViewAddViewVisiblePercent(binding)
    }

    override fun reportAdClick(adModel: BaseAdModel) {
        super.reportAdClick(adModel)

        adModel.adClick?.let{
            CoroutineScope(Dispatchers.IO + errorHandler.handler).launch(
                block = BannerAdFitNativeViewOnApiReportAdClickClosure1x1(this, it)
            )
        }
    }

    override fun onBindAdView(baseAdModel: BaseAdModel) {
        super.onBindAdView(baseAdModel)
        // The unit code can come from the constructor or be set later; while it is null, no ad is
        // requested.
        val adUnitCode = adfitAdUnitCode ?: run {
            LazyLogFacade.w(TAG) { "adfitAdUnitCode is null" }
            return
        }

        // Empty models are skipped: no loader, no layout and no callbacks.
        val adModel = baseAdModel.takeIf { !it.isEmpty() }

        adModel?.let {
            val adLoader = AdFitNativeAdLoader.create(context, adUnitCode)

            val adRequest = AdFitNativeAdRequest.Builder()
                .setAdInfoIconPosition(
                    AdFitAdInfoIconPosition.RIGHT_BOTTOM
                )
                .setVideoAutoPlayPolicy(AdFitVideoAutoPlayPolicy.WIFI_ONLY)
                .build()

            // Sets margins of 0 left, 8 dp top, 20 dp right and 0 bottom again on every bind. The
            // cast requires the label's layout params to be ConstraintLayout params.
            val sponsoredLayoutParams = binding.includedLayout.sponsoredTextView.layoutParams as ConstraintLayout.LayoutParams
            sponsoredLayoutParams.setMargins(0, DisplayUtils.dp2px(8), DisplayUtils.dp2px(20), 0)
            binding.includedLayout.sponsoredTextView.layoutParams = sponsoredLayoutParams

            // Built around containerView; the load listener binds this layout only once the load
            // succeeds.
            val layout = AdFitNativeAdLayout.Builder(binding.containerView)
                .setTitleView(binding.includedLayout.adTitleTextView) // TextView Options
                .setBodyView(binding.includedLayout.adContentTextView)// TextView Options
                .setMediaView(binding.includedLayout.adMediaViewInner)
                .setCallToActionButton(binding.includedLayout.callToActionButton)
                .build()

            adLoader.loadAd(
                adRequest,
                BannerAdFitNativeViewLoadListener(
                    view = this,
                    binding = binding,
                    adModel = adModel,
                    layout = layout
                )
            )
        }
    }

    override fun onImpressionTimeRecorded(adModel: BaseAdModel, impressionTime: Long) {
        adViewUpdateImp(binding, impressionTime)
    }

    override fun onAdErrorHandled(visiblePercent: Int) {
        adViewUpdateVisiblePercent(binding, visiblePercent)
    }
}
