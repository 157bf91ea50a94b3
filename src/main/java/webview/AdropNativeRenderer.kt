/*
 * Provides an AdropViewProvider for an AdropWebView. Its attach, detach and setWebViewClient hold
 * no state and perform no work.
 */
package webview

import io.adrop.ads.webview.AdropViewProvider
import io.adrop.ads.webview.AdropWebView
import io.adrop.ads.webview.AdropWebViewClient
import android.webkit.WebViewClient

class AdropNativeRenderer(webView: AdropWebView) : AdropViewProvider
{
    override fun attach() { }

    override fun detach() { }

    override fun setWebViewClient(client: WebViewClient) {
        if (client is AdropWebViewClient) {
        }
    }

    companion object
}
