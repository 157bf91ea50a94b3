/*
 * Web bridge for pages inside a BaseWebFragment. It ignores requests to open windows, reports
 * "openwindow" as unsupported, and handles a page's close request as a back press.
 */
package com.dradalia.talsaro.webview

import android.webkit.WebView
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout
import org.json.JSONObject

class InnerWebViewClient(
    val owner: BaseWebFragment,
    webViewController: ToolbarHost,
    openActivity: Class<*>,
    webView: WebView,
    srl: CustomSwipeRefreshLayout?,
    viewName: String?,
) :
    KWebViewBridge(webViewController, openActivity, webView, srl, viewName) {
    // Opening new windows is not supported here.
    override fun openWindow(json: JSONObject) {
    }

    override fun hasFeature(feature: String?): Boolean {
        return if (feature == "openwindow") {
            false
        } else super.hasFeature(feature)
    }

    override fun close(json: JSONObject) {
        // A close that arrives after the owner's view is gone is dropped.
        if (!owner.isAttachedView()) return
        activity.onBackPressed()
    }
}
