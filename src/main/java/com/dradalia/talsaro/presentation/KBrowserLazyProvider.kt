/*
 * Builds one of three values on request for KBrowserActivity, treated as a WebPageActivity. Mode 0
 * gives a KBrowserWebViewClient wired to the activity's progress bars and error view. Mode 1 gives
 * a message for a URI lacking a 'url' parameter or scheme, and any other mode a not-supported
 * message, both formatted with currentUri.
 */
package com.dradalia.talsaro.presentation

import android.view.View
import android.widget.ProgressBar
import com.dradalia.talsaro.webview.WebPageActivity

class KBrowserLazyProvider(
    private val activity: KBrowserActivity,
    private val mode: Int
) : () -> Any?{
    override fun invoke(): Any? {
       return with(activity as WebPageActivity) {
            when (mode) {
                0 -> KBrowserWebViewClient(
                    browserActivity = activity,
                    activity = activity,
                    loadingView = activity.progressBar,
                    progressView = activity.progressBarLazy2.value as ProgressBar?,
                    errorPageView = activity.backButtonLazy.value as View
                )
                1 -> {
                    text.StringFormatter.format(
                        currentUri,
                        "kbrowser spec out ('url' parameter missing or missing scheme) uri:"
                    )
                }

                else -> {
                    text.StringFormatter.format(
                        currentUri,
                        "kbrowser not support. uri:"
                    )
                }
            }
        }
    }
}
