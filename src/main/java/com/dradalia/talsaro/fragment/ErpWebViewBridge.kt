/*
 * Web view bridge for the ERP fragment whose only override turns the page's close request into a
 * back press on the host activity.
 */
package com.dradalia.talsaro.fragment

import android.webkit.WebView
import com.dradalia.talsaro.webview.KWebViewBridge
import com.dradalia.talsaro.webview.ToolbarHost
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout
import org.json.JSONObject

class ErpWebViewBridge(
    val erpFragment: MainErpFragment,
    webViewController: ToolbarHost,
    openActivity: Class<*>,
    webView: WebView,
    swipeRefreshLayout: CustomSwipeRefreshLayout?,
    loadCallbackMethodName: String?
) : KWebViewBridge(
    webViewController,
    openActivity,
    webView,
    swipeRefreshLayout,
    loadCallbackMethodName
) {
    /**
     * The JSON payload is not read, and when the fragment's view is no longer attached the request
     * is dropped without a back press.
     */
    override fun close(json: JSONObject) {
        with(erpFragment) {
            if (!isAttachedView()) return

            this@ErpWebViewBridge.hostActivity().onBackPressed()
        }
    }
}
