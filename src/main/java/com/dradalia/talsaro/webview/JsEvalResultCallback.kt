/*
 * Routes the string result of a WebView script evaluation to one of two handlers picked by the
 * integer type. Type 0 treats target as a KWebViewBridge and extra as the JSON callback
 * descriptor, then reports success or failure back to the page through runJavascriptCallback. Any
 * other type hands target, extra and the result to ScriptResultReceiver.onScriptResult. The casts
 * are unchecked, so each type must be paired with the matching target and extra classes.
 */
package com.dradalia.talsaro.webview

import android.webkit.ValueCallback
import android.webkit.WebView
import app.json.getFunction
import app.json.isKeyboardForcedExposure
import com.talsaro.common.ext.delayOnLifecycle
import app.bridge.JsCallback
import logging.LazyLogFacade
import org.json.JSONObject

class JsEvalResultCallback(
    private val type: Int,
    private val target: Any,
    private val extra: Any
) :
    ValueCallback<String?> {
    override fun onReceiveValue(result: String?) {
        when (type) {
            0 -> {
                val bridge = target as KWebViewBridge
                val callbackObject = extra as JSONObject
                LazyLogFacade.debug(
                    bridge.TAG,
                    WebViewActionSupplier(
                        2,
                        callbackObject,
                        result
                    )
                )
                // Only the text "true", in any letter case, counts as success; null, "false",
                // "null" or any other value takes the else branch and reports
                // SuccessResult(false).
                if (result != null && result.toBoolean()) {
                    // Focus is requested unless the descriptor gives false, so a null from
                    // isKeyboardForcedExposure also passes.
                    if (callbackObject.isKeyboardForcedExposure() != false) {
                        val webView = bridge.webView
                        webView.delayOnLifecycle(100) { webView.requestFocus() }
                    }
                    bridge.runJavascriptCallback(
                        JsCallback(
                            callbackObject.getFunction(), bridge.toJsonString(
                                SuccessResult(true)
                            )
                        )
                    )
                } else {
                    bridge.runJavascriptCallback(
                        JsCallback(
                            callbackObject.getFunction(),
                            bridge.toJsonString(SuccessResult(false))
                        )
                    )
                }
            }
            else -> {
                ScriptResultReceiver.onScriptResult(
                    target as ScriptResultReceiver,
                    extra as WebView,
                    result
                )
            }
        }
    }
}
