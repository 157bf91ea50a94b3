/*
 * Shows one web page in a WebView and changes its title, toolbar and back handling according to an
 * integer "mode" intent extra. onCreate reads the mode, URL, title and toolbar extras and sets
 * shared flags. It then calls initWebView, which installs the chrome client, the page client, the
 * "App" JavaScript interface, the bridge, the download listener and the user agent. The page and
 * the app call each other in a loop: after each page load, InnerWebViewClient injects scripts that
 * read meta tags and call back into InnerJavaScriptInterface, which updates the title or the back
 * flag. Back presses, the back key and close requests go to goBackOnBollog in mode 6; otherwise
 * they use the WebView history, and finishing first blanks the page.
 */
package com.dradalia.talsaro.presentation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import com.talsaro.common.ext.ActivityResultExtensions
import com.talsaro.common.ext.delayOnLifecycle
import com.talsaro.data.usecase.MobileConfigUseCase
import com.dradalia.talsaro.AnimResourceIds
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.manager.KDownloadManager
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.util.FileUtil
import com.dradalia.talsaro.webview.BaseWebViewClient
import com.dradalia.talsaro.webview.KWebChromeClient
import com.dradalia.talsaro.webview.KWebViewBridge
import com.dradalia.talsaro.webview.ToolbarHost
import app.config.AppConfig
import app.webview.CookieManager
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.WebViewBinding
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.LazyLogFacade
import org.json.JSONObject
import board.cache.DebugPreference
import app.local.RemoteConfig
import app.url.ServiceUrls
import util.StringHelper
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult

/**
 * Acts as its own ToolbarHost, so the bridge and page scripts can read and change the toolbar. It
 * is also the click listener for btnMain and lblFltButton.
 */
@AndroidEntryPoint
open class WebviewActivity : WebviewBaseActivity(), ToolbarHost, View.OnClickListener {

    @Inject
    lateinit var appService: AppConfig

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var cdnGlobalUseCase: MobileConfigUseCase

    @Inject
    lateinit var debugPreference: DebugPreference

    /**
     * Inflated on first use. onCreate passes this same instance to setContentView, so every view
     * reached through it is the one on screen.
     */
    val binding: WebViewBinding by lazy { WebViewBinding.inflate(layoutInflater) }

    /**
     * Set from the no-toolbar extra or by setVisibleToolbar. updateToolbarVisibility reads it to
     * hide or show the toolbar, divider and underline together.
     */
    var isNoToolbar = false

    /**
     * Set to true only in mode 6. onPrepareOptionsMenu then shows the confirm item as a close
     * icon; otherwise the item is hidden.
     */
    private var isShowingBtnClose = false

    /**
     * Stays -1 when the extra is missing, which takes the empty else branch in onCreate and the
     * non-6 paths everywhere else.
     */
    internal var mode = -1

    /**
     * Kept so the two result launchers can pass camera and file-chooser results back to it. It is
     * null until initWebView runs, and results that arrive earlier are dropped.
     */
    private var kWebChromeClient: KWebChromeClient? = null
    /**
     * True only in mode 3. InnerWebChromeClient then copies the page's title into the action bar
     * each time one is received.
     */
    private var isUpdateTitleFromTagTitle = false

    /**
     * True in modes 1, 2 and 6. onPageFinished then injects a script that reads the
     * navigation-title meta tag.
     */
    private var isUpdateTitleFromTagMeta = false
    /**
     * Starts true in mode 6 and may later be changed by the page through setTitleBack. While it is
     * true, back actions go to the page's goBackFromApp function instead of the history.
     */
    private var isUpdateTitleBackFromTagMeta = false // back 버튼 제어용 flag

    /**
     * True only in mode 7. It is read only in onCreate, where it forces the intent title to be
     * applied.
     */
    private var isUpdateTitleFromIntent = false

    var kWebViewBridge: KWebViewBridge? = null

    val toolbarUnderLine: View? by lazy { binding.toolbarUnderLine }

    /**
     * Returns this activity as the parent for code that only holds a host reference.
     */
    override fun getParentActivity(): Activity {
        return this
    }

    val toolbar: Toolbar
        get() = binding.includedToolbar.toolbar


