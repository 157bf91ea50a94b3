package app.ads.util

import org.json.JSONException
import org.json.JSONObject

/** Reads the ad's account and creative tags, which the ad server sends as JSON object text. */
internal object AdTagUtils {

    /** The tag text as a JSON object; null when there is no text or it is not a JSON object. */
    fun getJsonObjectOrNull(json: String?): JSONObject? {
        if (json.isNullOrBlank()) return null
        return try {
            JSONObject(json)
        } catch (e: JSONException) {
            null
        }
    }
}
