/*
 * Function object that inflates the activity's view binding from a given layout inflater.
 */
package com.dradalia.talsaro.webview2

import android.view.LayoutInflater
import app.databinding.WebViewBridgeBinding

private object WebViewBridgeActivityBindingInflater: (LayoutInflater) -> WebViewBridgeBinding {
    override fun invoke(p1: LayoutInflater): WebViewBridgeBinding =
        WebViewBridgeBinding.inflate(p1)
}
