package ad.vast

import ad.vast.model.VastAdError
import covi.vast.VastRequester
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

/**
 * Represents a different callback of responding AdRequest
 * @param loader [VastAdLoader] AdLoader class
 * @param listener [AdLoadListener] AdListener class
 */
class VastCallback(
    private val loader: VastAdLoader,
    private val listener: AdLoadListener
): Callback {
    /**
     * A network failure (no connection, a timeout) is reported to the listener as a load failure.
     */
    override fun onFailure(call: Call, e: IOException) {
        e.printStackTrace()
        listener.onLoadFailure(VastAdError("E999", "기타 오류 : $e"))
    }

    override fun onResponse(call: Call, response: Response) {
        response.use {
            // A non-successful HTTP status retries once against the loader's default VAST URL
            // instead of failing.
            if (!it.isSuccessful) {
                val url = loader.getDefaultVastUrl()
                loader.requestVast(listener, VastRequester(loader.config, url))
            } else {
                // A null or non-JSON body is reported to the listener as a load failure.
                val json = try {
                    JSONObject(it.body!!.string())
                } catch (e: Exception) {
                    e.printStackTrace()
                    listener.onLoadFailure(VastAdError("E999", "기타 오류 : $e"))
                    return
                }
                loader.loadVast(listener, json)
            }
        }
    }
}
