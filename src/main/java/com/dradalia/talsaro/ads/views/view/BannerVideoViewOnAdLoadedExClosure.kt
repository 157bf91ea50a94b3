/*
 * Suspend closure that reports ad loads for models with a positive id and picks the report by tag.
 * "view_expand_video" sends an impression report, and "watch_expand_video" sends a view report. In
 * both cases the model and tag are then passed to the listener if it is an AdEventListener. Any
 * other tag does nothing.
 */
package com.dradalia.talsaro.ads.views.view

import com.talsaro.data.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.data.usecase.AdReportUseCaseImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ads.AdEventListener

/**
 * Report ad loaded.
 */
internal class BannerVideoViewOnAdLoadedExClosure(
    private val adModel: BaseAdModel,
    private val tag: String,
    private val view: BannerVideoView
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (adModel.id > 0L) {
            // For example, tag "watch_expand_video" on a model with id 5 calls apiReportAdView and
            // then onAdLoadedEx, while tag "other" falls through with no effect.
            when (tag) {
                "view_expand_video" -> {
                    if (view.debugMode) {
                        // onImpressionTimeRecorded is switched to the main dispatcher, so the
                        // caller may run this closure off the main thread. In debug mode it runs
                        // before the impression report is sent.
                        withContext(Dispatchers.Main) {
                            view.onImpressionTimeRecorded(adModel)
                        }
                    }
                    (view.adReportUseCase as AdReportUseCaseImpl).apiReportAdImp2(adModel)
                    val listener = view.adViewListener as? AdEventListener
                    listener?.onAdLoadedEx(adModel, tag)
                }

                "watch_expand_video" -> {
                    (view.adReportUseCase as AdReportUseCaseImpl).apiReportAdView(adModel)
                    val listener = view.adViewListener as? AdEventListener
                    listener?.onAdLoadedEx(adModel, tag)
                }
            }
        }
    }
}
