package ads

import com.talsaro.data.model.ad.v2.BaseAdModel

/**
 * Hears an ad container's result for one ad model: loaded, failed with an error code, or clicked.
 */
interface AdListener {
    fun onAdLoaded(adModel: BaseAdModel)

    fun onAdFailed(code: Int, adModel: BaseAdModel)

    fun onAdClicked(adModel: BaseAdModel)
}
