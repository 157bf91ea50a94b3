/*
 * Extends BaseWebViewClient so that each finished page can set the activity's title from a script,
 * and each page start recomputes toolbar visibility. The first activity receives these callbacks,
 * while the second activity, both progress bars and the error view go to the base class.
 */
package com.dradalia.talsaro.webview

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import logging.LazyLogFacade
import org.json.JSONObject
import util.StringHelper

open class ActivityWebViewClient : BaseWebViewClient {
    protected val activity: WebPageActivity

    constructor(
        activity: WebPageActivity,
        activity2: WebPageActivity,
        loadingView: ProgressBar,
        progressView: ProgressBar,
        errorPageView: View
    ) : super(activity2, loadingView, progressView, errorPageView) {
        this.activity = activity
    }

    override fun onPageFinished(view: WebView, url: String) {
        LazyLogFacade.verbose(TAG) { "onPageFinished" }
        if (activity.needsRefreshOnResume) {
            // The script uses the content of the first element named navigation-title, falls back
            // to this title, and hands the result to window.App.setTitle with no result callback.
            var title = view.title
            if (StringHelper.isNotNull(title)) {
                title = if (title!!.startsWith("http://") || title.startsWith("https://")) {
                    ""
                } else {
                    title
                }
            }

            // The fallback title is passed as a quoted JavaScript string literal
            view.evaluateJavascript(
                "javascript:window.App.setTitle(document.getElementsByName('navigation-title').length > 0 ? document.getElementsByName('navigation-title')[0].getAttribute('content') : " + JSONObject.quote(title) + ");",
                null
            )
        }
        // The base handling runs whether or not the refresh flag is set, after any title script is
        // queued.
        super.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        LazyLogFacade.verbose(TAG) { "onPageStarted" }
        super.onPageStarted(view, url, favicon)
        // Toolbar visibility is recomputed on every page start, after the base handler.
        activity.updateToolbarVisibility()
    }

    /**
     * Back presses routed through this client go straight to the activity.
     */
    override fun onBackPressed() {
        activity.onBackPressed()
    }

    companion object {
        const val DEFAULT_KIND = 0
    }
}
