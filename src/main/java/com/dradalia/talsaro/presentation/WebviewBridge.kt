/*
 * Extends the web-view bridge so that a page asking to open a window starts openActivity. The URL
 * becomes the intent data, and the hosting WebviewActivity's mode is passed along.
 */
package com.dradalia.talsaro.presentation

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import com.dradalia.talsaro.webview.KWebViewBridge
import com.dradalia.talsaro.webview.ToolbarHost
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout
import app.json.getUrl
import org.json.JSONObject

class WebviewBridge(val webviewActivity : WebviewActivity, webViewController: ToolbarHost, openActivity: java.lang.Class<*>, webView: WebView, adminWebViewContainer: CustomSwipeRefreshLayout?, slug: String?) : KWebViewBridge(
    webViewController,
    openActivity,
    webView,
    adminWebViewContainer,
    slug
) {

    override fun openWindow(json: JSONObject) {
        val url = json.getUrl()
        // A request without a readable URL is ignored.
        if (url != null) {
            val intent = Intent(activity, openActivity)
            intent.data = Uri.parse(url)
            intent.putExtra("mode", webviewActivity.mode)
            activity.startActivity(intent)
        }
    }
}
