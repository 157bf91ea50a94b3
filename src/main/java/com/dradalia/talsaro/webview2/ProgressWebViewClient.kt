/*
 * Extends the base web view client so its back-press hook calls the activity's onBackPressed; the
 * activity is passed twice, once kept for that call and once for the base class.
 */
package com.dradalia.talsaro.webview2

import android.view.View
import android.widget.ProgressBar
import com.dradalia.talsaro.webview.BaseWebViewClient

open class ProgressWebViewClient(
    private val activity: WebViewBridgeActivity,
    baseActivity: WebViewBridgeActivity,
    pageLoadingIndicator: ProgressBar,
    pageLoadingProgress: ProgressBar,
    errorPageView: View,
): BaseWebViewClient(baseActivity, pageLoadingIndicator, pageLoadingProgress, errorPageView) {
    override fun onBackPressed() { activity.onBackPressed() }
}
