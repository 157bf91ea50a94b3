package com.dradalia.talsaro.fragment

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ProgressBar
import com.dradalia.talsaro.presentation.community.CommunityActivity
import com.dradalia.talsaro.webview.KWebFragment

/**
 * Web client for the benefit screen that opens community boards natively instead of in the web
 * view.
 */
class BenefitWebViewClient(
    private val benefitFragment : MainBenefitFragment,
    fragment: KWebFragment,
    progressBar: ProgressBar?,
    progressView: ProgressBar,
    errorPageView: View)
    : KWebFragment.InnerWebViewClient(benefitFragment, fragment, progressBar, progressView, errorPageView) {

    override fun processShouldOverrideUrlLoading(view: WebView, url: String, request: WebResourceRequest?): Boolean {
        val uri = Uri.parse(url)
        // Only URLs whose host is exactly "community" are intercepted here.
        if (uri.host == "community") {
            // A missing or non-numeric board_id yields null, so such URLs fall through to the
            // default handling.
            val mBoardId = uri.getQueryParameter("board_id")?.toLongOrNull()
            mBoardId?.let {
                Intent(benefitFragment.requireActivity(), CommunityActivity::class.java).apply {
                    putExtra("board_id", it)
                }.also {
                    benefitFragment.startActivity(it)
                }
                // Returning true tells the WebView the load was handled and must not proceed.
                return true
            }
        }

        return super.processShouldOverrideUrlLoading(view, url, request)
    }

}
