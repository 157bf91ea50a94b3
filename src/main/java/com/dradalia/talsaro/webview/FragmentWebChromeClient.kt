/*
 * Chrome client for a WebView inside a KWebFragment. The base gets the second fragment argument
 * and both progress bars, and its loading bar may be null.
 */
package com.dradalia.talsaro.webview

import android.webkit.WebView
import android.widget.ProgressBar
import logging.LazyLogFacade

class FragmentWebChromeClient : KWebChromeClient {
    private val fragment: KWebFragment


    constructor(fragment: KWebFragment, activity: KWebFragment, loadingView: ProgressBar?, progressView: ProgressBar) : super(
        activity,
        loadingView,
        progressView
    ) {
        this.fragment = fragment
    }

    override fun onReceivedTitle(view: WebView, title: String?) {
        LazyLogFacade.verbose(TAG) { "onReceivedTitle" }
        // The received title is not used; only the fragment's attached-view check is called.
        fragment.isAttachedView()
    }

    companion object {
        const val DEFAULT_KIND = 0
    }
}
