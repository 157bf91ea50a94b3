/*
 * Forwards a failed banner load and its reason to the listener, which must implement
 * BannerLoadCallback or the cast throws.
 */
package com.dradalia.talsaro.docToView

import adbanner.AdBannerData
import com.dradalia.talsaro.widget.ads.BannerLoadCallback

internal fun DocumentConvertViewActivity.adfitFailure(listener: AdBannerData, hashKey: String, reason: String?) {
    (listener as BannerLoadCallback).onFailure(hashKey, reason)
}
