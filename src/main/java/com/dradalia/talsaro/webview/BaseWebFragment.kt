/*
 * Base for fragments that show a WebView and a swipe-refresh layout, both supplied by subclasses.
 * Lifecycle callbacks pass pause and resume on to the WebView and register this fragment as the
 * layout's scroll-up check. On destroy, if the view is still attached, the fragment stops loading
 * and blanks the page. Toolbar requests are refused: control is reported as unsupported, and the
 * getter and setter only log a warning.
 */
package com.dradalia.talsaro.webview

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.webkit.WebView
import com.dradalia.talsaro.fragment.BaseFragment
import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout
import com.dradalia.talsaro.widget.SwipeRefreshChildChecker
import app.config.AppConfig
import logging.LazyLogFacade

abstract class BaseWebFragment : BaseFragment(), SwipeRefreshChildChecker, ToolbarHost {
    var isSyncTitle = false
    lateinit var appService: AppConfig
    var templateAppCompatActivity: TemplateAppCompatActivity? = null
    val mode: Int
        get() = -1
    val gALabel: String
        get() = if ("NewsFragment" == TAG) "news" else "store"

    abstract val swipeRefreshLayout: CustomSwipeRefreshLayout

    /**
     * Stops any pending load before loading about:blank, so the current page content is dropped.
     */
    fun resetWebView() {
        val view = webView
        view.stopLoading()
        view.loadUrl("about:blank")
    }

    abstract val webView: WebView

    abstract fun finish()
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Hands this fragment to the layout as its canSwipeRefreshChildScrollUp callback.
        swipeRefreshLayout.setCanChildScrollUpCallback(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host context is not a
        // TemplateAppCompatActivity.
        templateAppCompatActivity = context as TemplateAppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Title syncing is enabled only for modes 1 and 2; WebErrorViewClient reads isSyncTitle
        // after each page load.
        if (mode == 1 || mode == 2) isSyncTitle = true
    }

    override fun onDestroy() {
        // Resetting touches the WebView, so it runs only while the view is attached.
        if (isAttachedView()) resetWebView()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView.onResume()
    }

    /**
     * @return whether this [BaseWebFragment] can control the visibility of the toolbar
     */
    override fun isToolbarControlSupported(): Boolean = false

    override fun isVisibleToolbar(): Boolean {
            LazyLogFacade.warn(TAG) { "Something wrong called" }
            return false
        }

    override fun getParentActivity(): Activity = requireActivity()

    override fun setVisibleToolbar(isVisible: Boolean) {
        LazyLogFacade.warn(TAG){ "Something wrong called $isVisible" }
    }

    override fun canSwipeRefreshChildScrollUp(): Boolean {
        // Any vertical offset means the page is not at its top: scrollY 1 gives true, 0 gives
        // false.
        return webView.scrollY > 0
    }
}
