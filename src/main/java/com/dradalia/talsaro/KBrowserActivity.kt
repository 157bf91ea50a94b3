/*
 * Opens a web page inside a WebView, or in an outside browser, and links the page's scripts to
 * native features. makeIntent packs the target url, slug, outer flag, token type and next value as
 * query parameters on the app's "kbrowser" scheme uri. onCreate reads these back, checks the url
 * and waits for checkUrl to report whether parameters apply. It then either fetches an OAuth token
 * through loadWithToken or goes straight to openUrl, which adds user and device parameters and
 * then loads, POSTs or hands off the url. Page scripts reach native code through the object
 * registered as "talsaroApp", and native code answers through evaluateJsCallback, which calls a
 * named JavaScript function.
 */
package com.dradalia.talsaro

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar

import jsonutil.JsonArrayIterable
import jsonutil.cancel
import jsonutil.content
import jsonutil.data
import jsonutil.enabled
import jsonutil.function
import jsonutil.key
import jsonutil.ok
import jsonutil.title
import jsonutil.url
import jsonutil.value

import webbase.BackPressListener
import webbase.BaseWebActivity

import com.classnote.android.release.R
import com.dradalia.talsaro.network.model.oauth.OAuthModel
import com.dradalia.talsaro.role.RoleManager
import com.dradalia.talsaro.widget.BottomSheetListDialog
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout
import com.dradalia.talsaro.widget.FakeAttendItemAdapter

import jsbridge.NativeBridge
import jscallback.BridgeResult
import dialogdata.DialogParams

import scheme.AppSchemaRouter
import session.UserSession

import api.ApiCallback
import api.ApiError
import com.talsaro.data.repository.TokenStore

import dialog.ErrorDialogs
import dialog.KNDialog

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Response

import logging.LogFacade
import util.ScreenInfo
import util.UrlUtils

import java.nio.charset.StandardCharsets

/**
 * Implements BackPressListener so that a meta tag in the loaded page can decide whether the back
 * press is intercepted.
 */
class KBrowserActivity : BaseWebActivity(), BackPressListener {
    /**
     * OAuth token type taken from the "ttype" query parameter in onCreate. While it is null,
     * requestTokenRefresh answers the page with no token.
     */
    private var tokenType: String? = null

    /**
     * Built lazily, so the loading, progress and error views are looked up on first access rather
     * than when the activity is constructed.
     */
    override val innerWebViewClient: KBrowserWebViewClient by lazy {
        KBrowserWebViewClient(this, loadingView(),
                progressView(), errorPageView())
    }

