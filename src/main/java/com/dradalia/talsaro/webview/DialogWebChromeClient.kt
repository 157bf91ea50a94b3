/*
 * Chrome client for a web view shown in a LifecycleDialog2 that dismisses the dialog when the page
 * closes its window.
 */
package com.dradalia.talsaro.webview

import android.webkit.WebView
import android.widget.ProgressBar
import androidx.fragment.app.FragmentActivity
import com.dradalia.talsaro.presentation.core.LifecycleDialog2

/** Used with: Dialog window  */
class DialogWebChromeClient(
    val dialog: LifecycleDialog2,
    activity: FragmentActivity,
    loadingView: ProgressBar?,
    progressBar: ProgressBar
) : KWebChromeClient(activity, loadingView, progressBar) {

    /**
     * Whichever window closes, the whole dialog is dismissed.
     */
    override fun onCloseWindow(window: WebView) {
        dialog.dismiss()
    }
}
