package ads

import com.talsaro.data.model.ad.v2.BaseAdModel

/**
 * An [AdListener] that also hears the tagged load and click events of an ad view (a tag such as
 * the close button's).
 */
interface AdEventListener : AdListener {
    fun onAdLoadedEx(adModel: BaseAdModel, tag: String)

    fun onAdClickedEx(adModel: BaseAdModel, tag: String)
}
