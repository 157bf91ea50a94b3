/*
 * Client for BaseWebFragment pages with an error view. It syncs the page title to the app after
 * each load and sends finish, retry analytics and back presses to the owning fragment and its
 * activity.
 */
package com.dradalia.talsaro.webview

import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import logging.LazyLogFacade
import org.json.JSONObject
import util.StringHelper

/** Used with network error  */
class WebErrorViewClient(
    val owner: BaseWebFragment,
    fragment: BaseWebFragment,
    loadingView: ProgressBar,
    progressView: ProgressBar,
    errorPageView: View
) : BaseWebViewClient(fragment, loadingView, progressView, errorPageView) {
    override fun onPageFinished(view: WebView, url: String) {
        LazyLogFacade.verbose(TAG){
            "onPageFinished"
        }
        // When syncing, the page's "navigation-title" meta content wins over the document title.
        if (owner.isSyncTitle) {
            var title = view.title
            if (StringHelper.isNotNull(title)) {
                if (title!!.startsWith("http://") || title.startsWith("https://")) title = ""
            }
            // quote turns the title into a valid JavaScript string literal before it is spliced
            // into the script.
            val titleLiteral = JSONObject.quote(title ?: "")
            view.evaluateJavascript(
                "javascript:window.App.setTitle(document.getElementsByName('navigation-title').length > 0 ? document.getElementsByName('navigation-title')[0].getAttribute('content') : $titleLiteral);",
                null
            )
        }
        super.onPageFinished(view, url)
    }

    override fun finish() {
        owner.finish()
    }

    override fun onReceivedErrorGaEvent() {
        val activity = owner.templateAppCompatActivity
        // Sends a label such as "news|retry"; nothing is sent while templateAppCompatActivity is
        // null.
        activity?.reportGaEvent(
            "network",
            "click",
            owner.gALabel + "|retry",
            0L
        )
    }

    override fun onBackPressed() {
        // Throws if templateAppCompatActivity is still null, before the owner has been attached.
        owner.templateAppCompatActivity!!.onBackPressed()
    }
}
