/*
 * Implements each ad listener callback as an empty method, so ad clicks, load failures and loads
 * on this screen are ignored.
 */
package com.dradalia.talsaro.presentation.report

import com.talsaro.data.model.ad.v2.BaseAdModel
import ads.AdListener

class ReportAdListener : AdListener {
    override fun onAdClicked(baseAdModel: BaseAdModel) {}
    override fun onAdFailed(i: Int, baseAdModel: BaseAdModel) {}
    override fun onAdLoaded(baseAdModel: BaseAdModel) {}
}
