package com.dradalia.talsaro.webview

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.widget.FrameLayout

/**
 * Utility class for handling full-screen video for a WebView.
 *
 */
class FullscreenVideoHelper
/**
 * Creates an instance.
 *
 * @param activity the activity whose window shows the full-screen view.
 */
(private val activity: Activity) {
    // Orientation saved on show and restored on hide.
    private var originalOrientation = 0
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null
    private var container: TouchBlockingFrameLayout? = null
    private var customView: View? = null

    /**
     * After this method is called, the given view is shown in full-screen mode.
     */
    fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback) {
        // Only one custom view at a time; a second request is refused by telling its callback it
        // is hidden.
        if (customView != null) {
            callback.onCustomViewHidden()
            return
        }
        originalOrientation = activity.getRequestedOrientation()
        val decor = activity.window?.decorView
        // If the decor view is not a FrameLayout, the container is built but never attached.
        val decorFrame = (if (decor is FrameLayout) decor else null)
        container = TouchBlockingFrameLayout(activity)
        // layoutParams stays null until setFullscreenableChromeClient runs.
        container!!.addView(view, layoutParams)
        decorFrame?.addView(container, layoutParams)
        customView = view
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        customViewCallback = callback
    }

    fun onHideCustomView() {
        // Does nothing when no view is showing, so repeated hides are harmless.
        if (customView == null) return
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        customView?.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        val decor = activity.window.decorView
        (decor as FrameLayout).removeView(container)
        container = null
        customView = null
        // Tells the page its view is gone only after the container is removed.
        customViewCallback!!.onCustomViewHidden()
        activity.requestedOrientation = originalOrientation
    }

    fun setFullscreenableChromeClient() {
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    // Shared by all instances, so one call configures every helper.
    companion object {
        /**
         * Layout parameters used for the full-screen container and the custom view.
         */
        private var layoutParams: FrameLayout.LayoutParams? = null
    }
}
