/*
 * Forwards an activity result to the activity's chrome client, with kind 0 going to the camera
 * handler and any other kind to the file chooser handler; nothing happens while the client is
 * null.
 */
package com.dradalia.talsaro.webview2

import androidx.activity.result.ActivityResult

internal class ResultLauncherCallback(
    private val activity: WebViewBridgeActivity,
    private val kind: Int,
): (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        activity.webChromeClient?.let {
            when (kind) {
                0 -> it.onResultLauncherCamera(result)
                // resultLauncherFileChooser
                else -> it.onResultLauncherFileChooser(result)
            }
        }
    }
}
