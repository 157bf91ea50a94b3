/*
 * Decides whether a BaseAdView counts as shown. When the view is attached, it reports visibility
 * to the listener. If the visible share meets impPercentThreshold, it waits through
 * onImpressionWithWaitTimeThreshold, checks again and calls onImpression unless an impression was
 * already reported. Otherwise it clears shown and cancels attachJob.
 */
package com.dradalia.talsaro.ads.base

import com.talsaro.common.ext.getVisiblePercentF
import com.dradalia.talsaro.ads.extension.isVisibleToWindow
import logging.LazyLogFacade

/**
 * [BaseAdView.checkAdViewVisiblePercent]
 * 광고 노출 여부 판단
 */
internal class BaseAdViewCheckAdViewVisiblePercentClosure(
    private val view: BaseAdView,
    private val onImpression: suspend () -> Unit
) : suspend () -> Unit {

    override suspend fun invoke() {
        if (view.isAttachedToWindow()) {
            val visiblePercent = view.getVisiblePercentF()
            val isVisibleToUser = isVisibleToWindow(view)

            LazyLogFacade.d(view.TAG) { "[QA_CHECK] isImp:${view.impressionReported}, visiblePercent:${visiblePercent}, impPercentThreshold:${view.impPercentThreshold}" }
            view.adViewListener?.onScrolled(
                isVisibleToUser,
                visiblePercent
            )

            if (view.debugMode) {
                view.onAdErrorHandled(if (isVisibleToUser) visiblePercent.toInt() else 0)
            }

            // The view must be visible and the share must be above zero and at least the
            // threshold: with a threshold of 50, a share of 60 passes and 40 falls to the else
            // branch.
            if (isVisibleToUser && visiblePercent > 0f && visiblePercent >= view.impPercentThreshold) {
                if (view.impressionReported) return

                // 대기 시간 후 다시 노출 비율을 확인하고 노출 처리
                view.onImpressionWithWaitTimeThreshold {
                    val currentVisiblePercent = view.getVisiblePercentF()
                    LazyLogFacade.d(view.TAG) { "[QA_CHECK] isImp:${view.impressionReported}, currentVisiblePercent:${currentVisiblePercent}" }

                    // The flag is read again because it may have been set during the wait.
                    if (view.impressionReported) return@onImpressionWithWaitTimeThreshold

                    // The recheck needs only attachment and the percent threshold, not
                    // isVisibleToWindow.
                    if (view.isAttachedToWindow() && currentVisiblePercent > 0f && currentVisiblePercent >= view.impPercentThreshold) {
                        onImpression()
                    }
                }
            } else {
                // When the view is not visible enough, it is marked not shown and any pending
                // attach job is cancelled and dropped.
                view.shown = false
                view.attachJob?.cancel()
                view.attachJob = null
            }
        }
    }
}
