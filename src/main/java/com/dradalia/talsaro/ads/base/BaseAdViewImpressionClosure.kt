/*
 * Starts the impression check for a BaseAdView by calling impressionWithThreshold with
 * onImpression.
 */
package com.dradalia.talsaro.ads.base

import logging.LazyLogFacade

/**
 * [BaseAdView.impression]
 * 광고 노출 여부 판단
 */
internal class BaseAdViewImpressionClosure(
    private val view: BaseAdView,
    private val onImpression: suspend () -> Unit
) : suspend () -> Unit {

    override suspend fun invoke() {
        // The wait only happens when isWaitUntilShown is set and the threshold is above the
        // minimum. Errors from launchWaitUntilShown are only logged, and its Int result is
        // ignored.
        if (view.isWaitUntilShown && view.impPercentThreshold > view.minImpPercentThreshold) {
            view.launchWaitUntilShown(
                onError = { msg: String ->
                    LazyLogFacade.e(view.TAG) { "launchWaitUntilShown error $msg" }
                }
            ) { _: Int ->
                view.impressionWithThreshold(onImpression)
            }
        } else {
            view.impressionWithThreshold(onImpression)
        }
    }
}
