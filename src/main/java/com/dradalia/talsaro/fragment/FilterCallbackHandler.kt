/*
 * Callback whose result depends on binder: 0 expects an ApiFailure and returns false, and any
 * other value expects a String, logs a popup close click to analytics and returns Unit; an
 * argument of the wrong type throws ClassCastException.
 */
package com.dradalia.talsaro.fragment

import analytics.GoogleAnalyticsTracker
import com.talsaro.data.network.retrofit.ApiFailure

class FilterCallbackHandler(val binder: Int) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        return when (binder) {
            0 -> {
                value as ApiFailure
                false
            }

            else -> {
                value as String
                GoogleAnalyticsTracker.trackEvent("popup", "click", "news|globalClose")
                Unit
            }
        }
    }
}
