package app.erp.inject

import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ProgressBar
import app.url.ServiceUrls
import com.dradalia.talsaro.erp.ErpPlusActivity
import com.dradalia.talsaro.webview2.ProgressWebViewClient
import logging.LazyLogFacade

class ErpPlusWebViewClient(
    private val hostActivity: ErpPlusActivity,
    activity: ErpPlusActivity,
    loadingView: ProgressBar,
    progressView: ProgressBar,
    errorPageView: View
) : ProgressWebViewClient(hostActivity, activity, loadingView, progressView, errorPageView) {

    override fun finish() {
        hostActivity.finish()
    }

    override fun onBackPressed() {
        hostActivity.onBackPressed()
    }

    /**
     * Returning true consumes the navigation; other URLs fall through to the default handling.
     */
    override fun processShouldOverrideUrlLoading(view: WebView, url: String, request: WebResourceRequest?): Boolean {
        val TAG = TAG

        LazyLogFacade.d(TAG) { "ErpPlus URL : $url" }

        val uri = Uri.parse(url)
        val host = uri.host
        // Links on the ERP host are mapped onto the erp-plus path; an empty path closes the screen.
        return if (host == hostActivity.myUri.host) {
            // Strips the leading slash; minOf keeps substring in range for an empty path, e.g.
            // "/forms" becomes "forms", "" stays "".
            var child = uri.path?.substring(minOf(uri.path?.length ?: 0, 1))

            if (child.isNullOrEmpty()) {
                finish()
                true
            } else {
                // For example, path "/forms" becomes the in-app service host + "/erp-plus/forms", as the activity builds its own address.
                child = ServiceUrls.serviceInApp + "/erp-plus/" + child
                // The base client passes a web address through (false), which would load the link itself: the page loads here.
                super.processShouldOverrideUrlLoading(view, child, request) || true.also { view.loadUrl(child) }
            }
        } else if (host == "erp") {
            finish()
            true
        } else {
            super.processShouldOverrideUrlLoading(view, url, request)
        }
    }
}
