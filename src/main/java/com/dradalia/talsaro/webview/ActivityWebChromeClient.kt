/*
 * Sets the activity's action bar title from the title the WebView reports; the KWebChromeClient
 * base receives the second activity and both progress bars.
 */
package com.dradalia.talsaro.webview

import android.webkit.WebView
import android.widget.ProgressBar
import logging.LazyLogFacade
import util.StringHelper

class ActivityWebChromeClient(private val webPageActivity: WebPageActivity, activity2: WebPageActivity, loadingView: ProgressBar, progressView: ProgressBar) : KWebChromeClient(activity2, loadingView, progressView) {

    override fun onReceivedTitle(view: WebView, title: String?) {
        LazyLogFacade.verbose(TAG) { "onReceivedTitle" }
        if (webPageActivity.isFinishing()) {
            return
        }
        // Nothing happens while the activity is finishing or while needsReloadOnResume is false,
        // and a title that StringHelper.isNotNull rejects leaves the bar unchanged.
        if (webPageActivity.needsReloadOnResume && StringHelper.isNotNull(title)) {
            webPageActivity.setActionBarTitle(StringHelper.toCapWords(title ?: ""))
        }
    }

    companion object {
        const val DEFAULT_KIND = 0
    }
}
