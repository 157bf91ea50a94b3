package adbanner

import com.talsaro.data.model.ad.v2.BannerModel

/**
 * Hears the answer to one banner request: the banner (null when there is none) under the key of
 * its slot, or the reason no banner came.
 */
interface AdBannerData {
    fun onSuccess(hashKey: String, banner: BannerModel?)

    fun onFailure(hashKey: String, reason: String?)
}
