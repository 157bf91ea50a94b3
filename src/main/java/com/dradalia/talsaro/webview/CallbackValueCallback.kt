package com.dradalia.talsaro.webview

import android.webkit.ValueCallback
import app.bridge.JsCallback as JavascriptCallback

class CallbackValueCallback(
    private val callbackHolder: JavascriptCallback) : ValueCallback<String?> {
    override fun onReceiveValue(value: String?) {
        callbackHolder.callback(value)
    }
}