    /**
     * Registered under the name "App". WebView calls these methods on a background thread, so
     * every method that touches views or flags defers that work through delayOnLifecycle with zero
     * delay.
     */
    inner class InnerJavaScriptInterface {
        /**
         * 웹뷰에서의 백
         */
        @JavascriptInterface
        fun backwardPressed() {
            // Steps back in the history when possible; otherwise it runs onBackPressed, which goes
            // to goBackOnBollog in mode 6.
            LazyLogFacade.v(TAG) { "[webview] backwardPressed" }
            delayOnLifecycle(0L) {
                if (binding.webView.canGoBack()) {
                    goBack()
                } else {
                    onBackPressed()
                }
            }
        }

        /**
         * 웹뷰에서의 클로즈
         */
        @JavascriptInterface
        fun closePressed() {
            LazyLogFacade.v(TAG) { "[webview] closePressed" }
            delayOnLifecycle(0L) {
                // RESULT_OK is set before finishing, so a caller that started this screen for a
                // result sees success.
                setResult(RESULT_OK)
                this@WebviewActivity.finish()
            }
        }

        /**
         * 웹뷰에서 현재의 툴바 상태를 물어왔을 때, 이상태를 다시 알려주는 함수
         */
        @JavascriptInterface
        fun isNoToolbar() {
            // Answers only when the toolbar is hidden, by calling window.isNoToolbar(true) on the
            // page. When the toolbar is visible, no call is made. The try block covers only the
            // scheduling of the work.
            LazyLogFacade.v(TAG) { "[webview] isNoToolbar" }
            try {
                delayOnLifecycle(0L) {
                    val noToolbar = this@WebviewActivity.isNoToolbar || isVisibleToolbar().not()
                    if (noToolbar) {
                        binding.webView.loadUrl("javascript:window.isNoToolbar($noToolbar);")
                    }
                }
            } catch (e: Exception) {
                LazyLogFacade.w(TAG, e) { "isNoToolbar, error:${e.message}" }
            }
        }

        /**
         * 웹뷰의 타이틀을 알아오는 곳
         */
        @JavascriptInterface
        fun setTitle(title: String?) {
            LazyLogFacade.v(TAG) { "[webview] setTitle : $title" }
            // Newlines are removed and the ends trimmed, so " Shop\n" becomes "Shop". The menu is
            // rebuilt only when setActionBarTitle reports a change.
            title?.replace("\n", "")?.trim()?.toString()?.let {
                if (StringHelper.isNotNull(it)) {
                    delayOnLifecycle(0L) {
                        if (setActionBarTitle(it)) {
                            invalidateOptionsMenu()
                        }
                    }
                }
            }
        }

        @JavascriptInterface
        fun setTitleBack(isVisible: String?) {
            LazyLogFacade.v(TAG) { "[webview] setTitleBack : $isVisible" }
            // Kotlin toBoolean is true only for "true" in any case. "TRUE" gives true, while
            // "UNDEFINED" from the injected script, any other text or null give false.
            val newIsBackMode = isVisible?.replace("\n", "")?.trim()?.toString()?.toBoolean() ?: false
            delayOnLifecycle(0L) {
                // The flag is written inside the deferred block, so it changes on the same thread
                // that reads it.
                isUpdateTitleBackFromTagMeta = newIsBackMode
            }
        }

        /**
         * 웹뷰에서 갤러리 열기를 요청하였을 때
         */
        @JavascriptInterface
        fun photostore_gallery() {
            LazyLogFacade.d(TAG) { "photostore_gallery()" }
            // The picker is started with startActivity, not for a result, so the chosen image does
            // not come back to this activity.
            val photoPickerIntent = Intent(Intent.ACTION_PICK)
            photoPickerIntent.type = "vnd.android.cursor.dir/image" // all
            photoPickerIntent.data = android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            startActivity(photoPickerIntent)
        }
    }

    /**
     * Passes this activity as the first two arguments and null as the last two, then registers the
     * bridge. initWebView calls this right after adding the "App" interface, before any URL is
     * loaded.
     */
    private fun addJavascriptInterface() {
        kWebViewBridge = WebviewBridge(
            this,
            this,
            WebviewActivity::class.java,
            binding.webView,
            null,
            null
        ).apply { addBridgeInterface() }
    }

