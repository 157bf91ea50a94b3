package com.dradalia.talsaro.webview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/** Hides the progress and loading views once the animation ends. */
class ProgressHideListener(val client: KWebChromeClient) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        client.progressView.visibility = View.GONE
        val loadingView = client.loadingView
        if (loadingView != null) {
            loadingView.visibility = View.GONE
        }
    }

}
