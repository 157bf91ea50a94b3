/*
 * Ignores its argument and sends a fixed JavaScript string literal to the descriptor's callback
 * function: type 0 sends 'canceled', type 1 sends 'cancel', and any other type sends 'ok'.
 */
package com.dradalia.talsaro.webview

import app.json.getFunction
import app.bridge.JsCallback
import org.json.JSONObject

class JsFunctionCallback(
    private val bridge: KWebViewBridge,
    private val callbackObject: JSONObject,
    private val type: Int
) :
    (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val value = when (type) {
            0 -> "'canceled'"
            1 -> "'cancel'"
            else -> "'ok'"
        }
        bridge.runJavascriptCallback(
            JsCallback(
                callbackObject.getFunction(), value
            )
        )
    }
}
