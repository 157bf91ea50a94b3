/*
 * Receives JSON messages from web pages through postMessage, reads the method field and dispatches
 * to BuzzBooster screen calls, user setup or event sending. The handle function injects a
 * JavaScript object that forwards BuzzBoosterJavaScriptInterface.postMessage to
 * window.BuzzBooster, so page code can post through either name. Every parse or dispatch failure
 * is logged and swallowed, so a bad message never comes back to the page as an exception.
 */
package com.zenvitec.booster.external

import android.app.Activity
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.zenvitec.booster.internal.feature.event.infrastructure.EventValueMapper
import com.zenvitec.booster.internal.library.logger.BuzzLog
import org.json.JSONObject

class BuzzBoosterJavaScriptInterface(private val activity: Activity) {
    private val eventValueMapper = EventValueMapper()

    /**
     * A message looks like
     * {"method":"sendEvent","parameters":{"event_name":"x","event_values":{}}}, while the three
     * screen methods need only the method key.
     */
    @JavascriptInterface
    fun postMessage(message: String) {
        val jsonObject: JSONObject
        try {
            jsonObject = JSONObject(message)
        } catch (exception: Exception) {
            BuzzLog.e("BuzzBooster", "Error occurred while handling javascript message", exception)
            return
        }

        if (jsonObject.keys() == JSONObject.NULL && !jsonObject.has("method")) {
            BuzzLog.e("BuzzBooster", "JsonObject is null or does not have 'method' key")
            return
        }

        val method: String
        try {
            // getString throws when method is missing or not convertible, which ends handling
            // here.
            method = jsonObject.getString("method")
        } catch (exception: Exception) {
            BuzzLog.e("BuzzBooster", "Error occurred while handling javascript message", exception)
            return
        }

        // A missing parameters object or missing field throws inside a branch and is logged by the
        // catch below.
        try {
            when (method) {
                "showInAppMessage" -> {
                    BuzzBooster.getInstance().showInAppMessage(activity)
                }

                "showHome" -> {
                    BuzzBooster.getInstance().showHome(activity)
                }

                "showNaverPayExchange" -> {
                    BuzzBooster.getInstance().showNaverPayExchange(activity)
                }

                "setUser" -> {
                    val parameters = jsonObject.getJSONObject("parameters")
                    val userId = parameters.getString("user_id")
                    val properties = parameters.getJSONObject("properties")

                    // The user is built with no marketing opt-in and with properties converted by
                    // eventValueMapper.
                    BuzzBooster.setUser(
                        BuzzBoosterUser(
                            userId,
                            null,
                            eventValueMapper.eventValuesFrom(properties)
                        )
                    )
                }

                "sendEvent" -> {
                    val parameters = jsonObject.getJSONObject("parameters")
                    val eventName = parameters.getString("event_name")
                    val eventValues = parameters.getJSONObject("event_values")

                    BuzzBooster.getInstance().sendEvent(eventName, eventValues)
                }

                else -> {
                    BuzzLog.e("BuzzBooster", "Unknown method: $method")
                }
            }
        } catch (e: Exception) {
            BuzzLog.e("BuzzBooster", "Error occurred while handling javascript message", e)
        }
    }

    companion object {
        const val NAME = "BuzzBooster"

        fun handle(webView: WebView) {
            // The script calls window.BuzzBooster, the same string as NAME, so this object must
            // already be exposed on the page under that name.
            webView.evaluateJavascript("const BuzzBoosterJavaScriptInterface = {postMessage: function(message) { window.BuzzBooster.postMessage(message) }};", null)
        }
    }
}