    /**
     * In this class only setupToolbar calls this, and setupToolbar runs only for in-app pages, so
     * the bridge is registered only on that path.
     */
    private fun setupJsBridge(nativeWebView: WebView) {
        val jsBridge = object : NativeBridge {
            override fun hostActivity(): Activity {
                return this@KBrowserActivity
            }

            override fun toast(json: JSONObject) {
                Toast.makeText(this@KBrowserActivity, json.content, Toast.LENGTH_SHORT).show()
            }

            override fun inappPurchase(json: JSONObject) {
            }

            // Delegates to requestTokenRefresh, which answers through the function named in json.
            override fun refreshToken(json: JSONObject) {
                requestTokenRefresh(json)
            }

            override fun requestVerifyReceipt(json: JSONObject) {}
            override fun close(json: JSONObject) {
                finish()
            }

            // A missing "enabled" value counts as true. Turning the pull off first stops any
            // running refresh indicator, so a spinner does not stay on screen once the pull is
            // disabled. isEnabled is written only when it changes.
            override fun swipeRefresh(json: JSONObject) {
                val enabled = json.enabled ?: true
                val swipeRefresh: CustomSwipeRefreshLayout = binding().swipeRefresh
                if (!enabled) {
                    swipeRefresh.isRefreshing = false
                }
                if (enabled != swipeRefresh.isEnabled) {
                    swipeRefresh.isEnabled = enabled
                }
            }

            // The new activity gets the raw url as its intent data, with no "url" parameter. Its
            // onCreate therefore falls back to the whole data uri as the target, and still applies
            // slug, outer and ttype if that url carries them.
            override fun openWindow(json: JSONObject) {
                val url: String? = json.url
                if (url != null) {
                    val intent = Intent(this@KBrowserActivity, KBrowserActivity::class.java)
                    intent.data = Uri.parse(url)
                    startActivity(intent)
                }
            }

            // The annotation exposes this method to page JavaScript; the work is left to
            // NativeBridge's default.
            @JavascriptInterface
            override fun requestNativeFeature(param: String?) {
                super.requestNativeFeature(param)
            }

            // Each button calls back json.function with a JavaScript string literal. For function
            // "onAlert", pressing OK runs "javascript:onAlert('ok');".
            override fun alertView(json: JSONObject) {
                val alert = KNDialog.DialogBuilder()
                        .with(this@KBrowserActivity)
                        .title(json.title)
                        .content(json.content)
                        .cancel(json.cancel) {
                            evaluateJsCallback(BridgeResult(json.function, "'cancel'"))
                        }
                        .confirm(json.ok) {
                            evaluateJsCallback(BridgeResult(json.function, "'ok'"))
                        }
                        .build()
                alert.show()
            }

            // json.data must be a JSON array string of objects with key and value fields. Rows are
            // sorted by key. For [{"key":"b","value":"Bee"},{"key":"a","value":"Ay"}] the sheet
            // shows Ay then Bee, and tapping Ay calls the function with "a".
            override fun actionSheet(json: JSONObject) {
                val data: String = json.data
                val jsonArray = JSONArray(data)
                // Only the presence of the "cancel" key decides whether a cancel entry appears;
                // its label comes from json.cancel.
                val hasCancel = json.has("cancel")
                val dialog = BottomSheetListDialog(this@KBrowserActivity)
                val view = FakeAttendItemAdapter.ViewBuilder { convertView: View?, parent: ViewGroup?, item: JSONObject? ->
                    var convertView = convertView
                    // A row is inflated only when no recycled view is passed in. A reused view has
                    // its text and flags written again when item is non-null.
                    convertView = convertView ?: LayoutInflater.from(baseContext).inflate(R.layout.item_choose_dialog_list,
                            null)
                    if (item != null) {
                        val name = convertView!!.findViewById<TextView>(R.id.lbl_name)
                        name.text = item.value
                        // Normal type, a hidden radio icon and a non-activated layout make every
                        // row look like an unselected plain choice, whatever layout state it had
                        // before.
                        name.setTypeface(null, Typeface.NORMAL)
                        val radio = convertView.findViewById<View>(R.id.image_radio) as AppCompatImageView
                        radio.visibility = View.GONE
                        val layout = convertView.findViewById<View>(R.id.layout_item) as LinearLayout
                        layout.isActivated = false
                    }
                    convertView
                }
                val adapter = FakeAttendItemAdapter(view, JsonArrayIterable(jsonArray).sortedWith(compareBy { it.key }).toTypedArray())
                dialog.setContentView(adapter, { parent, view, position, id ->
                    var index = "'cancel'"
                    if (position >= 0) {
                        val item = adapter.getItem(position)
                        index = JSONObject.quote(item.key)
                    }
                    evaluateJsCallback(BridgeResult(json.function, index))
                }, hasCancel, json.cancel)
                dialog.setTitle(json.title)
                if (!json.content.isNullOrEmpty()) {
                    dialog.setHint(json.content)
                }
                dialog.show()
            }
        }
        // Page scripts call these methods through the global name "talsaroApp".
        nativeWebView.addJavascriptInterface(jsBridge, "talsaroApp")
    }

