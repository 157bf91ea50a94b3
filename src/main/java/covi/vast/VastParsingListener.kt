package covi.vast

import ad.vast.model.VastAd
import java.io.IOException

/**
 * Receives the result of [VastRequester.requestVast]: the parsed VAST ad, or the network failure.
 */
interface VastParsingListener {
    fun onFailure(e: IOException)

    fun onParsingComplete(vastAd: VastAd)
}
