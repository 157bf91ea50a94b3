package covi.vast

import ad.vast.VastParser
import ad.vast.model.VastAd
import java.io.IOException
import kr.co.covi.coviad.CoviException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class VastResponseCallback(
    private val requester: VastRequester,
    private val listener: VastParsingListener
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        e.printStackTrace()
        listener.onFailure(e)
    }

    override fun onResponse(call: Call, response: Response) {
        // OkHttp runs this on a background thread, so the listener is called off the main thread;
        // use closes the body even when parsing throws.
        response.use { response ->
            // A non-success status, or a body that stops arriving (a read timeout), is reported to
            // the listener as a failure; OkHttp drops what onResponse throws.
            if (!response.isSuccessful) {
                listener.onFailure(IOException("Unexpected code $response"))
                return
            }
            val xml = try {
                response.body!!.string()
            } catch (e: IOException) {
                listener.onFailure(e)
                return
            }
            val vastAd = VastAd()
            val parser = VastParser(xml, vastAd)
            // An empty or malformed body is reported to the listener as a failure.
            try {
                parser.parseXml()
            } catch (e: CoviException) {
                listener.onFailure(IOException(e))
                return
            }

            // In ctp mode, start tracking URLs on the covi.co.kr host are swapped for the ad's
            // playTypeCtpUrl; the !! throws if the ad has no start event.
            if (requester.config.playtype == "ctp") {
                vastAd.creative.trackEvents["start"]!!.forEach {
                    if (it.url.contains("covi.co.kr")) {
                        it.url = vastAd.playTypeCtpUrl
                    }
                }
            }

            listener.onParsingComplete(vastAd)
        }
    }
}
