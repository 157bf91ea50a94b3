package com.dradalia.talsaro.webview

import com.dradalia.talsaro.presentation.WebviewActivity
import org.json.JSONObject

/**
 * The web bridge of a KWebFragment: the fragment is the toolbar host, links that open a window
 * open in the web view screen, and the page's close request finishes the fragment (not its host
 * activity).
 */
class WebFragmentBridge(private val fragment: KWebFragment) : KWebViewBridge(
    fragment,
    WebviewActivity::class.java,
    fragment.webView,
    fragment.swipeRefreshLayout,
    null
) {
    override fun close(json: JSONObject) {
        fragment.finish()
    }
}
