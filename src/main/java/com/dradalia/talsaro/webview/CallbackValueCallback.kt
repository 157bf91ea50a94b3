package com.dradalia.talsaro.webview

import android.webkit.ValueCallback
import jsbridge.JavascriptCallback

class CallbackValueCallback(
    private val callbackHolder: JavascriptCallback) : ValueCallback<Any?> {
    override fun onReceiveValue(value: Any?) {
        // Any non-String value, null included, throws here instead of reaching the callback.
        val result = value as String
        callbackHolder.callback(result)
    }
}
