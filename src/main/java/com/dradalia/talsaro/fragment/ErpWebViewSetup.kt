/*
 * Sets up the fragment's NestedWebView in two passes of one Function1 class, picked by kind. Kind
 * 0 turns off content debugging and applies the settings, the web view client, the user agent
 * suffix and cookie acceptance. It also hands a kind 1 instance to runOnActivityCreated. The kind
 * 1 pass takes its argument as the Activity and installs the chrome client in full-screen mode on
 * it, so it has to be invoked with an Activity.
 */
package com.dradalia.talsaro.fragment

import android.app.Activity
import android.webkit.WebSettings
import android.webkit.WebView
import com.talsaro.common.ext.runOnActivityCreated
import com.dradalia.talsaro.webview.NestedWebView
import app.webview.CookieManager

// Kind 0 configures the web view; any other kind attaches the chrome client for the given activity
class ErpWebViewSetup(
    private val webView: NestedWebView,
    private val fragment: MainErpFragment,
    private val kind: Int
) : Function1<Any, Unit> {
    override fun invoke(any: Any) {
        when (kind) {
            0 -> {
                WebView.setWebContentsDebuggingEnabled(false)
                webView.setInitialScale(0)
                webView.setPadding(0, 0, 0, 0)

                // The kind 1 instance shares this web view and fragment; only its invoke argument,
                // cast to Activity below, differs.
                fragment.runOnActivityCreated(ErpWebViewSetup(webView, fragment, 1))

                webView.webViewClient = fragment.InnerWebViewClient(
                    fragment, fragment.binding.loadingView, fragment.binding.loadingSpinner,
                    fragment.binding.includedLayoutWebviewErrorPage.layoutErrorPage
                )
                webView.settings.apply {
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    useWideViewPort = true
                    loadWithOverviewMode = true
                    builtInZoomControls = true
                    setSupportZoom(true)
                    mediaPlaybackRequiresUserGesture = false
                    displayZoomControls = false
                    layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
                    mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                    val plus = fragment.appService.customAgentService
                    // Appends the service agent token at most once: an empty agent becomes just
                    // the token, "UA" becomes "UA token", and an agent already containing the
                    // token is left as is, so running setup again never repeats it.
                    if (userAgentString == null || userAgentString.isEmpty()) {
                        userAgentString = plus
                    } else {
                        if (!userAgentString.contains(plus)) {
                            userAgentString = (userAgentString + " " + plus)
                        }
                    }
                }

                CookieManager.setAcceptCookie(webView)
            }
            else -> {
                // Any non-Activity argument makes this cast throw ClassCastException.
                val activity = any as Activity
                webView.webChromeClient = ErpWebChromeClient(
                    fragment, fragment, fragment.binding.loadingView, fragment.binding.loadingSpinner
                ).also { chromeClient -> chromeClient.setFullScreenChromeClient(activity) }
            }
        }
    }
}
