/*
 * Extends KWebViewBridge for the consultation board detail screen, forwarding the toolbar host,
 * activity class, web view, optional swipe-refresh layout and checkChild to the superclass without
 * adding members of its own.
 */
package com.dradalia.talsaro.presentation

import android.webkit.WebView
import com.dradalia.talsaro.webview.KWebViewBridge
import com.dradalia.talsaro.webview.ToolbarHost
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout

class ConsBoardDetailWebViewBridge(
    activity: ConsBoardDetailActivity,
    webViewController: ToolbarHost,
    openActivity: Class<*>,
    webView: WebView,
    mSwipeRefresh: CustomSwipeRefreshLayout?,
    checkChild: String?,
) :
    KWebViewBridge(
        webViewController,
        openActivity,
        webView,
        mSwipeRefresh,
        checkChild,
    )
