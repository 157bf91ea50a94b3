/*
 * Lets the loaded page finish the hosting activity and ask whether night mode is on, read by
 * masking uiMode with UI_MODE_NIGHT_MASK.
 */
package com.zenvitec.booster.internal.feature.externalpoint.presentation

import android.app.Activity
import android.content.res.Configuration
import android.webkit.JavascriptInterface

internal class WebViewJavascriptInterface(private val activity: Activity) {
    @JavascriptInterface
    fun close() {
        activity.finish()
    }

    @JavascriptInterface
    fun isDarkMode(): Boolean {
        return activity.resources.configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }
}
