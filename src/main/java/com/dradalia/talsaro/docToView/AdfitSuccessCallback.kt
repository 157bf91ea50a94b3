/*
 * Passes a loaded banner, which may be null, with its hash key to the listener cast to
 * BannerLoadCallback.
 */
package com.dradalia.talsaro.docToView

import adbanner.AdBannerData
import com.talsaro.data.model.ad.v2.BannerModel
import com.dradalia.talsaro.widget.ads.BannerLoadCallback

internal fun DocumentConvertViewActivity.adfitSuccess(listener: AdBannerData, hashKey: String, banner: BannerModel?) {
    (listener as BannerLoadCallback).onSuccess(hashKey, banner)
}
