/*
 * Builds one of the activity's lazily created objects, chosen by a fixed index: 0 gives the page
 * client, 1 to 5 give views from the inflated binding, and any other index gives a new bridge.
 */
package com.dradalia.talsaro.webview2

import app.config.AppConfig
import app.databinding.WebViewBridgeBinding

internal class LazyViewProvider(
    private val activity: WebViewBridgeActivity,
    private val index: Int,
): () -> Any {
    override fun invoke(): Any {
        if (index == 0) {
            // Index 0 returns before the binding cast, reading the activity's loadingView and
            // progressView values instead.
            return ProgressWebViewClient(activity, activity, activity.loadingView.value, activity.progressView.value, activity.errorPageView())
        }
        with(activity.binding as WebViewBridgeBinding) {
            return when (index) {
                1 -> webView
                2 -> loadingSpinner
                // Indexes 2 and 3 both return the same spinner.
                3 -> loadingSpinner
                4 -> includedLayoutError.layoutErrorPage
                5 -> includedToolbar.toolbar
                // WebViewBridge
                else -> WebViewBridgeActivity.InnerWebViewBridge(activity, activity, activity::class.java, webView, swipeRefresh, AppConfig.instance.applicationKey)
            }
        }
    }
}
