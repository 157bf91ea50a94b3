/*
 * Hosts a biz board ad that is loaded through the AdFit native loader and drawn at a fixed aspect
 * ratio. Each call to onBindAdView creates a new loader and hands the result to
 * BannerAdFitBizBoardLoadListener, which then calls back into onAdLoaded, onAdFailed and
 * getGAFailedBundle here. The lifecycle hooks and reporting overrides pass the inflated binding to
 * the adView* extension functions. Clicks are reported on an IO coroutine.
 */
package com.dradalia.talsaro.ads.views.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import app.databinding.BannerAdfitBizboardBinding
import com.kakao.adfit.ads.na.AdFitAdInfoIconPosition
import com.kakao.adfit.ads.na.AdFitNativeAdLoader
import com.kakao.adfit.ads.na.AdFitNativeAdRequest
import com.kakao.adfit.ads.na.AdFitVideoAutoPlayPolicy
import com.talsaro.data.model.ad.v2.BannerModel
import com.talsaro.data.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.DimenIds
import com.dradalia.talsaro.ads.AdReportDataKey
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

class BannerAdFitBizBoardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseAdView(
    context, attrs, defStyleAttr
) {
    private val binding =
        BannerAdfitBizboardBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Must be set before onBindAdView; while it is null, binding only logs a warning and requests
     * no ad.
     */
    var adfitAdUnitCode: String? = null

    /**
     * The load listener uses this for its GA failure event: the action key gets the FAIL value,
     * then addBundleData adds the model's fields.
     */
    internal fun getGAFailedBundle(baseAdModel: BaseAdModel): Bundle = Bundle().apply {
        putString(AdReportDataKey.ACTION.keyName, AdReportDataKey.FAIL.keyName)
        addBundleData(this, baseAdModel)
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

        // Only models with a non-null adClick get the extra report; each click starts a new
        // coroutine scope on the IO dispatcher with the base error handler.
        adModel.adClick?.let{
            CoroutineScope(Dispatchers.IO + errorHandler.handler).launch(
                block = BannerAdFitBizBoardViewOnApiReportAdClickClosure1x1(this, it)
            )
        }
    }

    override fun onBindAdView(baseAdModel: BaseAdModel) {
        super.onBindAdView(baseAdModel)
        val adUnitCode = adfitAdUnitCode ?: run {
            LazyLogFacade.w(TAG) { "adfitAdUnitCode is null" }
            return
        }

        // An empty model becomes null here, so no loader is created and no listener callback
        // follows.
        val adModel = baseAdModel.takeIf { !it.isEmpty() }

        adModel?.let {
            val adLoader = AdFitNativeAdLoader.create(context, adUnitCode)

            adLoader.loadAd(
                AdFitNativeAdRequest.Builder()
                    .setAdInfoIconPosition(AdFitAdInfoIconPosition.RIGHT_TOP)
                    .setVideoAutoPlayPolicy(AdFitVideoAutoPlayPolicy.WIFI_ONLY)
                    .build(),
                BannerAdFitBizBoardLoadListener(
                    bannerView = this,
                    binding = binding,
                    adModel = adModel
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

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 비즈보드 광고 조건 W:343 H:86
        val width = MeasureSpec.getSize(widthMeasureSpec)
        var height = width * 86 / 343
        // Example: a width of 686 px gives 686*86/343 = 172 px (integer division). A max of 150 px
        // lies in 1 until 172, so the height becomes 150; a max of 0, or one of 172 or more, keeps
        // the ratio height. Both specs are passed as EXACTLY, so the parent's height spec is
        // ignored.
        val maxHeightPx = resources.getDimensionPixelSize(DimenIds.adfit_bizboard_max_height)

        if (maxHeightPx in 1 until height)
            height = maxHeightPx

        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
    }
}
