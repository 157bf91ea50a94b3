/*
 * Connects JavaScript in a WebView to its Android host: the page calls the @JavascriptInterface
 * methods, and most of them defer their work through activity.delayOnLifecycle(0), a
 * main-dispatcher coroutine or webView.post before touching views, navigation or the page. Each
 * constructor picks a FinishableControl adapter so that back and close act on the right host, and
 * keeps the activity as a WebViewUiListener when it implements one. Two flags are shared between
 * native code and the page: isNoToolbar is set natively and reported back into the page on
 * request, and isEnableBackPress is set by the page and forwarded to the listener. Strings sent
 * back into script are escaped by toJsStringLiteral first.
 */
package com.dradalia.talsaro.webview

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.talsaro.common.ext.delayOnLifecycle
import com.dradalia.talsaro.manager.TextToSpeechManager
import com.dradalia.talsaro.presentation.QRScanActivity
import dagger.hilt.EntryPoints
import entrypoint.HapticEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.LazyLogFacade
import util.StringHelper

//TODO: 포토 인쇄 Deprecated 되었으니 정리해야함
class KNJavaScriptInterface {
    /**
     * Nullable because the KWebFragment constructor reads baseFragment.activity, which is null for
     * a detached fragment; methods that start activities or post through it return early when it
     * is null.
     */
    private val activity: Activity?
    private val iBaseView: FinishableControl
    private val webView: WebView
    private val titleView: View?

    private val swipeRefreshLayout: SwipeRefreshLayout?
    private var onTalsaroBookListener: WebViewUiListener? = null
    /**
     * Set natively through setIsNoToolbar and only read when the page calls isNoToolbar().
     */
    private var isNoToolbar = false
    /**
     * Written from the page through setEnableBackPress; the host reads it through
     * isEnableBackPress().
     */
    internal var isEnableBackPress = false
    private val TAG: String

    /**
     * Activity host: back and finish go through ActivityControlAdapter.
     */
    constructor(activity: WebPageActivity, titleView: View?, webView: WebView, swipeRefreshLayout: SwipeRefreshLayout?, tag: String) {
        this.activity = activity
        this.titleView = titleView
        this.webView = webView
        this.swipeRefreshLayout = swipeRefreshLayout
        this.TAG = tag
        this.iBaseView = ActivityControlAdapter(activity)

        if (activity is WebViewUiListener) {
            onTalsaroBookListener = activity
        }
    }

    /**
     * The activity may be null here if the fragment is not attached.
     */
    constructor(baseFragment: KWebFragment, titleView: View?, webView: WebView, swipeRefreshLayout: SwipeRefreshLayout?, tag: String) {
        this.activity = baseFragment.activity
        this.titleView = titleView
        this.webView = webView
        this.swipeRefreshLayout = swipeRefreshLayout
        this.TAG = tag
        this.iBaseView = FragmentControlAdapter(baseFragment)

        if (activity is WebViewUiListener) {
            onTalsaroBookListener = activity
        }
    }

    /**
     * requireActivity() throws when the fragment is unattached, so activity is never null for this
     * host.
     */
    constructor(baseFragment: BaseWebFragment, titleView: View?, webView: WebView, swipeRefreshLayout: SwipeRefreshLayout?, tag: String) {
        this.activity = baseFragment.requireActivity()
        this.titleView = titleView
        this.webView = webView
        this.swipeRefreshLayout = swipeRefreshLayout
        this.TAG = tag
        this.iBaseView = FragmentControlNoBackAdapter(baseFragment)

        if (activity is WebViewUiListener) {
            onTalsaroBookListener = activity
        }
    }

    fun setIsNoToolbar(isNoToolbar: Boolean) {
        this@KNJavaScriptInterface.isNoToolbar = isNoToolbar
    }

    fun isEnableBackPress(): Boolean {
        return isEnableBackPress
    }

    /**
     * Walks WebView history first, and falls back to the host's back handling only when there is
     * no page to return to.
     */
    private fun goBack(webView: WebView?) {
        if (webView != null && webView.canGoBack()) {
            webView.goBack()
        } else {
            iBaseView.onBackPressed()
        }
    }