    /**
     * An empty ttype returns without loading anything and leaves the activity open. A cached
     * non-empty token from TokenStore replaces any existing token parameter and is sent at once;
     * otherwise one is fetched, cached and then sent. postAccess is true on both paths, so the
     * token goes in a POST body, not in a visible url.
     */
    fun loadWithToken(inApp: Boolean, newUrl: String, queryParams: HashMap<String, String>, ttype: String, hasParams: Boolean) {
        if (ttype.isEmpty()) {
            return
        }
        val oauthToken = TokenStore.getInstance().getToken(ttype)
        if (oauthToken != null && !oauthToken.isEmpty()) {
            queryParams.remove(TARGET_PARAM_TOKEN)
            queryParams[TARGET_PARAM_TOKEN] = oauthToken
            openUrl(inApp, newUrl, queryParams, true, hasParams)
            return
        }

        // A progress popup stays up while the request runs; each callback closes it with
        // closeProgress before doing anything else.
        queryPopup(2500)
        val call: Call<OAuthModel> = MyApp.mApiService.thirdPartyToken(ttype)
        call.enqueue(object : ApiCallback<OAuthModel?>(this) {
            override fun onSuccess(body: OAuthModel?, res: Response<OAuthModel?>, call: Call<OAuthModel?>): Boolean {
                closeProgress()
                // A token counts only when it is non-null and non-empty; anything else falls to
                // the not-allowed error below.
                val accessToken: String? = if (body != null && body.access_token != null && body.access_token!!.length > 0) body.access_token else null

                if (accessToken != null) {
                    TokenStore.getInstance().putToken(ttype, accessToken)
                    queryParams.remove("token")
                    queryParams["token"] = accessToken
                    openUrl(inApp, newUrl, queryParams, true, hasParams)
                } else {
                    // With no token the page is not loaded, and only the error dialog is shown.
                    ErrorDialogs.showError(this@KBrowserActivity, DialogParams.Message(R.string.menu_not_allowed))
                }
                return false
            }

            override fun onFailure(e: ApiError<OAuthModel?>): Boolean {
                closeProgress()

                // Retry calls loadWithToken again with the same arguments, so the cache is checked
                // again before a new request. Cancel closes the activity.
                val alert = KNDialog.DialogBuilder()
                        .with(this@KBrowserActivity)
                        .title(R.string.notification)
                        .content(R.string.error_request_fail)
                        .cancel(R.string.cancel) {
                            finish()
                        }
                        .confirm(R.string.retry) {
                            loadWithToken(inApp,
                                    newUrl,
                                    queryParams,
                                    ttype,
                                    hasParams)
                        }
                        .build()
                alert.show()
                return true
            }
        })
    }

    /**
     * Only values starting with "http" (which covers https) or the scheme page pass. Anything
     * else, or null, becomes null, and onCreate then shows bad_access and finishes.
     */
    private fun sanitizeUrl(url: String?): String? {
        var url = url
        // the content scheme page is accepted only when the build's log flag is "logOn"
        val isSchemePage = "logOff" == "logOn" && url != null && url.startsWith("content") && url.endsWith("talsaro-scheme.html")
        if (url == null || !(url.startsWith("http") || isSchemePage)) {
            url = null
        }
        return url
    }

    /**
     * The point_menu slug gets the white back arrow with the second background colours; every
     * other slug uses the third set. Needs binding().webView to be non-null, because the bridge is
     * attached to it here.
     */
    private fun setupToolbar() {
        val b = binding()
        setToolbarVisible(true)
        val btnIcon: Int
        val fontColor: Int
        val bgColor: Int
        if (KB_SLUG_POINTMENU == slug()) {
            btnIcon = R.drawable.vic_arrow_back_white
            fontColor = R.color.tool_bar_font_common
            bgColor = R.color.tool_bar_background2
        } else {
            btnIcon = R.drawable.vic_back_toolbar3
            fontColor = R.color.tool_bar_font3
            bgColor = R.color.tool_bar_background3
        }
        val toolbar: Toolbar = b.includedToolbar.toolbar
        updateUIToolbar(toolbar, "", fontColor, bgColor, btnIcon)
        val divider = b.includedToolbar.divider
        divider.visibility = View.GONE
        setToolbarMenuEnabled(true)
        setupJsBridge(b.webView!!)
    }

    /**
     * Answers json.function with no data when no token type is known or the request fails. It
     * answers with the quoted token when one is cached or fetched. A cached or fetched token is
     * also stored as the access_token cookie for the in-app host. A null json refreshes without
     * answering the page.
     */
    private fun requestTokenRefresh(json: JSONObject?) {
        val ttype = tokenType
        if (ttype == null) {
            if (json != null) {
                evaluateJsCallback(BridgeResult(json.function))
            }
            return
        }
        val oauthToken = TokenStore.getInstance().getToken(ttype)
        if (oauthToken != null && !oauthToken.isEmpty()) {
            setAccessCookie("access_token", oauthToken)
            if (json != null) {
                evaluateJsCallback(BridgeResult(json.function, JSONObject.quote(oauthToken)))
            }
            return
        }

        val call: Call<OAuthModel> = MyApp.mApiService.thirdPartyToken(ttype)
        call.enqueue(object : ApiCallback<OAuthModel?>(this) {
            override fun onFailure(e: ApiError<OAuthModel?>): Boolean {
                if (json != null) {
                    evaluateJsCallback(BridgeResult(json.function))
                }
                return false
            }

            override fun onSuccess(body: OAuthModel?, res: Response<OAuthModel?>, call: Call<OAuthModel?>): Boolean {
                // Starts empty, so a reply without a token still answers the page, with the quoted
                // empty string "", and leaves the cache and cookie unchanged.
                var valid = ""
                if (body != null && body.accessToken != null && body.accessToken!!.length > 0) {
                    valid = body.accessToken!!
                    TokenStore.getInstance().putToken(ttype, valid)
                    setAccessCookie("access_token", valid)
                }
                if (json != null) {
                    evaluateJsCallback(BridgeResult(json.function, JSONObject.quote(valid)))
                }
                return false
            }
        })
    }

