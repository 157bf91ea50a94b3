/*
 * Shows a URL from the launching intent in a WebView, with toolbar title, close button and back
 * behaviour chosen by an integer "mode" extra. onCreate reads the mode before the base class sets
 * up, turns it into flags, then wires the WebView: a chrome client for file picking and page
 * titles, a web view client that injects title scripts and intercepts one URL scheme, a JavaScript
 * bridge exposed as "App", and a download listener. The URL loads only after checkTalsaroDomain
 * reports it valid; otherwise it opens in another app and the activity finishes. mFilePathCallback
 * is shared between onShowFileChooser and the result launcher, which answers and clears it. Page
 * scripts call back through the bridge, which posts UI work to the main thread.
 */
package com.dradalia.talsaro

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import com.classnote.android.release.R
import databinding.WebviewBinding
import helper.AppConfigHolder
import helper.FileDownloader
import com.dradalia.talsaro.presentation.popup.DialogBuilder
import logging.LogFacade
import util.ScreenInfo
import util.StringHelper
import webclient.BaseChromeClient
import com.dradalia.talsaro.webview.BaseWebViewClient
import java.util.Locale

class WebviewActivity : BaseActivity2(), View.OnClickListener {

    /**
     * Lazy, so the layout is inflated on first use, at setContentView after super.onCreate; every
     * later view access goes through this one instance.
     */
    protected val binding: WebviewBinding by lazy {
        WebviewBinding.inflate(layoutInflater)
    }

    /**
     * True only when the "no_toolbar" extra equals "true"; the page can ask for it through the
     * bridge's isNoToolbar.
     */
    var isNoToolbar = false

    /**
     * Set in onCreate for modes 1, 2 and 6; makes onPageFinished read the page's navigation-title
     * meta tag into the toolbar.
     */
    private var isUpdateTitleFromTagMeta = false
    /**
     * Set only for mode 6; makes onPageFinished read the navigation-back meta tag, and makes back
     * presses call the page's goBackFromApp.
     */
    private var isUpdateTitleBackFromTagMeta = false
    /**
     * Set only for mode 3; onReceivedTitle then copies the document title into the toolbar.
     */
    private var isUpdateTitleFromTagTitle = false
    private var isUpdateTitleFromIntent = false
    /**
     * True only in mode 6; onPrepareOptionsMenu shows the confirm item with a close icon when set
     * and hides it otherwise.
     */
    private var isShowingBtnClose = false
    /**
     * Stays -1 when the intent has no "mode" extra, which sets none of the flags above.
     */
    private var mode = -1

    /**
     * Holds at most one pending file-input request from the page; it is answered either by the
     * result launcher or with null when a newer request replaces it.
     */
    protected var mFilePathCallback: ValueCallback<Array<Uri>>? = null

