/*
 * Chrome client tied to a BaseWebFragment that logs each received title and returns early once the
 * owner's view is detached.
 */
package com.dradalia.talsaro.webview

import android.webkit.WebView
import android.widget.ProgressBar
import logging.LazyLogFacade

class TitleWebChromeClient(
    val owner: BaseWebFragment,
    fragment: BaseWebFragment,
    loadingView: ProgressBar,
    progressView: ProgressBar,
) : KWebChromeClient(fragment, loadingView, progressView) {
    override fun onReceivedTitle(view: WebView, title: String?) {
        LazyLogFacade.verbose(TAG){
            "onReceivedTitle"}
        if (!owner.isAttachedView()) return
    }
}
