/*
 * WebView bridge for the board list screen that turns off window opening: openWindow ignores its
 * params and hasFeature reports openwindow as unavailable.
 */
package com.dradalia.talsaro.presentation

import android.webkit.WebView
import com.dradalia.talsaro.webview.KWebViewBridge
import com.dradalia.talsaro.webview.ToolbarHost
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout
import org.json.JSONObject

class ConsBoardListWebViewBridge(
    activity: ConsBoardListActivity,
    webViewController: ToolbarHost,
    openActivity: Class<*>,
    webView: WebView,
    layout: CustomSwipeRefreshLayout?,
    tag: String?
) : KWebViewBridge(webViewController, openActivity, webView, layout, tag) {

    override fun openWindow(params: JSONObject) {
        // Opening new windows is not supported by this bridge.
    }

    override fun hasFeature(name: String?): Boolean {
        // Exact, case-sensitive match; null and every other name fall back to the KWebViewBridge
        // answer.
        return when (name) {
            "openwindow" -> false
            else -> super.hasFeature(name)
        }
    }
}
