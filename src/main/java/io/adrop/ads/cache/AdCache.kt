package io.adrop.ads.cache

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import io.adrop.ads.AdropInternal
import io.adrop.ads.model.AdropErrorCode
import io.adrop.ads.webview.AdropWebView

/**
 * The ads' web views by ad id. [load] puts the creative (inside the display tag the remote config
 * holds, where it has one) into the web view, keeps the view under the ad id, and calls back once
 * the page has finished (null) or failed (an error code). Call it on the main thread.
 */
object AdCache {
    private val webViews = HashMap<String, AdropWebView>()

    fun load(
        adId: String,
        webView: AdropWebView,
        creative: String?,
        callback: (AdropErrorCode?) -> Unit?,
    ) {
        if (adId.isEmpty() || creative.isNullOrEmpty()) {
            callback(AdropErrorCode.ERROR_CODE_AD_EMPTY)
            return
        }
        synchronized(webViews) { webViews[adId] = webView }
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            private var done = false

            override fun onPageFinished(view: WebView, url: String?) {
                if (done) return
                done = true
                callback(null)
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                if (done || !request.isForMainFrame) return
                done = true
                remove(adId)
                callback(AdropErrorCode.ERROR_CODE_INTERNAL)
            }
        }
        val html = AdropInternal.getInstance().config.markup(creative)
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
    }

    fun get(adId: String): AdropWebView? = synchronized(webViews) { webViews[adId] }

    fun remove(adId: String) {
        synchronized(webViews) { webViews.remove(adId) }
    }
}
