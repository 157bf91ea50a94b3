/*
 * Loads an AdFit native ad into a recycler item for one banner model and reports clicks on it.
 * onBindViewHolder builds a request and passes the result to BannerAdLoadListener, which later
 * reports views and binds the ad. onAdClick reports the click URL in the background and sends
 * click events to the ad and analytics listeners. adfitAdUnitCode must be set before binding, or
 * nothing loads.
 */
package com.dradalia.talsaro.widget.recyclerview

import ads.AdEventListener2
import android.view.View
import com.kakao.adfit.ads.na.AdFitAdInfoIconPosition
import com.kakao.adfit.ads.na.AdFitNativeAdLoader
import com.kakao.adfit.ads.na.AdFitNativeAdRequest
import com.kakao.adfit.ads.na.AdFitVideoAutoPlayPolicy
import com.talsaro.data.model.ad.v2.BannerModel
import com.dradalia.talsaro.domain.usecase.AdReportUseCase
import com.dradalia.talsaro.widget.LogMessageSupplier
import app.databinding.ItemBannerAdfitBizboardBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.LazyLogFacade
import app.di2.AppComponent
import dagger.hilt.EntryPoints

/**
 * kakao AdFit.
 */
class BannerAdFitBizBoardViewHolder(
    itemView: View,
    adEventListener: AdEventListener2,
    adfitAdUnitCode: String? = null,
    internal val gaEventListener: (String, String?, String?, Long?) -> Unit = { _, _, _, _ -> }
): BaseAdViewHolder(itemView, adEventListener), BannerPaddingSetter {

    // kakao AdFit
    var adfitAdUnitCode: String? = adfitAdUnitCode

    // Resolved from the app component on first use, not at construction.
    internal val adReportUseCase: AdReportUseCase by lazy { EntryPoints.get(itemView.context.applicationContext, AppComponent::class.java).adReportUseCase }

    val binding: ItemBannerAdfitBizboardBinding = ItemBannerAdfitBizboardBinding.bind(itemView)

    override fun onBindViewHolder(bannerModel: BannerModel) {
        // Copied to a local so that the null check also covers the use below, since the property
        // is mutable.
        val unitCode = adfitAdUnitCode
        if (unitCode == null) {
            // 광고 단위 코드가 없으면 로드하지 않음.
            LazyLogFacade.warn(tag, LogMessageSupplier(9))
            return
        }
        // Empty models are skipped without a log entry. Each bind creates a new loader, and the
        // request puts the info icon at the top right and autoplays video only on Wi-Fi.
        bannerModel.takeIf { !it.isEmpty() }?.let { model ->
            val adRequestBuilder: AdFitNativeAdRequest = AdFitNativeAdRequest.Builder()
                    .setAdInfoIconPosition(AdFitAdInfoIconPosition.RIGHT_TOP)
                    .setVideoAutoPlayPolicy(AdFitVideoAutoPlayPolicy.WIFI_ONLY)
                    .build()
            AdFitNativeAdLoader.create(itemView.context, unitCode).loadAd(adRequestBuilder, BannerAdLoadListener(this, binding, model, bannerModel))
        }
    }

    // The report runs in a fresh scope with its own Job, so it is not cancelled with this holder.
    // The click events still fire when adClick is null or empty, as long as the model is not
    // empty.
    internal fun onAdClick(model: BannerModel) {
        // 클릭 URL이 있으면 IO에서 보고함.
        model.adClick?.takeIf { it.isNotEmpty() }?.let { adClick ->
            CoroutineScope(Dispatchers.IO + Job()).launch(block = BannerAdFitBizBoardViewHolderOnAdClickClosure2x1(this, adClick))
        }
        if (!model.isEmpty()) {
            adEventListener.onAdClick(model)
            gaEventListener.invoke("click", model.displayType, model.adKind, model.id)
        }
    }

    // Padding is applied to the inner banner layout, not to itemView.
    override fun setBannerPadding(paddingStart: Int, paddingTop: Int, paddingEnd: Int, paddingBottom: Int) {
        binding.layoutBanner.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
    }

    companion object {
        private val TAG = BannerAdFitBizBoardViewHolder::class.simpleName
    }
}