    /**
     * Hides the action bar's home-as-up arrow; it does nothing when there is no support action
     * bar.
     */
    private fun resetHomeUp(act: KBrowserActivity) {
        val actionBar = act.supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(false)
    }

    /**
     * jsCallback.data is inserted as raw code, so callers pass a JavaScript literal. BridgeResult
     * with name "cb" and data "'ok'" runs "javascript:cb('ok');". The script's result string is
     * passed on to jsCallback.callback.
     */
    fun evaluateJsCallback(jsCallback: BridgeResult) {
        val js = "javascript:" + jsCallback.name + "(" + jsCallback.data + ");"
        webView().evaluateJavascript(js) { invokeJsCallback(jsCallback, it) }
    }

    private fun invokeJsCallback(jsCallback: BridgeResult, result: String) {
        jsCallback.callback.invoke(result)
    }

    /**
     * The cookie is set for the url from UserSession.getInAppHostUrl in the form "name=value", so
     * it only matches pages under that host.
     */
    private fun setAccessCookie(name: String, value: String) {
        val url = UserSession.getInAppHostUrl()
        CookieManager.getInstance().setCookie(url, "$name=$value")
    }

    /**
     * A null or empty url closes the activity. When hasParams is set, user id (only if a role
     * exists), user type, user name, device id (only if available), knv, country and device are
     * added over any same-named incoming values. A target that is blank after trimming does
     * nothing and leaves the activity open. Outside-browser targets close this activity after
     * handing off.
     */
    private fun openUrl(inApp: Boolean, newUrl: String?, queryParams: HashMap<String, String>, postAccess: Boolean, hasParams: Boolean) {
        if (newUrl == null || newUrl.isEmpty()) {
            finish()
            return
        }
        if (hasParams) {
            val role = UserSession.myRole
            if (role != null) {
                queryParams[TARGET_PARAM_USERID] = role.id.toString()
            }
            val userType = RoleManager.getInstance().whoAmI()
            queryParams[TARGET_PARAM_USERTYPE] = userType
            val userName = UserSession.getMyUserName()
            queryParams[TARGET_PARAM_USERNAME] = userName
            val deviceId = ScreenInfo.getDeviceUUID(this)
            if (deviceId != null) {
                queryParams[TARGET_PARAM_DEVICEID] = deviceId
            }
            queryParams[TARGET_PARAM_KNV] = "28050500"
            val countryCode = UserSession.getMyCountryCode()
            queryParams[TARGET_PARAM_COUNTRY] = countryCode
            queryParams[TARGET_PARAM_DEVICE] = "a" // android
        }
        val newUri = Uri.parse(newUrl)
        val target = UrlUtils.addParamsToUrl(newUri, queryParams)
        if (target != null && target.trim { it <= ' ' }.isNotEmpty()) {
            if (inApp) {
                if (postAccess) {
                    // The built target is parsed again so that its whole query, token included,
                    // moves into a UTF-8 POST body sent to the bare url. Nothing is posted if
                    // makeParamString returns null.
                    val target2 = Uri.parse(target)
                    val url = UrlUtils.getSimpleUrl(target2)
                    val params: HashMap<String, String> = HashMap()
                    UrlUtils.getQueryParam(params, target2)
                    val paramStr = UrlUtils.makeParamString(params)
                    if (paramStr != null) {
                        webView()
                                .postUrl(url, paramStr.toByteArray(StandardCharsets.UTF_8))
                    }
                } else {
                    webView()
                            .loadUrl(target)
                }
            } else {
                openAnotherBrowser(target)
                finish()
            }
        }
    }


