/*
 * Suspend closure that reports a click on an ad, but only for models with a positive id clicked
 * under the "link_mov_button" tag. It reports the click and saves the ad info for the web bridge.
 * If the model is a banner carrying a MOV-button link, it opens the link taken from the view's
 * videoBannerModel. Finally it notifies the view's listener.
 */
package com.dradalia.talsaro.ads.views.view

import com.talsaro.data.model.ad.v2.BannerModel
import com.talsaro.data.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.data.usecase.AdLeadFormUseCaseImpl
import com.dradalia.talsaro.data.usecase.AdReportUseCaseImpl
import ads.AdEventListener

/**
 * Report clicked ads.
 */
internal class BannerVideoViewOnAdClickedExClosure(
    private val adModel: BaseAdModel,
    private val tag: String,
    private val view: BannerVideoView
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Models with a zero or negative id are ignored entirely: nothing is reported and no
        // listener is called.
        if (adModel.id > 0L) {
            // Any other tag also does nothing.
            if (tag == "link_mov_button") {
                (view.adReportUseCase as AdReportUseCaseImpl).apiReportAdClick2(adModel)
                (view.adLeadFormUseCase as AdLeadFormUseCaseImpl).saveAdInfoForWebBridge(adModel)
                val banner = adModel as? BannerModel
                if (banner?.creative?.linkMovButton?.isNotEmpty() == true) {
                    view.openLinkUrl(view.videoBannerModel.creative?.linkMovButton)
                }
                // The listener is called only if it implements AdEventListener; otherwise the
                // click is still reported but no callback fires.
                val listener = view.adViewListener as? AdEventListener
                listener?.onAdClickedEx(adModel, tag)
            }
        }
    }
}
