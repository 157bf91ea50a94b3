/*
 * Adapts a WebView ValueCallback to a JsCallback, handing each received value, null included,
 * straight through.
 */
package com.dradalia.talsaro.webview

import android.webkit.ValueCallback
import app.bridge.JsCallback

class CallbackValueCallback(
    private val callbackHolder: JsCallback) : ValueCallback<String?> {
    override fun onReceiveValue(value: String?) {
        callbackHolder.callback(value)
    }
}
