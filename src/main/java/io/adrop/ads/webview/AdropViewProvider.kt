package io.adrop.ads.webview

import android.webkit.WebViewClient

/**
 * What an [AdropWebView] hands its window attach and detach, and each web view client set on it,
 * to (a renderer for the ad format, or nothing).
 */
interface AdropViewProvider {
    fun attach()

    fun detach()

    fun setWebViewClient(client: WebViewClient)
}
