/*
 * Adapts the JavaScript bridge to a fragment by reporting openwindow as unavailable, ignoring
 * openWindow requests and turning close into a back press. Every other feature query and call goes
 * to KWebViewBridge.
 */
package com.dradalia.talsaro.webview

import android.webkit.WebView
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout
import org.json.JSONObject

class FragmentWebViewBridge : KWebViewBridge {
    private val fragment: KWebFragment

    constructor(
        fragment: KWebFragment,
        webViewController: ToolbarHost,
        openActivity: Class<*>,
        webView: WebView,
        swipeRefreshLayout: CustomSwipeRefreshLayout?,
        jsObjectName: String?
    ) : super(webViewController, openActivity, webView, swipeRefreshLayout, jsObjectName) {
        this.fragment = fragment
    }


    override fun hasFeature(feature: String?): Boolean {
        // Only the exact name openwindow is overridden; null or any other name gets the base
        // answer.
        return if (feature == "openwindow") {
            false
        } else super.hasFeature(feature)
    }

    override fun openWindow(json: JSONObject) {
        // Opening new windows is not supported inside a fragment.
    }

    override fun close(json: JSONObject) {
        // When isAttachedView is false, close does nothing; otherwise the base class's activity
        // handles a back press.
        if (!fragment.isAttachedView()) {
            return
        }
        activity.onBackPressed()
    }
}
