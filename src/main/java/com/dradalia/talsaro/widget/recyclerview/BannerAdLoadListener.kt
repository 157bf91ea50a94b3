/*
 * Receives the AdFit load result for one bind of BannerAdFitBizBoardViewHolder. On error it shows
 * a debug toast, logs, sets the banner's visibility and reports a failure to both listeners. On
 * success it shows the banner and reports a view, either at once or when the item is shown, then
 * attaches the click listener and binds the ad into the view.
 */
package com.dradalia.talsaro.widget.recyclerview

import androidx.core.view.isVisible
import com.kakao.adfit.ads.na.AdFitNativeAdBinder
import com.kakao.adfit.ads.na.AdFitNativeAdLoader
import com.talsaro.data.model.ad.v2.BannerModel
import com.dradalia.talsaro.ads.views.view.LogMessageProvider
import com.dradalia.talsaro.debug.DebugToast
import com.dradalia.talsaro.presentation.education.LogMessageSupplier
import app.databinding.ItemBannerAdfitBizboardBinding
import logging.LazyLogFacade

class BannerAdLoadListener(
    private val viewHolder: BannerAdFitBizBoardViewHolder,
    private val binding: ItemBannerAdfitBizboardBinding,
    private val model: BannerModel,
    private val originalModel: BannerModel
): AdFitNativeAdLoader.AdLoadListener {
    override fun onAdLoadError(errorCode: Int) {
        DebugToast().showDebugToast(viewHolder.binding.root.context, "AdfitBizboard load error - code : $errorCode", "AdType")
        LazyLogFacade.warn(viewHolder.tag, LogMessageSupplier(errorCode, 10))
        // The banner layout stays visible only for error code 302, and any other code hides it.
        binding.layoutBanner.isVisible = errorCode == 302
        viewHolder.adEventListener.onAdLoadError(model)
        viewHolder.gaEventListener.invoke("fail", model.displayType, model.adKind, originalModel.id)
    }

    override fun onAdLoaded(binder: AdFitNativeAdBinder) {
        LazyLogFacade.verbose(viewHolder.tag, LogMessageProvider(3))
        binding.layoutBanner.isVisible = true
        // An impressionViewPercent of -1 reports the view as soon as the ad loads. Otherwise
        // launchWaitUntilShown runs the same two reports in onCollect, and its errors are ignored.
        if (viewHolder.impressionViewPercent == -1) {
            viewHolder.adEventListener.onAdView(model)
            viewHolder.gaEventListener.invoke("view", model.displayType, originalModel.adKind, originalModel.id)
        }
        // 그 외에는 화면에 보일 때까지 대기함.
        else {
            viewHolder.launchWaitUntilShown(
                onError = { },
                onCollect = {
                    viewHolder.adEventListener.onAdView(model)
                    viewHolder.gaEventListener.invoke("view", model.displayType, originalModel.adKind, originalModel.id)
                }
            )
        }
        binder.setOnAdClickListener(BannerAdClickListener(viewHolder, model))
        binder.bind(binding.adfitBizBoardView)
    }
}
