package adlistener

import ads.AdEventListener
import com.talsaro.data.model.ad.v2.BaseAdModel

/**
 * What an ad view reports to the container that holds it: the ad events, its impression, the
 * request to drop the views it replaced, and the scroll of the list around it.
 */
interface AdViewListener : AdEventListener {
    fun onAdImpression(adModel: BaseAdModel)

    fun removeOldViews()

    fun onScrolled(isScrollDown: Boolean, scrollValue: Float)
}