    private val resultLauncherFileChooser = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (mFilePathCallback != null) {
            val resultFiles = result.data?.let {
                resultUris(it, result)
            }
            // A cancelled picker or missing data still answers the page with an empty array, and
            // the callback is then cleared so it is never answered twice.
            mFilePathCallback?.onReceiveValue(resultFiles ?: arrayOf())
        }
        mFilePathCallback = null
    }

    /**
     * A single pick arrives as intent data and goes through parseResult, which also uses the
     * result code; a multi-pick arrives as clipData, e.g. three items give an array of three URIs
     * in selection order. Data wins if both are present; with neither the result is null.
     */
    private fun resultUris(intent: Intent, result: ActivityResult): Array<Uri>? {
        var resultUris: Array<Uri>? = null

        if (intent.data != null) {
            val parseResult = WebChromeClient.FileChooserParams.parseResult(
                result.resultCode, intent
            )
            if (parseResult != null) {
                resultUris = parseResult
            }
        } else if (intent.clipData != null) {
            // Multiple selection arrives as clip data
            val numItems = intent.clipData?.itemCount ?: 0
            resultUris = Array(size = numItems) { i ->
                intent.clipData!!.getItemAt(i).uri
            }
        }
        return resultUris
    }

    override val trackScreenName: String
        get() {
            val url = intent.getStringExtra("url") ?: return "Webview"

            val optionIdx = url.indexOf('?')
            val finalUrl = if (optionIdx == -1) url else url.substring(0, optionIdx)
            return "Webview - $finalUrl"
        }

    private fun clearCache() {
        // Stopping any load and switching to about:blank replaces the current page; called before
        // every finish and on non-mode-6 back presses.
        binding.webView.stopLoading()
        binding.webView.loadUrl("about:blank")
    }

    private fun goBack() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        }
    }

    /**
     * Only called in mode 6. When the back flag is set the page itself decides what back means
     * through its goBackFromApp function; otherwise WebView history is used, and with no history
     * the exit confirmation appears.
     */
    private fun goBackOnBollog() {
        if (isUpdateTitleBackFromTagMeta) {
            try {
                binding.webView.loadUrl("javascript:goBackFromApp()")
            } catch (e: Exception) {
                LogFacade.i("<WebviewActivity>", e.message)
            }
        } else if (binding.webView.canGoBack()) {
            goBack()
        } else {
            goExit()
        }
    }

    private fun goExit() {
        // A dialog cannot be shown on an activity that is finishing or destroyed, so the request
        // is dropped.
        if (isFinishing || isDestroyed) {
            return
        }

        val msg = getString(R.string.photostore_webview_close_confirm)

        val builder = DialogBuilder.Builder()
        builder.with(this).warning().title(actionBarTitle).content(msg)
            .cancel(R.string.cancel)
            .confirm(R.string.confirm) { dialog ->
                finish()
            }
        val dialog = builder.build()
        dialog.show()
    }

    @SuppressLint("SetJavaScriptEnabled", "addJavascriptInterface")
    private fun initWebView() {
        binding.webView.setInitialScale(1)
        binding.webView.setPadding(0, 0, 0, 0)

        // Both clients are inner classes, so they read this activity's mode and flags directly;
        // both get the loading spinner as their progress view.
        binding.webView.webChromeClient =
            FileChooserChromeClient(this, null, binding.loadingSpinner)
        binding.webView.webViewClient =
            CustomWebViewClient(this, null, binding.loadingSpinner, null)
        // Pages reach the bridge as window.App, which is how the scripts injected in
        // onPageFinished report titles back.
        binding.webView.addJavascriptInterface(InnerJavaScriptInterface(), "App")
        binding.webView.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            LogFacade.d(TAG, "[DOWNLOAD_START] $url")

            // File name from Content-Disposition, else the last path segment of the URL
            var fileName: String? = null
            // The file name comes from Content-Disposition when present: "attachment;
            // filename=a.pdf; size=3" gives "a.pdf; size=3", then the cut at the last ';' leaves
            // "a.pdf".
            if (contentDisposition != null) {
                val findPos = contentDisposition.lowercase(Locale.getDefault()).lastIndexOf("filename=")
                if (findPos >= 0) {
                    fileName = contentDisposition.substring(findPos + 9)
                    val endPos = fileName.lastIndexOf(";")
                    if (endPos > 0) {
                        fileName = fileName.substring(0, endPos)
                    }
                }
            }
            // A blank name falls back to the last URL path segment, then to URLUtil.guessFileName,
            // which always produces a name.
            if (fileName == null || fileName.trim { it <= ' ' }.isEmpty()) {
                fileName = Uri.parse(url).lastPathSegment
                    ?: URLUtil.guessFileName(url, contentDisposition, mimetype)
            }
            FileDownloader.download(this@WebviewActivity, url, fileName!!, Environment.DIRECTORY_DOWNLOADS, -1)
        }

        val settings = binding.webView.settings

        val customAgent = ScreenInfo.customAgentTalsaro
        val defaultAgent = settings.userAgentString

        // The custom agent is appended once: "Mozilla/5.0 … Mobile" becomes "Mozilla/5.0 … Mobile
        // <custom>", and the contains check stops it being appended again; a blank default is
        // replaced by the custom agent alone.
        if (defaultAgent != null && defaultAgent.trim { it <= ' ' }.isNotEmpty()) {
            if (defaultAgent.contains(customAgent).not()) {
                settings.userAgentString = "$defaultAgent $customAgent"
            }
        } else {
            settings.userAgentString = customAgent
        }
        settings.javaScriptEnabled = true
        settings.pluginState = WebSettings.PluginState.ON
        settings.domStorageEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.builtInZoomControls = true
        settings.mediaPlaybackRequiresUserGesture = false
        settings.displayZoomControls = false
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        val mCookieManager = CookieManager.getInstance()
        mCookieManager.setAcceptCookie(true)
        // Third-party cookies are accepted for this WebView as well as first-party ones.
        mCookieManager.setAcceptThirdPartyCookies(binding.webView, true)
    }

    /**
     * Every close path, including the web client, the bridge and the floating button, blanks the
     * page first.
     */
    override fun finish() {
        clearCache()

        super.finish()
    }

    /**
     * Mode 6 hands back to the page; all other modes blank the page and take the default back
     * action.
     */
    override fun onBackPressed() {
        if (mode == 6) {
            goBackOnBollog()
        } else {
            clearCache()
            super.onBackPressed()
        }
    }

    /**
     * Taps during shutdown are ignored; the floating button, shown only in mode 9, reports
     * RESULT_OK to the caller.
     */
    override fun onClick(v: View) {
        if (isFinishing) {
            return
        }

        when {
            binding.btnMain == v -> {
                onBackPressed()
            }

            binding.lblFltButton == v -> {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The mode is read before super.onCreate so ignoreLoginCheck is already set for modes 1,
        // 2, 8 and 9 when the base class runs.
        mode = intent.getIntExtra("mode", -1)

        if (mode == 1 || mode == 2
            || mode == 8 || mode == 9
        ) {
            ignoreLoginCheck = true
        }

        super.onCreate(savedInstanceState)

        // The base class may already have finished the activity, so no layout or WebView is set
        // up.
        if (isFinishing) {
            return
        }

        setContentView(binding.root)
        setStatusBarColor(R.color.talsaro_notification_white)
        updateUIToolbar(
            binding.includedToolbar.toolbar,
            com.tnkfactory.ad.R.string.app_name,
            R.color.tool_bar_font3,
            R.color.tool_bar_background3,
            R.drawable.vic_back_toolbar3
        )

        // The raw intent title is shown first; later it may be replaced by its toCapWords form.
        var title = intent.getStringExtra("title")
        setActionBarTitle(title)

        binding.btnMain.setOnClickListener(this)
        binding.lblFltButton.setOnClickListener(this)

        binding.loadingSpinner.visibility = View.GONE
        initWebView()

        val url = intent.getStringExtra("url")
        // The WebView is already configured here, but with no URL there is nothing to show, so the
        // activity closes.
        if (url == null) {
            finish()
            return
        }

        title = intent.getStringExtra("title")
        if ("true" == intent.getStringExtra("no_toolbar")) {
            isNoToolbar = true
            binding.includedToolbar.toolbar.visibility = View.GONE
        }
        if (mode == 1 || mode == 2) {
            isUpdateTitleFromTagMeta = true
        } else if (mode == 6) {
            isUpdateTitleFromTagMeta = true
            isUpdateTitleBackFromTagMeta = true
        } else if (mode == 3) {
            isUpdateTitleFromTagTitle = true
        } else if (mode == 7) {
            isUpdateTitleFromIntent = true
        } else if (mode == 9) {
            // In mode 9 the floating button slides in from the bottom over 500 ms and becomes
            // visible.
            val fadeIn = AnimationUtils.loadAnimation(this, R.anim.slide_in_from_bottom)
            fadeIn.duration = 500
            binding.lblFltButton.startAnimation(fadeIn)
            binding.lblFltButton.visibility = View.VISIBLE
        }

        LogFacade.d(TAG, "[URL] $url")

        // The capitalised intent title is used for URLs not starting with mHostAddr, or in modes
        // 1, 2, 6 and 7; host pages in other modes keep the raw title until the page supplies one.
        if (!url.startsWith(MyApp.mHostAddr) || isUpdateTitleFromTagMeta || isUpdateTitleFromIntent) {
            setActionBarTitle(StringHelper.toCapWords(title))

            // This condition holds only in mode 6, which hides the home button and switches on the
            // close icon in the menu.
            if (mode != 1 && mode != 2
                && (mode == 6)
            ) {
                supportActionBar?.setHomeButtonEnabled(false)
                isShowingBtnClose = true
            }
        }

        // Loading waits for the domain check; a rejected URL is handed to another app and this
        // screen closes.
        AppConfigHolder.getInstance().checkTalsaroDomain(url) { valid ->
            if (valid) {
                binding.webView.loadUrl(url)
            } else {
                openAnotherBrowser(url)
                finish()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The confirm item is always inflated; onPrepareOptionsMenu then decides whether it is
        // shown.
        menuInflater.inflate(R.menu.menu_confirm, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The hardware back key is checked before onBackPressed: mode 6 goes to the page, other modes
     * step back through WebView history, and only with no history does default handling run.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mode == 6) {
                goBackOnBollog()
                return true
            } else if (binding.webView.canGoBack()) {
                binding.webView.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.menu_confirm) {
            goExit()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val item = menu.findItem(R.id.menu_confirm)
        // Re-run whenever the bridge or the title callback invalidates the menu, so the item's
        // state follows isShowingBtnClose.
        if (isShowingBtnClose) {
            item.setIcon(R.drawable.vic_close_toolbar3)
        } else {
            item.isVisible = false
        }

        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Any failure to start an external viewer is reported rather than thrown.
     */
    fun openAnotherBrowser(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        } catch (e: Exception) {
            LogFacade.report(e.message!!)
        }
    }

    fun setAutoAuthCode(code: String) {
        val script = "javascript:document.getElementById('id_code').value =${jsStringLiteral(code)}"
        try {
            binding.webView.loadUrl(script)
        } catch (e: Exception) {
            LogFacade.i("<WebviewActivity>", e.message)
        }
    }

    protected fun getToolbar(): Toolbar {
        return binding.includedToolbar.toolbar
    }

    private fun jsStringLiteral(value: String): String {
        val sb = StringBuilder("'")
        for (c in value) {
            if (c.isLetterOrDigit() || c == ' ') {
                sb.append(c)
            } else {
                sb.append(String.format(Locale.US, "\\u%04x", c.code))
            }
        }
        return sb.append("'").toString()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private inner class CustomWebViewClient(
        activity: WebviewActivity,
        bar: ProgressBar?,
        progressView: ProgressBar,
        fullScreenView: View?
    ) : BaseWebViewClient(activity, bar, progressView, fullScreenView) {

        /**
         * In mode 6 the client's finish request shows the exit confirmation instead of closing at
         * once.
         */
        override fun finish() {
            if (mode == 6) {
                goExit()
            } else {
                this@WebviewActivity.finish()
            }
        }

        /**
         * After each page load the title and back-button scripts are injected; nothing runs once
         * the activity is finishing.
         */
        override fun onPageFinished(view: WebView, url: String) {
            if (isFinishing) {
                return
            }
            super.onPageFinished(view, url)

            if (isUpdateTitleFromTagMeta) {
                var defTitle = view.title
                if (defTitle != null && defTitle.trim { it <= ' ' }.isNotEmpty()) {
                    if (defTitle.startsWith("http://") || defTitle.startsWith("https://")) {
                        defTitle = ""
                    }
                }

                // The navigation-title meta content wins; otherwise the escaped document title is
                // passed to window.App.setTitle.
                view.loadUrl(
                    "javascript:window.App.setTitle(document.getElementsByName('navigation-title').length > 0 ? " +
                            "document.getElementsByName('navigation-title')[0].getAttribute('content') : ${jsStringLiteral(defTitle ?: "")});"
                )
            }

            if (isUpdateTitleBackFromTagMeta) {
                // A missing navigation-back tag sends 'UNDEFINED', which setTitleBack treats as
                // false and so hides the up button.
                view.loadUrl(
                    "javascript:window.App.setTitleBack(document.getElementsByName('navigation-back').length > 0 ? " +
                            "document.getElementsByName('navigation-back')[0].getAttribute('content') : 'UNDEFINED');"
                )
            }

            if (url.contains("/account/find-password")) {
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
            val url = request?.url?.toString() ?: ""
            LogFacade.d(logTag(), "[shouldOverrideUrlLoading] : $url")
            var result = false
            try {
                // URLs with the inner_schema_inipay scheme go to an external app; result is true
                // even when no app is found, so the WebView does not try to load that scheme
                // itself.
                if (url.startsWith(getString(R.string.inner_schema_inipay))) {
                    val param = Uri.parse(url)
                    val intent = Intent(Intent.ACTION_VIEW, param)
                    try {
                        startActivity(intent)
                        result = true
                    } catch (e: ActivityNotFoundException) {
                        LogFacade.i("<WebviewActivity>", e.message)
                        result = true
                    }
                } else {
                    // Any exception in this block leaves result false, which lets the WebView load
                    // the URL normally.
                    result = super.shouldOverrideUrlLoading(view, request)
                }
            } catch (e: Exception) {
            }
            return result
        }

        override fun onBackPressed() {
            this@WebviewActivity.onBackPressed()
        }
    }

    private inner class FileChooserChromeClient(
        activity: WebviewActivity, bar: ProgressBar?,
        progressView: ProgressBar
    ) : BaseChromeClient(activity, bar, progressView) {

        @SuppressLint("NewApi")
        override fun onShowFileChooser(
            webView: WebView, callback: ValueCallback<Array<Uri>>?,
            params: FileChooserParams?
        ): Boolean {
            // An earlier pending request is answered with null first, so the page's previous file
            // input is closed before the new callback is stored.
            if (mFilePathCallback != null) {
                mFilePathCallback!!.onReceiveValue(null)
            }
            mFilePathCallback = null
            mFilePathCallback = callback

            // Set up the intent to pick an existing file
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            var mimeTypes: Array<String>? = null
            // Any type is allowed by default; a non-empty accept list from the page narrows the
            // picker through EXTRA_MIME_TYPES.
            intent.setType("*/*");
            if (params != null && params.acceptTypes != null) {
                if (params.acceptTypes.isNotEmpty()) {
                    mimeTypes = params.acceptTypes;
                }
                if (mimeTypes != null) {
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                }
            }
            if (params != null && params.mode == FileChooserParams.MODE_OPEN_MULTIPLE) {
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            }

            // Returning true tells the WebView this app now owns the callback; the launcher's
            // result answers it.
            resultLauncherFileChooser.launch(Intent.createChooser(intent, "File Chooser"))
            return true
        }

        override fun onReceivedTitle(view: WebView, title: String?) {
            super.onReceivedTitle(view, title)

            if (isFinishing) {
                return
            }

            // Only mode 3 uses the document title; the menu is refreshed only when
            // setActionBarTitle returns true.
            if (title != null && title.trim { it <= ' ' }.isNotEmpty() && isUpdateTitleFromTagTitle) {
                if (setActionBarTitle(title)) {
                    invalidateOptionsMenu()
                }
            }
        }

    }

    private inner class InnerJavaScriptInterface {

        @JavascriptInterface
        fun setTitle(title: String) {
            // Newlines are removed and edges trimmed, e.g. " My\nPage " becomes "MyPage"; a blank
            // title changes nothing.
            val title = if (title.trim { it <= ' ' }.isNotEmpty()) {
                title.replace("\n", "").trim { it <= ' ' }
            } else {
                title.trim { it <= ' ' }
            }

            if (title.trim { it <= ' ' }.isNotEmpty()) {
                runOnUiThread(Runnable {
                    if (!isFinishing) {
                        if (setActionBarTitle(StringHelper.toCapWords(title.trim { it <= ' ' }))) {
                            invalidateOptionsMenu()
                        }
                    }
                })
            }
        }

        @JavascriptInterface
        fun setTitleBack(isVisible: String) {
            var isVisible = isVisible
            isVisible = if (isVisible.trim { it <= ' ' }.isNotEmpty()) {
                isVisible.replace("\n", "").trim { it <= ' ' }
            } else {
                isVisible.trim { it <= ' ' }
            }
            // Only "true" in any letter case, after newline removal and trimming, shows the up
            // button; "UNDEFINED" or "" hide it.
            val visible = isVisible.trim { it <= ' ' }.isNotEmpty()
                    && "true".equals(isVisible.trim { it <= ' ' }, ignoreCase = true)

            runOnUiThread(Runnable {
                if (!isFinishing) {
                    val actionBar = supportActionBar
                    if (actionBar != null) {
                        actionBar.setHomeButtonEnabled(visible)
                        actionBar.setDisplayHomeAsUpEnabled(visible)
                        invalidateOptionsMenu()
                    }
                }
            })
        }

        @JavascriptInterface
        fun backwardPressed() {
            runOnUiThread(Runnable {
                if (!isFinishing) {
                    goBack()
                }
            })
        }

        @JavascriptInterface
        fun closePressed() {
            runOnUiThread(Runnable {
                if (!isFinishing) {
                    // Same close rule as the web client: mode 6 asks for confirmation, other modes
                    // finish at once.
                    if (mode == 6) {
                        goExit()
                    } else {
                        finish()
                    }
                }
            })
        }

        @JavascriptInterface
        fun photostore_gallery() {
            LogFacade.d(TAG, "photostore_gallery()")
            // The gallery picker is started without a result launcher, so the chosen image is not
            // returned to this activity or the page.
            val intent = Intent(Intent.ACTION_PICK)
            intent.type = MediaStore.Images.Media.CONTENT_TYPE
            intent.data = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            startActivity(intent)
        }

        @JavascriptInterface
        fun isNoToolbar() {
            try {
                runOnUiThread(Runnable {
                    // Kotlin writes the Boolean as true or false, so the page's
                    // isNoToolbarListener receives a JavaScript boolean literal.
                    val url = "javascript:isNoToolbarListener(${isNoToolbar})"
                    binding.webView.loadUrl(url)
                })
            } catch (e: Exception) {
                LogFacade.i("<WebviewActivity>", e.message)
            }
        }
    }
}