    /**
     * Both launchers are registered while fields are initialized, that is, before the activity
     * starts, as the Activity Result API requires. Each one hands its result to kWebChromeClient.
     */
    private val resultLauncherCamera = with(ActivityResultExtensions) { registerForResult(StartActivityForResult()) {
        kWebChromeClient?.onResultLauncherCamera(it)
    } }

    private val resultLauncherFileChooser = with(ActivityResultExtensions) { registerForResult(StartActivityForResult()) {
        kWebChromeClient?.onResultLauncherFileChooser(it)
    } }

    inner class InnerWebChromeClient(
        activity: WebviewActivity,
        loadingView: ProgressBar?,
        progressView: ProgressBar,
    ) : KWebChromeClient(activity, loadingView, progressView) {
        override fun onReceivedTitle(view: WebView, title: String?) {
            super.onReceivedTitle(view, title)
            // Titles that arrive while the activity is finishing are ignored.
            if (isFinishing) return
            // Applies the page title only in mode 3; the menu is rebuilt only when the title
            // actually changed.
            if (StringHelper.isNotNull(title) && isUpdateTitleFromTagTitle) {
                if (this@WebviewActivity.setActionBarTitle(title)) {
                    invalidateOptionsMenu() // connect onPrepareOptionsMenu
                }
            }
        }
    }

    inner class InnerWebViewClient(
        activity: WebviewActivity,
        loadingView: ProgressBar?,
        progressView: ProgressBar,
        errorPageView: View?,
    ) : BaseWebViewClient(activity, loadingView, progressView, errorPageView) {
        override fun onBackPressed() {
            this@WebviewActivity.onBackPressed()
        }

        override fun finish() {
            // In mode 6 a finish request from the page client asks the user to confirm; in other
            // modes it closes at once.
            if (this@WebviewActivity.mode == 6) {
                goExit()
            } else {
                this@WebviewActivity.finish()
            }
        }

        override fun onPageFinished(view: WebView, url: String) {
            if (this@WebviewActivity.isFinishing) return
            super.onPageFinished(view, url)

            // The script prefers the content of the first element named navigation-title. If there
            // is none, it falls back to view.title, and a title that is itself an http or https
            // URL becomes "". The result reaches App.setTitle.
            if (isUpdateTitleFromTagMeta) {
                var titleText: String? = view.title
                if (StringHelper.isNotNull(titleText)) {
                    //웹뷰제목이 url이면 타이틀은 ""
                    if (titleText!!.startsWith("http://") || titleText.startsWith("https://")) {
                        titleText = ""
                    }
                }
                // JSONObject.quote wraps and escapes the fallback title, so quotes in it cannot
                // end the JavaScript string early.
                view.evaluateJavascript("javascript:window.App.setTitle(document.getElementsByName('navigation-title').length > 0 ? document.getElementsByName('navigation-title')[0].getAttribute('content') : ${JSONObject.quote(titleText ?: "")});", null)
            }

            if (isUpdateTitleBackFromTagMeta) {
                // When the page has no navigation-back tag, it sends 'UNDEFINED', which
                // setTitleBack turns into false.
                view.evaluateJavascript("javascript:window.App.setTitleBack(document.getElementsByName('navigation-back').length > 0 ? document.getElementsByName('navigation-back')[0].getAttribute('content') : 'UNDEFINED');", null)
            }

            //비밀번호 찾기 페이지가 아니면(요기는 다른 액티비티로 해서 히스토리를 쌓지 않음)
            if ("/account/find-password" !in url) {
            }
        }

        /**
         * ispmobile links go to an external app through ACTION_VIEW. All other URLs are left to
         * the base client's logic.
         */
        override fun processShouldOverrideUrlLoading(view: WebView, url: String, request: WebResourceRequest?): Boolean {
            LazyLogFacade.d(TAG) { "processShouldOverrideUrlLoading : $url" }
            try {
                //전자상거래에서사용하는 결제를 위한 ISP를 사용할 링크임 keyword="ispmobile://"
                if (url.startsWith("ispmobile://")) {
                    val uri = android.net.Uri.parse(url)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    try {
                        this@WebviewActivity.startActivity(intent)
                        return true
                    } catch (e: ActivityNotFoundException) {
                        // 처리할 앱이 없어도 true 반환: 웹뷰가 이 스킴을 열지 않게 한다
                        LazyLogFacade.i(TAG) { "${e.message}" }
                        return true
                    }
                } else {
                    return super.processShouldOverrideUrlLoading(view, url, request)
                }
            } catch (e: Exception) {
                // 오류 시 false 반환
            }
            // Reached only when an exception escapes the branches above; false lets the WebView
            // load the URL itself.
            return false
        }
    }

