package com.dradalia.talsaro.presentation

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import com.dradalia.talsaro.webview.ActivityWebViewClient
import logging.LazyLogFacade

/**
 * Web view client for [KBrowserActivity].
 *
 * It adds the onPageFinished method which injects Javascript to the
 * WebView which allows pages to specify back action.
 */
class KBrowserWebViewClient(
    val browserActivity: KBrowserActivity,
    activity: KBrowserActivity,
    loadingView: ProgressBar,
    progressView: ProgressBar,
    errorPageView: View,
) : ActivityWebViewClient(browserActivity, activity, loadingView, progressView, errorPageView) {
    override fun onPageFinished(
        view: WebView,
        url: String,
    ) {
        // The injection is skipped for the gifticon page
        if (browserActivity.serviceType != "gifticon") {
            // The page opts into back-press handling with a kbrowser-backaction meta tag; when the
            // tag is absent, the string 'false' is passed.
            val enableBackActionJs =
                """
                javascript:window.App.setEnableBackPress(
                    document.querySelector('meta[name="kbrowser-backaction"]')?.getAttribute('content') || 'false'
                );
                """.trimIndent()
            // No result callback is passed, so the returned value is ignored.
            view.evaluateJavascript(enableBackActionJs, null)
        }
        // The injection runs before the base class handles the finished page.
        super.onPageFinished(view, url)
    }

    override fun onPageStarted(
        view: WebView,
        url: String,
        favicon: Bitmap?,
    ) {
        // The browser's web view has its layer type reset to none at every page start, and the
        // log line appears only when a reset actually happens.
        val rl = browserActivity.binding.webView
        if (rl.layerType != View.LAYER_TYPE_NONE) {
            LazyLogFacade.i(TAG) { "Resetting web view layer type to none" }
            rl.setLayerType(View.LAYER_TYPE_NONE, null)
        }

        super.onPageStarted(view, url, favicon)
    }

    companion object {
        /**
         * This equals View.LAYER_TYPE_NONE.
         */
        const val LAYER_TYPE_NONE = 0
    }
}
