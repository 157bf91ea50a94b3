/*
 * Each of its AdListener overrides has an empty body, so ad load, click and failure events cause
 * no action.
 */
package com.dradalia.talsaro.presentation.notice

import ads.AdListener
import com.talsaro.data.model.ad.v2.BaseAdModel

/** Слушатель рекламы, не реагирующий на события баннера. */
class NoticeAdListener : AdListener {
    override fun onAdLoaded(adModel: BaseAdModel) {}
    override fun onAdClicked(adModel: BaseAdModel) {}
    override fun onAdFailed(errorCode: Int, adModel: BaseAdModel) {}
}