    /**
     * The image editor gets the x and y values. Its result comes back to onActivityResult under
     * REQUEST_EDIT_IMAGE.
     */
    @JavascriptInterface
    override fun editCoverImage(x: Int, y: Int) {
        val intent = Intent(this, EditImageWithUpload::class.java)
        intent.putExtra("x", x)
        intent.putExtra("y", y)
        startActivityForResult(intent, REQUEST_EDIT_IMAGE)
    }

    /**
     * The edit-image result is passed to the page's JS interface whenever data is non-null,
     * whatever the result code, with -1 for missing width, height or size. A QR scan that returns
     * non-blank text calls knQRcodeCapturedListener; blank text is only logged, and a cancelled
     * scan calls knQRcodeCaptureFailedListener.
     */
    @JavascriptInterface
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_EDIT_IMAGE -> if (data != null) {
                val knjsi = jsInterface()
                knjsi?.setCoverImageFromMobile(data.getStringExtra("accessKey"), data.getStringExtra("fileName"), data.getIntExtra("width", -1), data.getIntExtra("height", -1), data.getLongExtra("fileSize", -1))
            }
            REQUEST_QRCODE_SCAN -> if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    val captured = data.getStringExtra("data")
                    if (captured != null && captured.trim { it <= ' ' }.isNotEmpty()) {
                        // the scanned text is handed over as a quoted string literal
                        val js = "javascript:knQRcodeCapturedListener(" + JSONObject.quote(captured) + ")"
                        webView().evaluateJavascript(js, null)
                    } else {
                        LogFacade.i(TAG, "capturedData is null")
                    }
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                val js = "javascript:knQRcodeCaptureFailedListener()"
                webView().loadUrl(js)
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val queryParams = HashMap<String, String>()
        UrlUtils.getQueryParam(queryParams, dataUri())
        setSlug(queryParams[PARAM_SLUG])
        // now get url
        var url = queryParams[PARAM_URL]
        if (url == null) {
            val u = dataUri()
            if (u != null) {
                url = u.toString()
            }
        }
        val outer = queryParams[PARAM_OUTER]
        tokenType = queryParams[PARAM_TTYPE]
        val newUrl = sanitizeUrl(url)
        if (newUrl == null) {
            showToast(R.string.bad_access, 3)
            finish()
            return
        }
        checkUrl(newUrl) closure@ { hasParams: Boolean ->
            if (!isFinishing && !isDestroyed) {
                // queryParams는 target params 만 필요하다
                queryParams.remove(PARAM_URL)
                // Only url, outer and ttype are removed, so slug, next and any other incoming keys
                // are still sent to the target page.
                queryParams.remove(PARAM_OUTER)
                queryParams.remove(PARAM_TTYPE)
                // In-app needs both an outer value other than "y" and hasParams. When checkUrl
                // reports false, the url always opens in an outside browser and this activity
                // closes.
                val inApp = !"y".equals(outer, ignoreCase = true) && hasParams
                if (inApp) {
                    setupToolbar()
                }
                // Token fetching runs only for a non-empty token type with hasParams. Otherwise
                // the page is POSTed only if the incoming query already held a "token" parameter.
                val ttype = tokenType?.takeIf { 0 < it.length && hasParams }
                if (ttype != null) {
                    loadWithToken(inApp, newUrl, queryParams, ttype, hasParams)
                } else {
                    openUrl(inApp, newUrl, queryParams, queryParams.containsKey(TARGET_PARAM_TOKEN), hasParams)
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_kbrowser, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * For the close item, the knbook and sbus slugs run their own close routines; every other slug
     * simply finishes.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_close) {
            if (KB_SLUG_KNBOOK == slug()) {
                closeKnbook()
                return true
            }
            if (KB_SLUG_SBUS == slug()) {
                closeSbus()
                return true
            }
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The point_menu slug gets a white close icon, which matches the white back arrow chosen in
     * setupToolbar.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        if (KB_SLUG_POINTMENU == slug()) {
            val menuItemCancel = menu.findItem(R.id.menu_close)
            menuItemCancel?.setIcon(R.drawable.vic_closed_white)
        }
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Reads isEnableBackPress from the JS interface, which the onPageFinished script sets from the
     * page's meta tag. With no JS interface the back press is intercepted.
     */
    override fun shouldInterceptBackPress(): Boolean {
        val knjsi = jsInterface()
        return knjsi?.isEnableBackPress ?: true
    }

    /**
     * Posted to the UI thread because action bar changes must run there; isWebUrl is not used.
     */
    override fun onBackButtonUI(isWebUrl: Boolean) {
        this.runOnUiThread {
            resetHomeUp(this)
        }
    }

    inner class KBrowserWebViewClient(activity: KBrowserActivity, loadingView: ProgressBar, progressView: ProgressBar, errorPageView: View) :
            BaseWebViewClient(activity, loadingView, progressView, errorPageView) {

        /**
         * Sets the WebView back to no layer type before each page load, logging when it changes.
         */
        override fun onPageStarted(view: WebView, url: String, bitmap: Bitmap?) {
            val nativeWebView = webView()
            if (nativeWebView.layerType != View.LAYER_TYPE_NONE) {
                LogFacade.i(logTag(), "Layout_TYPE_NONE")
                nativeWebView.setLayerType(View.LAYER_TYPE_NONE, null)
            }
            super.onPageStarted(view, url, bitmap)
        }

        override fun onPageFinished(view: WebView, url: String) {
            // Sends the content of the first meta tag named kbrowser-backaction to
            // window.App.setEnableBackPress, or 'false' when there is none. A page with
            // content="true" passes 'true'.
            view.loadUrl("javascript:window.App.setEnableBackPress(document.getElementsByName('kbrowser-backaction').length > 0 ? document.getElementsByName('kbrowser-backaction')[0].getAttribute('content') : 'false');")
            val nativeWebView = webView()
            // When the WebView is not already a software layer, this asks the page's
            // setLayerTypeSoftwareCallback to run; the layer type itself is not changed here.
            if (nativeWebView.layerType != View.LAYER_TYPE_SOFTWARE) {
                nativeWebView.loadUrl("javascript:setLayerTypeSoftwareCallback()")
            }
            super.onPageFinished(view, url)
        }
    }

    /**
     * makeIntent and onCreate use the same keys, so changing a value here changes both ends at
     * once.
     */
    companion object {
        const val KB_SLUG_KNBOOK = "knbook"
        const val KB_SLUG_KPHOTO = "kphoto"
        const val KB_SLUG_POINTMENU = "point_menu"
        const val KB_SLUG_SBUS = "sbus"

        // Target url
        const val PARAM_URL = "url"

        // What kind of menu to load when starting at the beginning (knbook etc.)
        const val PARAM_SLUG = "slug"

        // "y" opens the url in an outer browser
        const val PARAM_OUTER = "outer"

        // Data to identify in App
        const val TARGET_PARAM_TOKEN = "token"
        const val TARGET_PARAM_USERID = "user_id"
        const val TARGET_PARAM_USERTYPE = "user_type"
        const val TARGET_PARAM_USERNAME = "username"
        const val TARGET_PARAM_COUNTRY = "country"
        const val TARGET_PARAM_DEVICEID = "device_id"
        const val TARGET_PARAM_DEVICE = "device"
        const val TARGET_PARAM_KNV = "knv"

        /**
         * Written by makeIntent and not removed in onCreate, so it reaches the target page as a
         * query parameter.
         */
        const val PARAM_NEXT = "next"

        const val PARAM_NO_TOOL_BAR = "no_toolbar"
        /**
         * These request codes tell apart the two result paths in onActivityResult.
         */
        const val REQUEST_EDIT_IMAGE = 1
        const val REQUEST_QRCODE_SCAN = 2

        // oauth token type
        const val PARAM_TTYPE = "ttype"

        @JvmStatic
        @JvmOverloads
        fun makeIntent(context: Context?, url: String, slug: String? = null, inApp: Boolean = true, oauthType: String? = null, next: String? = null): Intent? {
            if (context == null) {
                return null
            }
            val queryParams: HashMap<String, String> = HashMap()
            queryParams[PARAM_URL] = url
            if (slug != null && slug.isNotEmpty()) {
                queryParams[PARAM_SLUG] = slug
            }
            if (!inApp) {
                queryParams[PARAM_OUTER] = "y"
            }
            if (oauthType != null && oauthType.isNotEmpty()) {
                queryParams[PARAM_TTYPE] = oauthType
            }
            if (next != null && next.isNotEmpty()) {
                queryParams[PARAM_NEXT] = next
            }
            val schemeUrl = UrlUtils.addParamsToUrl(AppSchemaRouter.getInstance().appSchemaUri("kbrowser"), queryParams)
            val intent = Intent(context, KBrowserActivity::class.java)
            intent.data = Uri.parse(schemeUrl)
            return intent
        }
    }
}