    private fun toJsStringLiteral(value: String?): String {
        val sb = StringBuilder("'")
        for (c in value.toString()) {
            when {
                c == '\\' -> sb.append("\\\\")
                c == '\'' -> sb.append("\\'")
                c == '"' -> sb.append("\\\"")
                c < ' ' || c == '\u2028' || c == '\u2029' -> sb.append(String.format("\\u%04x", c.code))
                else -> sb.append(c)
            }
        }
        return sb.append('\'').toString()
    }

    /**
     * Returns defValue when source is not a valid long; for example, "12a" yields defValue and
     * logs a warning.
     */
    private fun parseLong(source: String, defValue: Long): Long {
        var l = defValue
        try {
            l = source.toLong()
        } catch (e: Exception) {
            LazyLogFacade.w(TAG, e) { "parseLong, error:" + e.message }
        }
        return l
    }

    @JavascriptInterface
    fun setTitle(title: String?) {
        // Bridge calls arrive off the UI thread, so the view update is queued through the
        // activity.
        if (activity != null && titleView != null && title != null) {
            // Newlines are removed so that a multi-line page title shows as one line; a title that
            // is blank after this is ignored.
            val newTitle = title.replace("\n", "").trim()
            if (StringHelper.isNotNull(newTitle)) {
                activity.delayOnLifecycle(0) {
                    // Queued work may run after the host began closing, so it is dropped then.
                    if (iBaseView.isFinishing) {
                        return@delayOnLifecycle
                    }
                    // Only TextView and Toolbar title views are updated; any other View type is
                    // left as is.
                    if (titleView is TextView) {
                        (titleView as TextView).text = StringHelper.toCapWords(newTitle.trim { it <= ' ' })
                        (titleView as TextView).invalidate()
                    }else if(titleView is androidx.appcompat.widget.Toolbar){
                        (titleView as androidx.appcompat.widget.Toolbar).title = StringHelper.toCapWords(newTitle.trim { it <= ' ' })
                        (titleView as androidx.appcompat.widget.Toolbar).invalidate()
                    }
                }
            }
        }
    }

    @JavascriptInterface
    fun photostore_gallery() {
        if (activity == null) {
            return
        }

        LazyLogFacade.d(TAG) { "photostore_gallery()" }
        // Started with startActivity, not for a result, so the picked image is not returned
        // through this interface.
        val intent = Intent(Intent.ACTION_PICK)
        intent.setType("vnd.android.cursor.dir/image")
        intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        activity.startActivity(intent)
    }

    @JavascriptInterface
    fun isNoToolbar() {
        if (activity == null) {
            return
        }

        try {
            activity.delayOnLifecycle(0) {
                // Answers the page by calling its isNoToolbarListener with a true or false
                // literal.
                webView.evaluateJavascript("javascript:isNoToolbarListener(" + this@KNJavaScriptInterface.isNoToolbar + ")", null)
            }
        } catch (e: Exception) {
            LazyLogFacade.w(TAG, e) { "isNoToolbar, error:" + e.message }
        }
    }

    @JavascriptInterface
    fun setEnableSwipeRefresh(isBoolean: String) {
        LazyLogFacade.d(TAG) { "setEnableSwipeRefresh = $isBoolean" }
        if(swipeRefreshLayout == null || activity == null || activity.isFinishing || activity.isDestroyed){
            LazyLogFacade.w(TAG) { "swipeRefreshLayout or activity is NULL" }
            return;
        }
        // toBoolean() is true only for "true", ignoring case; any other text disables swipe
        // refresh.
        val isEnableSwipeRefresh = isBoolean.toBoolean()
        activity.delayOnLifecycle(0) {
            if(activity.isFinishing || activity.isDestroyed) return@delayOnLifecycle
            // Stops a running refresh spinner before disabling, so it does not stay visible.
            if(!isEnableSwipeRefresh) swipeRefreshLayout?.isRefreshing = false
            if(isEnableSwipeRefresh != swipeRefreshLayout?.isEnabled) swipeRefreshLayout?.isEnabled = isEnableSwipeRefresh
        }
    }

