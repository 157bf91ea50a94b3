/*
 * Callbacks for a native ad refresh: request start, the new ad, or an error.
 */
package com.zenvitec.buzzbenefit.buzznative

import com.zenvitec.buzzbenefit.BuzzAdError

public interface BuzzNativeRefreshEventsListener {
    fun onRequest()
    fun onSuccess(buzzNativeAd: BuzzNativeAd)
    fun onFailure(adError: BuzzAdError)
}