    override fun finish() {
        // Loads a blank page before every finish, whatever path called finish.
        clearCache()
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing extra gives -1. Modes 1, 2, 8 and 9 set ignoreLoginCheck before super.onCreate
        // is called.
        mode = intent.getIntExtra(PARAM_MODE, -1)
        if (mode == 1 ||
            mode == 2 ||
            mode == 8 ||
            mode == 9
        ) {
            this.ignoreLoginCheck = true
        }

        super.onCreate(savedInstanceState)
        // Stops here if the base class already ended the activity during its onCreate.
        if (this.isFinishing) return

        setContentView(binding.root)
        setStatusBarColor(ColorResourceIds.talsaro_notification_white)

        updateUIToolbar(binding.includedToolbar.toolbar, StringResourceIds.app_name, ColorResourceIds.tool_bar_font3, ColorResourceIds.tool_bar_background3, DrawableResourceIds.vic_back_toolbar3)

        // The intent title is shown at once and also kept for the capitalized re-apply further
        // down.
        val title = intent.getStringExtra(PARAM_TITLE).also { setActionBarTitle(it) }

        binding.btnMain.setOnClickListener(this)
        binding.lblFltButton.setOnClickListener(this)

        binding.loadingSpinner.visibility = View.GONE
        initWebView()

        // The URL extra comes first; deep-link data is the fallback. If both are missing, the
        // screen closes without loading anything.
        var targetUrl: String? = intent.getStringExtra(PARAM_URL)
        // 딥링크형태로 사용되는 intent 처리
        if (targetUrl == null) {
            targetUrl = intent?.data?.run { toString() }
        }

        if (targetUrl == null) {
            finish()
            return
        }
        // no ToolBar
        if ("true".equals(intent.getStringExtra(PARAM_NO_TOOL_BAR), ignoreCase = true)) {
            isNoToolbar = true
            updateToolbarVisibility()
        }

        // Modes 1 and 2 read the title from meta tags, mode 3 from the page title and mode 7 from
        // the intent. Mode 6 reads both the title and back meta tags. Mode 9 slides the floating
        // button in over 500 ms. Mode 8 affects only the login check above.
        when (mode) {
            1,
            2 -> {
                isUpdateTitleFromTagMeta = true
            }

            3 -> {
                isUpdateTitleFromTagTitle = true
            }

            7 -> {
                isUpdateTitleFromIntent = true
            }

            6 -> {
                isUpdateTitleFromTagMeta = true
                isUpdateTitleBackFromTagMeta = true
            }

            9 -> {
                val slideIn = AnimationUtils.loadAnimation(this, AnimResourceIds.slide_in_from_bottom)
                slideIn.duration = 500
                binding.lblFltButton.startAnimation(slideIn)
                binding.lblFltButton.visibility = View.VISIBLE
            }

            else -> {}
        }

        LazyLogFacade.d(TAG) { "[URL] $targetUrl" }

        // hostAddr must be non-null here. The intent title is re-applied in capital words when the
        // URL is not on that host or a meta or intent flag is set. For example, mode 6 with an
        // on-host URL passes through the meta flag.
        if (!targetUrl.startsWith(ServiceUrls.hostAddr!!) ||  // host addr 으로 시작되지 않거나,
            isUpdateTitleFromTagMeta || isUpdateTitleFromIntent
        ) {
            setActionBarTitle(StringHelper.toCapWords(title))
            // back button
            if (mode != 1 && mode != 2) {
                when (mode) {
                    6 -> {
                        supportActionBar?.setHomeButtonEnabled(false)
                        isShowingBtnClose = true
                    }
                }
            }
        }
        // The load is started on mainCoroutineScope, after every client and interface has been
        // installed.
        mainCoroutineScope.launch {
            binding.webView.loadUrl(targetUrl)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuIds.menu_confirm, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val item = menu.findItem(ViewIds.menu_confirm)
        // The confirm item doubles as the close button; it is hidden unless isShowingBtnClose was
        // set in mode 6.
        if (isShowingBtnClose) {
            item.setIcon(DrawableResourceIds.vic_close_toolbar3)
        } else {
            item.isVisible = false
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        // The close item asks for confirmation through goExit instead of finishing at once.
        if (item.itemId == ViewIds.menu_confirm) {
            goExit()
            return true
        }
        return super.selectOptionsItem(item)
    }

    override fun onBackPressed() {
        // Mode 6 returns without blanking the page, because goBackOnBollog may stay on this
        // screen.
        if (mode == 6) {
            goBackOnBollog()
            return
        }
        clearCache()
        super.onBackPressed()
    }

    override fun onClick(v: View) {
        if (isFinishing) return
        // btnMain acts like back. The floating button closes with RESULT_OK.
        if (binding.btnMain == v) {
            onBackPressed()
        } else if (binding.lblFltButton == v) {
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * Stops any load in progress and replaces the current page with about:blank.
     */
    private fun clearCache() {
        binding.webView.apply {
            stopLoading()
            loadUrl("about:blank")
        }
    }

    /**
     * Does nothing when there is no history.
     */
    internal fun goBack() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        }
    }

    /**
     * Tries three steps in order: let the page handle back through goBackFromApp when the flag is
     * set, then use the history, and as a last step ask to exit through goExit.
     */
    private fun goBackOnBollog() {
        if (isUpdateTitleBackFromTagMeta) {
            try {
                binding.webView.evaluateJavascript("javascript:goBackFromApp()", null)
            } catch (e: Exception) {
                LazyLogFacade.w(TAG, e) { "goBackOnBollog, error:${e.message}" }
            }
        } else if (binding.webView.canGoBack()) {
            goBack()
        } else {
            goExit()
        }
    }

    /**
     * isToolbarControlSupported always returns true here, so this reports whether the toolbar is
     * VISIBLE.
     */
    override fun isVisibleToolbar(): Boolean {
        var bResult = false
        if (this.isToolbarControlSupported()) {
            bResult = binding.includedToolbar.toolbar.visibility == View.VISIBLE
        } else {
            LazyLogFacade.w(TAG) { "isVisibleToolbar() not Support" }
        }
        return bResult
    }

    override fun setVisibleToolbar(isVisible: Boolean) {
        if (this.isToolbarControlSupported()) {
            // Stores the inverse: setVisibleToolbar(false) sets isNoToolbar to true and hides all
            // three views.
            this.isNoToolbar = isVisible.not()
            updateToolbarVisibility()
        } else {
            LazyLogFacade.w(TAG) { "setVisibleToolbar(isVisible:$isVisible) not Support" }
        }
    }

    override fun isToolbarControlSupported(): Boolean {
        return true
    }

    internal fun goExit() {
        // No dialog is shown on a finishing or destroyed activity. Confirm finishes the screen;
        // cancel leaves it open.
        if (isFinishing || isDestroyed) return

        val contentText = getString(StringResourceIds.photostore_webview_close_confirm)
        ConfirmDialogBuilder().with(this)
            .warning()
            .title(this.getActionBarTitle())
            .content(contentText)
            .cancel(StringResourceIds.cancel)
            .confirm(StringResourceIds.confirm) {
                this@WebviewActivity.finish()
            }
            .build().show()
    }

    private fun updateToolbarVisibility() {
        binding.includedToolbar.toolbar.visibility = if (isNoToolbar) View.GONE else View.VISIBLE
        binding.includedToolbar.divider.visibility = if (isNoToolbar) View.GONE else View.VISIBLE
        toolbarUnderLine?.visibility = if (isNoToolbar) View.GONE else View.VISIBLE
    }

    /**
     * Installs the chrome client first, so kWebChromeClient is set before any chooser result can
     * arrive. Both interfaces are added before onCreate loads the URL.
     */
    private fun initWebView() {
        binding.webView.setInitialScale(1)
        binding.webView.setPadding(0, 0, 0, 0)
        binding.webView.webChromeClient = InnerWebChromeClient(this@WebviewActivity, null, binding.loadingSpinner).also {
            it.setFileChooserActivityResultLauncher(resultLauncherCamera, resultLauncherFileChooser)
            kWebChromeClient = it
        }
        binding.webView.webViewClient = InnerWebViewClient(this@WebviewActivity, null, binding.loadingSpinner, null)
        binding.webView.addJavascriptInterface(InnerJavaScriptInterface(), "App")
        addJavascriptInterface()
        // The file name is found in a lowercased copy and cut from the original text, so case is
        // kept. For example, "attachment; Filename=Report.pdf; x=1" gives "Report.pdf", because
        // the last ";" is trimmed.
        binding.webView.setDownloadListener { url: String?, _: String?, contentDisposition: String?, mimetype: String?, _: Long ->
            LazyLogFacade.d(TAG) { "[DOWNLOAD_START] $url" }
            var fileName: String? = null
            contentDisposition?.lowercase(Locale.getDefault())?.let {
                val mFileFind = "filename="
                val mStart = it.lastIndexOf(mFileFind)
                if (mStart >= 0) {
                    fileName = contentDisposition.substring(mStart + mFileFind.length)
                    val mEnd = fileName.lastIndexOf(";")
                    if (mEnd > 0) fileName = fileName.substring(0, mEnd)
                }
            }
            // With no usable name, it falls back to the URL's last path segment, then to
            // URLUtil.guessFileName.
            if (StringHelper.isNull(fileName)) {
                fileName = Uri.parse(url).lastPathSegment
                    ?: URLUtil.guessFileName(url, contentDisposition, mimetype)
            }
            KDownloadManager.download(this@WebviewActivity, url!!, fileName!!, FileUtil.ROOT_TALSARO_NAME, -1)

        }
        //user Agent
        val settings = binding.webView.settings

        // Appends the custom agent to the default string, separated by one space. The contains
        // check keeps it from being added twice. An empty default string is replaced by the custom
        // agent alone.
        val customAgent = appService.customAgentService
        //webviewAgent : 이미 인테빌드된 웹뷰 정보를 가져와서 파라미터를 붙임
        val webviewAgent = settings.userAgentString
        if (StringHelper.isNotNull(webviewAgent)) {
            if (!webviewAgent.contains(customAgent)) {
                settings.userAgentString = "$webviewAgent $customAgent"
            }
        } else {
            settings.userAgentString = customAgent
        }

        // Set js true
        settings.javaScriptEnabled = true
        @Suppress("DEPRECATION")
        settings.pluginState = WebSettings.PluginState.ON
        // Set storage
        settings.domStorageEnabled = true
        // A wide viewport with overview mode, together with the initial scale of 1 set above, fits
        // the page width to the screen.
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.builtInZoomControls = true
        // Set User gesture
        settings.mediaPlaybackRequiresUserGesture = false
        settings.displayZoomControls = false
        // Mixed Content
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        //쿠키 허용
        CookieManager.setAcceptCookie(binding.webView)
    }


    fun openAnotherBrowser(url: String) {
        // Any failure to start a viewer is logged and reported instead of being thrown.
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        } catch (e: Exception) {
            LazyLogFacade.w(TAG, e) { "openAnotherBrowser, error:${e.message}" }
            LazyLogFacade.report(e.message!!)
        }
    }

    fun setAutoAuthCode(code: String) {
        // JSONObject.quote escapes the code, so 12"3 is sent as "12\"3" and cannot break the
        // assignment to the id_code element.
        val urlStr = "javascript:document.getElementById('id_code').value =${JSONObject.quote(code)}"
        try {
            binding.webView.evaluateJavascript(urlStr, null)
        } catch (e: Exception) {
            LazyLogFacade.w(TAG, e) { "setAutoAuthCode, error:${e.message}" }
        }
    }


    override fun onResume() {
        super.onResume()
        // Pauses and resumes the WebView along with the activity.
        binding.webView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {

        // Check if the key event was the Back button and if there's history
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mode == 6) {
                goBackOnBollog()
                return true
            } else if (binding.webView.canGoBack()) {
                binding.webView.goBack()
                return true
            }
        }
        // If it wasn't the Back key or there's no web page history, bubble up to the default
        // system behavior (probably exit the activity)
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Intent extra keys: the title and URL are strings, the mode is an int and the no-toolbar flag
     * is the string "true".
     */
    companion object {
        const val PARAM_TITLE = "title"
        const val PARAM_URL = "url"
        const val PARAM_NO_TOOL_BAR = "no_toolbar"
        const val PARAM_MODE = "mode"
    }
}
