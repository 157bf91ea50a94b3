/*
 * Turns one of two actions on a FrameLayout into a one-argument function. Kind 0 logs a
 * wait-until-shown error on a BaseAdView, and any other kind removes the given View from a
 * BaseAdContainer.
 */
package com.dradalia.talsaro.ads.base

import android.view.View
import android.widget.FrameLayout

class AdViewLambda(
    private val target: FrameLayout,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> BaseAdViewImpression1.logWaitUntilShownError(target as BaseAdView, value as String)
            else -> {
                val view = value as View
                (target as BaseAdContainer).removeView(view)
            }
        }
    }
}
