/*
 * Handles WebView renderer loss and link navigation. When the render process dies, it maps the
 * available detail to a WebViewError, logs it and passes that error's code to the constructor
 * callback. Every navigation request is loaded back into the same WebView.
 */
package com.zenvitec.buzzad.benefit.feed.web

import android.os.Build
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zenvitec.booster.internal.library.logger.BuzzLog

internal class BuzzBenefitHubWebViewClient(
    private val onRenderProcessGoneHandler: (errorCode: Int?) -> Unit,
) : WebViewClient() {
    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        // rendererPriorityAtExit and didCrash exist only from API 26, so older devices and a null
        // detail both report the generic RENDER_PROCESS_GONE.
        val error = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            detail?.let { renderProcessGoneDetail ->
                val priorityDescription = when (renderProcessGoneDetail.rendererPriorityAtExit()) {
                    WebView.RENDERER_PRIORITY_BOUND -> "RENDERER_PRIORITY_BOUND"
                    WebView.RENDERER_PRIORITY_WAIVED -> "RENDERER_PRIORITY_WAIVED"
                    WebView.RENDERER_PRIORITY_IMPORTANT -> "RENDERER_PRIORITY_IMPORTANT"
                    else -> "UNKNOWN"
                }
                val msg = "WebView render process gone. " +
                    "didCrash=${renderProcessGoneDetail.didCrash()}, " +
                    "${priorityDescription}(${renderProcessGoneDetail.rendererPriorityAtExit()})\n" +
                    renderProcessGoneDetail

                BuzzLog.e(TAG, msg)

                // didCrash false means the system ended the renderer rather than the renderer
                // crashing, and that case is reported as a separate error.
                if (renderProcessGoneDetail.didCrash()) {
                    WebViewError.RENDER_PROCESS_CRASH
                } else {
                    WebViewError.RENDER_PROCESS_KILLED_BY_SYSTEM
                }
            } ?: WebViewError.RENDER_PROCESS_GONE
        } else {
            BuzzLog.e(TAG, "WebView render process gone. $detail")
            WebViewError.RENDER_PROCESS_GONE
        }

        onRenderProcessGoneHandler(error.errorCode)
        // Returning true tells the framework the app handled the loss, so the app process is not
        // terminated; the WebView instance cannot be used again afterwards.
        return true
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // The request-based overload forwards to the string overload, so both callback paths
        // follow the same rule.
        return shouldOverrideUrlLoading(view, request?.url?.toString())
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // With no view or no URL, returning false leaves the load to the WebView's default
        // handling.
        if (view == null) return false
        if (url == null) return false

        // Loading the URL here and returning true keeps navigation inside this WebView instead of
        // handing it to another app.
        view.loadUrl(url)
        return true
    }

    companion object {
        private const val TAG = "BenefitHubWebViewClient"
    }
}
