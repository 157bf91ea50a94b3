package ad.vast

import ad.vast.model.VastAd
import ad.vast.model.VastAdError

/**
 * Receives the outcome of [VastAdLoader.loadAd]: the parsed ad, or the error that ended the load.
 */
interface AdLoadListener {
    fun onLoadSuccess(vastAd: VastAd)

    fun onLoadFailure(adError: VastAdError)
}
