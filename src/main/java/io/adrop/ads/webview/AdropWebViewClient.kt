package io.adrop.ads.webview

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The client of a shown ad: a link the creative opens goes to the listener instead of loading in
 * the ad's web view. With no listener set, the web view loads it as usual.
 */
class AdropWebViewClient : WebViewClient() {
    private var listener: AdWebClickListener? = null

    fun setListener(listener: AdWebClickListener?) {
        this.listener = listener
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val clickListener = listener ?: return false
        clickListener.onUrlClick(request.url.toString())
        return true
    }
}
