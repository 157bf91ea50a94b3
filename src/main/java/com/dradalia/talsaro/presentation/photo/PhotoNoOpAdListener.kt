/*
 * An AdListener whose click, failure and load callbacks are all empty, so any ad event passed to
 * it has no effect.
 */
package com.dradalia.talsaro.presentation.photo

import com.talsaro.data.model.ad.v2.BaseAdModel
import ads.AdListener

class PhotoNoOpAdListener : AdListener {
    override fun onAdClicked(adModel: BaseAdModel) {

    }

    override fun onAdFailed(errorCode: Int, adModel: BaseAdModel) {

    }

    override fun onAdLoaded(adModel: BaseAdModel) {

    }
}
