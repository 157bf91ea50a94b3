/*
 * Evaluates the string result of a JavaScript back-press check: unless it is exactly "true", the
 * WebView goes back or the activity finishes.
 */
package com.dradalia.talsaro.webview2

import android.webkit.ValueCallback
import android.webkit.WebView

internal class BackPressValueCallback(
    private val webView: WebView,
    private val activity: WebViewBridgeActivity,
): ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        val goBack = value!!.toBooleanStrictOrNull()

        // Null, "false" or any other text counts as not handled by the page.
        if (true != goBack) {
            // error page 가 보여지고 있는 경우에는 앱을 바로 종료한다.
            if (webView.canGoBack() && !activity.errorPageView().isShown) {
                webView.goBack()
            } else {
                activity.finish()
            }
        }
    }
}