    @JavascriptInterface
    fun setEnableBackPress(isBoolean: String) {
        LazyLogFacade.i(TAG) { "setEnableBackPress = $isBoolean" }
        // The listener is called directly on the bridge thread, not posted to the UI thread.
        isEnableBackPress = isBoolean.toBoolean()
        onTalsaroBookListener?.onBackButtonUI(isEnableBackPress)
    }

    @JavascriptInterface
    fun backwardPressed() {
        if (activity == null) {
            return
        }
        activity.delayOnLifecycle(0) {
            if (iBaseView.isFinishing) {
                return@delayOnLifecycle
            }
            goBack(webView)
        }
    }

    @JavascriptInterface
    fun closePressed() {
        if (activity == null) {
            return
        }

        // Uses a new main-dispatcher coroutine rather than delayOnLifecycle, so it is not tied to
        // the activity's queue.
        CoroutineScope(Dispatchers.Main).launch {
            if (iBaseView.isFinishing) {
                return@launch
            }

            iBaseView.finish()
        }

    }

    @JavascriptInterface
    fun editCoverImage(x: Int, y: Int) {
        if (onTalsaroBookListener != null) {
            onTalsaroBookListener!!.editCoverImage(x, y)
        }
    }

    @JavascriptInterface
    fun setCoverImageFromMobile(accessKey: String?, fileName: String?, width: Int, height: Int, fileSize: Long) {
        // Numbers are sent as quoted strings; for example, width 640 becomes '640'.
        val javascript = "javascript:setCoverImageFromMobile(" + toJsStringLiteral(accessKey) + "," + toJsStringLiteral(fileName) + ",'$width','$height','$fileSize')"
        try {
            // evaluateJavascript must run on the UI thread, hence the post.
            webView.post { webView.evaluateJavascript(javascript, null) }
        } catch (e: Exception) {
            LazyLogFacade.w(TAG, e) { "setCoverImageFromMobile, error:" + e.message }
        }
    }

    @JavascriptInterface
    fun setLayerTypeSoftware(isOn: Boolean) {
        if (activity == null) {
            return
        }
        LazyLogFacade.i(TAG) { "LAYER_TYPE$isOn" }
        activity.delayOnLifecycle(0) {
            // Software layer when on; otherwise the WebView's layer type is cleared to none.
            webView.setLayerType(if (isOn) View.LAYER_TYPE_SOFTWARE else View.LAYER_TYPE_NONE, null)
        }
    }

    @JavascriptInterface
    fun knPlayTTS(word: String?) {
        // Speech is skipped when TTS is not initialised, but the vibration still happens.
        if (TextToSpeechManager.getInstance().isInitTTS) {
            TextToSpeechManager.getInstance().play(word)
        }

        activity?.let { activity ->
            EntryPoints.get(activity.applicationContext, HapticEntryPoint::class.java).hapticService.vibrate(3000)
        }
    }

    /***** Photo Print Start  */
    @JavascriptInterface
    fun launchKPhotoEditorForNormalPrintStr(userHash: String, photoHash: String, photoPk: String, hasStored: Boolean) {
        // Photo print entry points remain callable from the page but only log an error.
        LazyLogFacade.e(TAG) { "PhotoPrint is Deprecated" }
    }

    @JavascriptInterface
    fun launchKPhotoEditorStr(userHash: String, photoHash: String, photoPk: String, hasStored: Boolean) {
        LazyLogFacade.e(TAG) { "PhotoPrint is Deprecated" }
    }

    @JavascriptInterface
    fun checkKPhotoStatusStr(userHash: String, photoHash: String, photoPk: String) {
        LazyLogFacade.e(TAG) { "PhotoPrint is Deprecated" }
    }

    @JavascriptInterface
    fun restartKPhotoUploadStr(userHash: String, photoHash: String, photoPk: String, restartSeqList: String) {
        LazyLogFacade.e(TAG) { "PhotoPrint is Deprecated" }
    }

    @JavascriptInterface
    fun knQRcodeCapture() {
        if (activity == null) {
            return
        }

        val photoCaptureIntent = Intent(activity, QRScanActivity::class.java)
        // Request code 2; the scan result comes back through the host activity's onActivityResult.
        activity.startActivityForResult(photoCaptureIntent, 2)
    }
}
