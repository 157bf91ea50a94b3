/*
 * Routes JSON requests that page scripts send through a JavaScript interface to native Android
 * actions, and sends results back by evaluating a named JavaScript callback in the same WebView.
 * Web code calls requestNativeFeature with a JSON string holding an action and a param object. The
 * bridge parses it on a coroutine tied to the host's lifecycle, checks the domain-restricted
 * actions against a whitelist, and hands the request to one handler per action. Handlers reach
 * repositories and use cases lazily through Hilt entry points on the application context. Many
 * handlers finish by calling runJavascriptCallback with the function name the page supplied.
 * addBridgeInterface must be called before the page can reach any of this.
 */
package com.dradalia.talsaro.webview

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import analytics.GoogleAnalyticsTracker
import app.bridge.WebViewBridgeEntryPoint
import app.config.AppConfig
import app.webview.CookieManager
import app.device.DeviceInfo
import entrypoint.HapticEntryPoint
import app.bridge.JsCallback
import app.json.getAlarmKey
import app.json.getAlarmTime
import app.json.getAosHaptic
import app.json.getBody
import app.json.getButtonAxis
import app.json.getCancel
import app.json.getCancelable
import app.json.getContent
import app.json.getCycle
import app.json.getData
import app.json.getDuration
import app.json.getElementId
import app.json.getEnabled
import app.json.getFrequency
import app.json.getFunction
import app.json.getGuideBodyText
import app.json.getGuideTitle
import app.json.getHeaders
import app.json.getIndex
import app.json.getInterval
import app.json.getKey
import app.json.getKeySet
import app.json.getLink
import app.json.getMethod
import app.json.getOk
import app.json.getOkColor
import app.json.getOperation
import app.json.getSubTitleAlignment
import app.json.getSubtitle
import app.json.getTitle
import app.json.getTitleAlignment
import app.json.getUrl
import app.json.getValue
import app.json.getVisible
import logging.LazyLogFacade
import app.model.BenefitAlarm
import util.UnicodeTextUtils
import app.url.UrlBuilder
import util.AppNotificationHelper
import util.DisplayUtils
import util.ScreenUtils
import util.StringHelper
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.talsaro.common.ext.lifecycleOwner
import com.talsaro.common.network.gson.CollectionNotNullDeserializer
import com.talsaro.common.network.gson.DateSerializer
import com.talsaro.common.network.gson.FileSerializer
import com.talsaro.common.network.gson.UriSerializer
import com.talsaro.data.gms.GmsManager
import com.talsaro.data.model.benefitalarm.BenefitAlarmWebModel
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.repository.UserSession
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.usecase.MobileConfigUseCase
import com.talsaro.data.usecase.RoleUseCase
import com.talsaro.data.usecase.TokenUseCase
import com.talsaro.domain.datasource.LocalSuccess
import com.talsaro.domain.model.BenefitAlarmDomainModel.AlarmType
import com.dradalia.talsaro.R
import com.dradalia.talsaro.webview.shareLinkUsingBottomSheet as shareTextLinkAndFiles
import com.dradalia.talsaro.fenvatro.FenvaTroManager
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler
import com.dradalia.talsaro.domain.usecase.AdLeadFormUseCase
import com.dradalia.talsaro.domain.usecase.BenefitAlarmUseCase
import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity
import com.dradalia.talsaro.presentation.photo.PhotoDetailIntentBuilder
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.presentation.popup.PopupBuilder
import com.dradalia.talsaro.presentation.popup.ToastPopup
import com.dradalia.talsaro.util.ActivityUtil
import com.dradalia.talsaro.util.SchemeUtil
import com.dradalia.talsaro.widget.BottomSheetDialogView
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout
import com.dradalia.talsaro.widget.ObjectListAdapter
import dagger.hilt.EntryPoints
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Date
import java.util.HashMap
import java.util.Locale

/**
 * 웹뷰 JS 브릿지(talsaroApp) — 웹 → Android 네이티브 기능 라우팅.
 *
 * getinfo / tokenrefresh / redirect 요청은 현재 페이지 도메인이 화이트리스트에 있을 때만 처리된다.
 */
open class KWebViewBridge(
    private val webViewController: ToolbarHost,
    internal val openActivity: Class<*>,
    internal val webView: WebView,
    private val swipeRefreshLayout: CustomSwipeRefreshLayout?,
    private val appKey: String?
) {

    /**
     * Action names are matched against the request's "action" field, and the KEY_GET_INFO names
     * are the keys getinfo accepts in its keySet. COOKIE_KEY_GOOGLE_ADID and
     * KEY_GET_INFO_FOR_GOOGLE_AD_ID both hold "did". addBridgeInterface uses the same interface
     * name as a literal.
     */
    companion object {
        const val ACTION_ACTION_SHEET = "actionsheet"
        const val ACTION_ALERT_VIEW = "alertview"
        const val ACTION_CLOSE = "close"
        const val ACTION_COPY_TO_CLIPBOARD = "copytoclipboard"
        const val ACTION_CUSTOM_ALERT_POPUP_VIEW = "customAlertPopupView"
        const val ACTION_FOCUS_BY_ID = "focusById"
        const val ACTION_GET_AD_ID = "getAdID"
        const val ACTION_GET_CURRENT_CHILD_ID = "getCurrentChildID"
        const val ACTION_GET_INFO = "getinfo"
        const val ACTION_HAPTIC_FEEDBACK = "hapticfeedback"
        const val ACTION_HAS_FEATURE = "is"
        const val ACTION_HISTORY_BACK = "history-back"
        const val ACTION_INAPP_PURCHASE = "inapppurchase"
        const val ACTION_LOCAL_ALARM = "localAlarm"
        const val ACTION_OPEN_CHANNEL_TALK = "channelio"
        const val ACTION_OPEN_LEAD_FORM_MORE_LINK = "openLeadFormMoreLink"
        const val ACTION_OPEN_SETTINGS = "openSettings"
        const val ACTION_OPEN_WINDOW = "openwindow"
        const val ACTION_PHOTO_DETAIL = "photodetail"
        const val ACTION_READ_LOCAL = "readlocal"
        const val ACTION_REDIRECT = "redirect"
        const val ACTION_REFRESH_TOKEN = "tokenrefresh"
        const val ACTION_REQUEST_VERIFY_RECEIPT = "requestverifyreceipt"
        const val ACTION_SAVE_BASE64_IMAGE = "saveasbase64image"
        const val ACTION_SHARE_LINK_BOTTOM_SHEET = "shareLinkUsingBottomSheet"
        const val ACTION_SWIPE_REFRESH = "swiperefresh"
        const val ACTION_TOAST = "toast"
        const val ACTION_TOOLBAR = "toolbar"
        const val ACTION_WRITE_LOCAL = "writelocal"
        const val COOKIE_KEY_ACCESS_TOKEN = "access_token"
        const val COOKIE_KEY_GOOGLE_ADID = "did"
        const val JAVASCRIPT_INTERFACE_NAME = "talsaroApp"
        const val KEY_GET_INFO_FOR_CENTER_ID = "centerId"
        const val KEY_GET_INFO_FOR_CHILD_ID = "childId"
        const val KEY_GET_INFO_FOR_CLASS_ID = "classId"
        const val KEY_GET_INFO_FOR_CR_ID = "crId"
        const val KEY_GET_INFO_FOR_DEVICE_ID = "deviceId"
        const val KEY_GET_INFO_FOR_DISPLAY_NAME = "displayName"
        const val KEY_GET_INFO_FOR_GOOGLE_AD_ID = "did"
        const val KEY_GET_INFO_FOR_IS_VISIBLE_TOOL_BAR = "isVisibleToolbar"
        const val KEY_GET_INFO_FOR_LOCAL_ALARM_LIST = "localAlarmList"
        const val KEY_GET_INFO_FOR_ROLE_TYPE = "roleType"
        const val KEY_GET_INFO_FOR_STATUS_BAR = "statusBar"
        const val KEY_GET_INFO_FOR_SYSTEM_ALARM = "systemAlarm"
    }

    /**
     * Built lazily from the runtime class, so a subclass logs under its own simple name rather
     * than KWebViewBridge.
     */
    internal val TAG: String by lazy { javaClass.simpleName }
    private val gson: Gson by lazy { Gson() }
    /**
     * Read once at construction from the controller. Every handler shows dialogs, starts
     * activities and finishes through this one activity.
     */
    internal val activity: Activity = webViewController.getParentActivity()
    /**
     * Each dependency below comes lazily from the Hilt entry point on the application context.
     * Construction therefore never touches the dependency graph, and an action pulls in only the
     * dependency it actually uses.
     */
    private val adLeadFormUseCase: AdLeadFormUseCase by lazy {
        EntryPoints.get(
            activity.applicationContext,
            WebViewBridgeEntryPoint::class.java
        ).adLeadFormUseCase
    }
    /**
     * Supplies the coroutine exception handler that getMainCoroutineScope and getApiCoroutineScope
     * add to every scope they build. Exceptions thrown inside launched handlers, such as malformed
     * request JSON, end up in this handler.
     */
    private val errorHandler: KApiErrorHandler by lazy {
        EntryPoints.get(
            activity.applicationContext,
            WebViewBridgeEntryPoint::class.java
        ).kApiErrorHandler
    }
    private val thirdPartyTokenUseCase: TokenUseCase by lazy {
        EntryPoints.get(
            activity.applicationContext,
            WebViewBridgeEntryPoint::class.java
        ).thirdPartyTokenUseCase
    }
    /**
     * Used only by validateRequestNativeFeature to check the current page URL against the domain
     * whitelist.
     */
    private val cdnGlobalUseCase: MobileConfigUseCase by lazy {
        EntryPoints.get(
            activity.applicationContext,
            WebViewBridgeEntryPoint::class.java
        ).cdnGlobalUseCase
    }
    private val benefitAlarmUseCase: BenefitAlarmUseCase by lazy {
        EntryPoints.get(
            activity.applicationContext,
            WebViewBridgeEntryPoint::class.java
        ).benefitAlarmUseCase
    }
    private val fenvaTroManager: FenvaTroManager by lazy {
        EntryPoints.get(
            activity.applicationContext,
            WebViewBridgeEntryPoint::class.java
        ).fenvaTroManager
    }
    /**
     * Source of the user id and nickname values used by getinfo and localAlarm.
     */
    private val userRepository: UserSession by lazy {
        EntryPoints.get(
            activity.applicationContext,
            WebViewBridgeEntryPoint::class.java
        ).memberInfoRepository
    }
    private val roleUseCase: RoleUseCase by lazy {
        EntryPoints.get(
            activity.applicationContext,
            WebViewBridgeEntryPoint::class.java
        ).roleUseCase
    }
    /**
     * Source of the parent check and of the center, class and selected-child numbers.
     */
    private val childRepository: UserRoleState by lazy {
        EntryPoints.get(
            activity.applicationContext,
            WebViewBridgeEntryPoint::class.java
        ).roleInfoRepository
    }
    /**
     * Read by alertView for both cancelable and cancel-on-touch-outside. It starts as true, and a
     * value set through setCancelableAlertView applies to the next alert shown.
     */
    private var mCancelableAlertView: Boolean = true

    /**
     * A separate client built with OkHttp defaults, used only by sendPostRequest for POST
     * redirects. Its requests carry only the headers that the page passes in.
     */
    val okHttpClient: OkHttpClient = OkHttpClient.Builder().build()

    /**
     * Pull-to-refresh starts stopped and disabled, so a page has to enable it explicitly through
     * the swiperefresh action.
     */
    init {
        swipeRefreshLayout?.isRefreshing = false
        swipeRefreshLayout?.isEnabled = false
    }

    /**
     * JS `talsaroApp` 객체를 웹뷰에 부착한다. 매 호출 시 기존 인터페이스 제거 후 재부착.
     */
    fun addBridgeInterface() {
        // Removing first guarantees that the name is bound to this instance even if another object
        // was attached under it earlier.
        webView.removeJavascriptInterface("talsaroApp")
        webView.addJavascriptInterface(this, "talsaroApp")
    }

    /** alert 의 취소 가능 여부 (cancelable / cancelOnTouchOutside) */
    fun getCancelableAlertView() = mCancelableAlertView

    /**
     * Changes only dialogs built later. An alert already on screen keeps the flag it was built
     * with.
     */
    fun setCancelableAlertView(b: Boolean) {
        mCancelableAlertView = b
    }

    /** 호스트 액티비티 접근자. */
    open fun hostActivity(): Activity = activity

    /**
     * 객체를 Gson으로 JSON 문자열화. 직렬화 실패 시 빈 객체 `"{}"` 반환.
     */
    internal fun toJsonString(any: Any?): String {
        // Any exception from Gson is logged and "{}" is returned instead, so callers always have a
        // JSON literal to pass to a script.
        return try {
            gson.toJson(any)
        } catch (e: Exception) {
            LazyLogFacade.e(TAG, e) { "toJsonString failed : ${e.message}" }
            "{}"
        }
    }

    /**
     * JS 콜백을 평가한다.
     * @param jsCallback 콜백 메타 (function/data/callback).
     */
    fun runJavascriptCallback(jsCallback: JsCallback) {
        LazyLogFacade.i(TAG) { "runJavascriptCallback : ${jsCallback.name}" }
        LazyLogFacade.d(TAG) { "runJavascriptCallback : ${jsCallback.name}(${jsCallback.data})" }

        // When the page gave no callback name, nothing is evaluated and the page gets no reply.
        if (!jsCallback.name.isNullOrEmpty()) {
            // data is inserted verbatim as the argument, so callers must pass a ready JavaScript
            // literal. For example, name "onDone" with data "'ok'" produces
            // javascript:onDone('ok');. The evaluation result goes to CallbackValueCallback.
            val javascript = "javascript:" + jsCallback.name + "(" + jsCallback.data + ");"
            webView.evaluateJavascript(javascript, CallbackValueCallback(jsCallback))
        }
    }

    /**
     * lifecycle scope + KApiErrorHandler + Dispatchers.Main 기반 CoroutineScope 반환.
     * @return activity 의 lifecycle owner 가 있으면 `CoroutineScope`, 아니면 null.
     */
    fun getMainCoroutineScope(): CoroutineScope? {
        // Takes the lifecycle scope's context, so the new scope shares its Job and is cancelled
        // when the owner is destroyed. Elements added later override earlier ones, so
        // Dispatchers.Main replaces the lifecycle dispatcher. When there is no lifecycle owner,
        // this returns null and callers silently skip their work.
        val context = activity.lifecycleOwner()?.lifecycleScope?.coroutineContext ?: return null
        return CoroutineScope(errorHandler.handler + context + Dispatchers.Main)
    }

    /**
     * lifecycle scope + KApiErrorHandler + Dispatchers.IO 기반 CoroutineScope 반환.
     * @return activity 의 lifecycle owner 가 있으면 `CoroutineScope`, 아니면 null.
     */
    fun getApiCoroutineScope(): CoroutineScope? {
        // The same composition as the main scope, but with Dispatchers.IO replacing the
        // dispatcher. It is used for the token refresh network call.
        val context = activity.lifecycleOwner()?.lifecycleScope?.coroutineContext ?: return null
        return CoroutineScope(errorHandler.handler + context + Dispatchers.IO)
    }

    /**
     * Called from the WebView's bridge thread, not the main thread. All the work is therefore
     * launched on the main scope before any view is touched.
     */
    @JavascriptInterface
    fun requestNativeFeature(feature: String?) {
        LazyLogFacade.i(TAG) { "requestNativeFeature : $feature" }

        // A null request is ignored. When the activity has no lifecycle owner, the request is also
        // dropped without a reply.
        feature?.let { request ->
            getMainCoroutineScope()?.launch {
                // A malformed JSON string throws here, inside the coroutine, so the error goes to
                // the scope's handler. Example: {"action":"toast","param":{"content":"hi"}}
                // reaches toast with {"content":"hi"}. A missing param becomes an empty object.
                val requestJson = JSONObject(request)
                val action = requestJson.optString("action")
                val param = requestJson.optJSONObject("param") ?: JSONObject()

                // The domain check runs before dispatch. Only getinfo, tokenrefresh and redirect
                // can be refused, and a refused request gets no callback.
                if (!validateRequestNativeFeature(action)) {
                    return@launch
                }

                // An action that matches no branch does nothing and sends no reply. The suspend
                // handlers (getInfo, readLocal, writeLocal, localAlarm, redirect) run inside this
                // coroutine, so each request is handled in its own launch.
                when (action) {
                    ACTION_HAS_FEATURE -> hasFeature(param.optString("feature"), param.getFunction())
                    ACTION_GET_INFO -> getInfo(param)
                    ACTION_READ_LOCAL -> readLocal(param)
                    ACTION_WRITE_LOCAL -> writeLocal(param)
                    ACTION_REDIRECT -> redirect(param)
                    ACTION_INAPP_PURCHASE -> inappPurchase(param)
                    ACTION_REQUEST_VERIFY_RECEIPT -> requestVerifyReceipt(param)
                    ACTION_SAVE_BASE64_IMAGE -> saveAsBase64Image(param)
                    ACTION_ALERT_VIEW -> alertView(param)
                    ACTION_CUSTOM_ALERT_POPUP_VIEW -> customAlertPopupView(param)
                    ACTION_CLOSE -> close(param)
                    ACTION_HISTORY_BACK -> historyBack(param)
                    ACTION_COPY_TO_CLIPBOARD -> copyToClipBoard(param)
                    ACTION_OPEN_LEAD_FORM_MORE_LINK -> openLeadFormMoreLink()
                    ACTION_REFRESH_TOKEN -> refreshToken(param)
                    ACTION_TOAST -> toast(param)
                    ACTION_OPEN_WINDOW -> openWindow(param)
                    ACTION_GET_CURRENT_CHILD_ID -> getCurrentChildId(param)
                    ACTION_GET_AD_ID -> getAdId(param)
                    ACTION_LOCAL_ALARM -> localAlarm(param)
                    ACTION_PHOTO_DETAIL -> photoDetail(param)
                    ACTION_FOCUS_BY_ID -> focusById(param)
                    ACTION_ACTION_SHEET -> actionSheet(param)
                    ACTION_SHARE_LINK_BOTTOM_SHEET -> shareLinkUsingBottomSheet(param)
                    ACTION_HAPTIC_FEEDBACK -> hapticFeedback(param)
                    ACTION_TOOLBAR -> toolbar(param)
                    ACTION_SWIPE_REFRESH -> swipeRefresh(param)
                    // An empty screenName becomes null, so openFenvaTro falls back to the class
                    // name.
                    ACTION_OPEN_CHANNEL_TALK -> openFenvaTro(param.optString("screenName").ifEmpty { null })
                    ACTION_OPEN_SETTINGS -> openSettings()
                }
            }
        }
    }

    /**
     * Answers the "is" action. Most names are fixed true. toolbar depends on controller support,
     * shareLinkUsingBottomSheet on the activity type, and swiperefresh on whether a layout was
     * given. inapppurchase, requestverifyreceipt and saveasbase64image fall into else and report
     * false, even though requestNativeFeature dispatches them.
     */
    open fun hasFeature(feature: String?): Boolean = when (feature) {
        // method exist
        "readlocal", "writelocal", "getinfo", "redirect", "alertview", "customAlertPopupView",
        "close", "copytoclipboard", "openLeadFormMoreLink", "tokenrefresh", "toast",
        "openwindow", "getCurrentChildID", "history-back", "localAlarm", "photodetail", "focusById",
        "actionsheet", "hapticfeedback" -> true

        "toolbar" -> webViewController.isToolbarControlSupported()

        "shareLinkUsingBottomSheet" -> activity is TemplateAppCompatActivity

        "channelio" -> true

        "swiperefresh" -> swipeRefreshLayout != null

        "openSettings", "getAdID" -> true
        else -> false
    }

    /**
     * The answer is sent as a quoted string, so the page receives 'true' or 'false' rather than a
     * boolean. For example, feature "toast" with callback "cb" runs cb('true'). When no callback
     * is given, nothing is sent.
     */
    internal fun hasFeature(feature: String?, callback: String?) {
        val hasFeature = hasFeature(feature)
        if (callback != null) {
            runJavascriptCallback(JsCallback(callback, "'$hasFeature'"))
        }
    }

    /**
     * Finishes the host activity. The request's parameters are not read.
     */
    open fun close(json: JSONObject) {
        activity.finish()
    }

    open fun copyToClipBoard(json: JSONObject) {
        // A missing content field copies an empty string.
        with(ActivityUtil) { activity.copyToClipboard(json.getContent() ?: "") }
    }

    /**
     * Both buttons report to the same function name, with 'cancel' or 'ok' as the argument.
     * Cancelable and touch-outside behavior both follow mCancelableAlertView.
     */
    open fun alertView(json: JSONObject) {
        ConfirmDialogBuilder().with(activity)
                .title(json.getTitle())
                .content(json.getContent())
                .cancel(json.getCancel()) {
                    runJavascriptCallback(JsCallback(json.getFunction(), "'cancel'"))
                }.confirm(json.getOk()) {
                    runJavascriptCallback(JsCallback(json.getFunction(), "'ok'"))
        }.cancelable(mCancelableAlertView).cancelOnTouchOutside(mCancelableAlertView).build().show()
    }

    /**
     * When json is null, no popup is shown and no callback runs. Missing text fields become empty
     * strings, but cancel stays nullable and is passed through as is.
     */
    internal fun customAlertPopupView(json: JSONObject?) {
        if (json != null) {
            val title = json.getTitle() ?: ""
            val subtitle = json.getSubtitle() ?: ""
            val titleAlignment = json.getTitleAlignment() ?: ""
            val subTitleAlignment = json.getSubTitleAlignment() ?: ""
            val guideTitle = json.getGuideTitle() ?: ""
            val guideBodyText = json.getGuideBodyText() ?: ""
            // Only the exact value "horizontal" lays the buttons out side by side. Any other
            // value, or none, keeps them stacked.
            val isHorizontal = json.getButtonAxis() == "horizontal"
            val ok = json.getOk() ?: ""
            val cancel = json.getCancel()
            val okColor = json.getOkColor() ?: ""
            // Unlike alertView, this popup cannot be cancelled unless the page sends cancelable
            // true. mCancelableAlertView is not consulted.
            val cancelable = json.getCancelable() ?: false

            PopupBuilder().with(activity)
                    .title(title)
                    .titleAlignment(titleAlignment)
                    .setCenterTitleGravity(true)
                    .description(subtitle)
                    .descriptionAlignment(subTitleAlignment)
                    .setCenterDescriptionGravity(true)
                    .guideLayoutBackgroundColor(R.color.n20)
                    .guideTitle(guideTitle)
                    .guideContent(guideBodyText)
                    .buttonHorizontal(isHorizontal)
                    .confirmBackgroundColor(okColor)
                    .useDim(true)
                    .setCancelable(cancelable)
                    .setOnCancelDialog {
                        // Dismissing the popup and pressing the cancel button both send 'cancel',
                        // so the page cannot tell them apart.
                        runJavascriptCallback(JsCallback(json.getFunction(), "'cancel'"))
                    }
                    .cancel(cancel) {
                        runJavascriptCallback(JsCallback(json.getFunction(), "'cancel'"))
                    }
                    .confirm(ok) {
                        runJavascriptCallback(JsCallback(json.getFunction(), "'ok'"))
                    }
                    .build()
                    .show()
        }
    }

    open fun inappPurchase(json: JSONObject) {
    }

    open fun requestVerifyReceipt(json: JSONObject) {
    }

    open fun saveAsBase64Image(json: JSONObject) {
    }

    /**
     * String concatenation turns a null ad id into the text 'null', not into a JavaScript null.
     */
    open fun getAdId(json: JSONObject) {
        runJavascriptCallback(JsCallback(json.getFunction(),
                "'" + adLeadFormUseCase.getAdId() + "'"))
    }

    /**
     * Starts as the text "null", so a user who is not a parent, or a selected child without an id,
     * gets the string 'null'. Only the parent role reports the selected child's id.
     */
    open fun getCurrentChildId(json: JSONObject) {
        var childId: Any = "null"
        if (childRepository.amIParent()) {
            val id = roleUseCase.getSelectedChild().id
            if (id != null) {
                childId = id
            }
        }
        runJavascriptCallback(JsCallback(json.getFunction(), "'$childId'"))
    }

    /**
     * Reports the serialized SuccessResult(true) after navigating back, or SuccessResult(false)
     * when there is no history. In the false case the page stays where it is.
     */
    open fun historyBack(json: JSONObject) {
        if (webView.canGoBack()) {
            webView.goBack()
            runJavascriptCallback(JsCallback(json.getFunction(), toJsonString(SuccessResult(true))))
        } else {
            runJavascriptCallback(JsCallback(json.getFunction(), toJsonString(SuccessResult(false))))
        }
    }

    /**
     * The lead form link from the use case is parsed and turned into an intent by the scheme
     * utility, using the activity's base context.
     */
    open fun openLeadFormMoreLink() {
        val context: Context = activity.baseContext

        activity.startActivity(SchemeUtil.getIntentByTalsaroScheme(context,
                Uri.parse(adLeadFormUseCase.getLeadFormMoreLink()), null))
    }

    /**
     * Opens a fresh instance of openActivity with the URL as intent data. A request without a url
     * does nothing and sends no reply.
     */
    open fun openWindow(json: JSONObject) {
        json.getUrl()?.let {
            val i = Intent(activity, openActivity)
            i.data = Uri.parse(it)
            activity.startActivity(i)
        }
    }

    /**
     * The element id is placed inside a single-quoted JavaScript string. The function returns true
     * when the element exists and has been focused, and false otherwise.
     */
    internal fun focusById(json: JSONObject) {
        val script = """
            // evaluateJavascript 로 수행시, var/const 등 '변수' 가 유지되는 문제가 발생하여, 함수로 처리
            function focus() {
                let targetField = document.getElementById('${json.getElementId()}');
                console.log("targetField:" + targetField);
                if (targetField != null) {
                    targetField.focus();
                    return true;
                } else {
                    return false;
                }
            }
            focus();
            """.trimIndent()
        // Gives the WebView view focus before the script moves focus to the element inside the
        // page.
        webView.requestFocus()
        // evaluateJavascript hands back the return value as JSON text, so result is true or false,
        // and it reaches the page as 'true' or 'false'.
        webView.evaluateJavascript(script) { result ->
            runJavascriptCallback(JsCallback(json.getFunction(), "'$result'"))
        }
    }

    /**
     * Does nothing below API 26 (O) or when json is null. aosHaptic must hold at least two
     * entries: a timing in milliseconds and an amplitude. A non-numeric entry throws while being
     * parsed.
     */
    internal fun hapticFeedback(json: JSONObject?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && json != null) {
            val aosHaptic = json.getAosHaptic()
            if (aosHaptic != null && aosHaptic.length() >= 2) {
                val timing = aosHaptic.getString(0).toLong()
                val amplitude = aosHaptic.getString(1).toInt()
                // duration and interval are in seconds. A missing duration means a single pulse,
                // and a missing interval defaults to 0.1.
                val duration = json.getDuration() ?: 0.0
                val interval = json.getInterval() ?: 0.1
                val hapticService = EntryPoints.get(webView.context.applicationContext,
                        HapticEntryPoint::class.java).hapticService

                // Zero duration gives one pulse, a positive duration repeats the pulse, and a
                // negative duration does nothing.
                if (duration == 0.0) {
                    hapticService.startVibratingWaveForm(longArrayOf(timing), intArrayOf(amplitude))
                } else if (duration > 0.0) {
                    // Runs in the WebView context's lifecycle scope, so the pulses stop when that
                    // owner is destroyed. Nothing runs if the context has no lifecycle owner.
                    webView.context.lifecycleOwner()?.lifecycleScope?.launch {
                        // interval 간격으로 duration 동안 반복 진동
                        var elapsed = 0.0
                        do {
                            hapticService.startVibratingWaveForm(longArrayOf(timing), intArrayOf(amplitude))
                            delay((interval * 1000).toLong())
                            elapsed += interval
                        } while (interval > 0.0 && elapsed < duration)
                    }
                }
            }
        }
    }

    /**
     * Both branches use the app notification settings action but pass the package differently. API
     * 26 and above use the platform package extra. Older versions pass app_package together with
     * the app's uid.
     */
    internal fun openSettings() {
        try {
            val intent: Intent
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                intent.putExtra("android.provider.extra.APP_PACKAGE", activity.packageName)
            } else {
                intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                val packageName = activity.packageName
                intent.putExtra("app_package", packageName)
                activity.applicationContext.packageManager?.getApplicationInfo(packageName, 0)?.let {
                    intent.putExtra("app_uid", it.uid)
                }
            }
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // When no activity handles the notification settings intent, this falls back to the
            // general app list screen.
            activity.startActivity(Intent("android.settings.MANAGE_APPLICATIONS_SETTINGS"))
        }
    }

    open fun refreshToken(json: JSONObject) {
        // Writes the current advertising id into the "did" cookie before refreshing the token.
        CookieManager.setCookie("did", GmsManager.googleAdId)
        // The constructor's appKey is used when it is non-empty. Otherwise the else branch
        // evaluates to the configured application key.
        val app = if (appKey != null && appKey.isNotEmpty()) appKey else null ?: AppConfig.instance.applicationKey
        innerRefreshToken(app, json)
    }

    /**
     * Runs on the IO scope. The new token goes into the access_token cookie, so later WebView
     * requests carry it. The callback receives an empty string, on the main thread. If the refresh
     * throws, no callback is sent and the exception goes to the scope's handler.
     */
    private fun innerRefreshToken(applicationKey: String?, json: JSONObject) {
        getApiCoroutineScope()?.launch {
            val accessToken = thirdPartyTokenUseCase.refreshToken(applicationKey, true)
            CookieManager.setCookie(COOKIE_KEY_ACCESS_TOKEN, accessToken)
            withContext(Dispatchers.Main) {
                runJavascriptCallback(JsCallback(json.getFunction(), "''"))
            }
        }
    }

    /**
     * A missing content field shows an empty short toast.
     */
    open fun toast(json: JSONObject) {
        Toast.makeText(activity, json.getContent() ?: "", Toast.LENGTH_SHORT).show()
    }

    /**
     * Does nothing when the bridge was built without a refresh layout. enabled defaults to true.
     */
    open fun swipeRefresh(json: JSONObject) {
        swipeRefreshLayout?.let {
            val isEnabled = json.getEnabled() ?: true

            // Turning the layout off also stops any spinner already running, so the indicator
            // cannot stay stuck on screen.
            if (!isEnabled)
                it.isRefreshing = false

            if (isEnabled != it.isEnabled)
                it.isEnabled = isEnabled
        }
    }

    /**
     * Only the visible flag is applied. A missing flag, or a null json, leaves the toolbar
     * unchanged.
     */
    internal fun toolbar(json: JSONObject?) {
        if (json != null) {
            json.getVisible()?.let {
                webViewController.setVisibleToolbar(it)
            }
        }
    }

    /**
     * When no screen name was sent, the runtime class's simple name is passed in its place.
     */
    open fun openFenvaTro(screenName: String?) {
        getMainCoroutineScope()?.launch {
            fenvaTroManager.showMessenger(activity, screenName ?: javaClass.simpleName)
        }
    }

    /**
     * data must be a JSON array string, and parsing it throws otherwise. cancel and emphasizeindex
     * act only as presence flags here. The renderer receives the whole json, so it can read their
     * values itself.
     */
    open fun actionSheet(json: JSONObject) {
        val dataArray = JSONArray(json.getData())
        val cancelButtonVisible = json.has("cancel")
        val emphasizeIndex = json.has("emphasizeindex")

        val dialog = BottomSheetDialogView(activity)
        val itemRenderer = ChooseDialogItemRenderer(this, emphasizeIndex, json)

        val items = ArrayList<JSONObject>()
        for (i in 0 until dataArray.length()) {
            dataArray.getJSONObject(i)?.let { items.add(it) }
        }

        // Items are sorted with JsonIndexComparator before display. The position reported to the
        // page is therefore a position in the sorted order.
        val adapter = ObjectListAdapter(itemRenderer,
                items.sortedWith(JsonIndexComparator()).toTypedArray())

        // The chosen position is sent unquoted, so the page receives a number, for example cb(2).
        dialog.setContentView(
                adapter,
                { _, _, which: Int, _ ->
                    runJavascriptCallback(JsCallback(json.getFunction(),
                            which.toString()))
                },
                cancelButtonVisible, json.getCancel())
        dialog.setTitle(json.getTitle())

        // A hint is shown only when content is non-empty.
        if (!json.getContent().isNullOrEmpty())
            dialog.setHint(json.getContent())

        dialog.show()
    }

    /**
     * Builds the image list for the photo viewer from the optional images array. When there is no
     * array, an empty list is opened.
     */
    open fun photoDetail(json: JSONObject) {
        val imageArray: ArrayList<ImageInfo> = ArrayList()
        val images: JSONArray? = json.optJSONArray("images")
        if (images != null) {
            val gsonBuilder = GsonBuilder()
                    .registerTypeAdapter(File::class.java, FileSerializer())
                    .registerTypeAdapter(Uri::class.java, UriSerializer())
                    .registerTypeAdapter(Date::class.java, DateSerializer())
            // The collection deserializer is built from the builder's state before this
            // registration. The final Gson below then carries every adapter.
            gsonBuilder.registerTypeAdapter(ArrayList::class.java, CollectionNotNullDeserializer<Any?, ArrayList<Any?>>(gsonBuilder.create()))
            val imageGson = gsonBuilder.create()

            val parsedImages = ArrayList<ImageInfo>()
            for (i in 0 until images.length()) {
                images.getJSONObject(i)
                        ?.let { imageGson.fromJson(it.toString(), ImageInfo::class.java) }
                        ?.let { parsedImages.add(it) }
            }
            imageArray.addAll(parsedImages)
        }

        val index = json.getIndex()
        // A missing or out-of-range index starts the viewer at position 0. For example, with 3
        // images and index 5, the viewer opens at 0.
        val position = if (index == null || (index !in (0 until imageArray.size)))
            0
        else
            index
        // Ads are blocked unless the page explicitly sends block_ad false.
        val isBlockAd = json.optBoolean("block_ad", true)

        // The analytics function name comes from the screen name plus a fixed suffix. It is used
        // only when the activity is a TemplateAppCompatActivity and the name is non-empty, and is
        // empty otherwise.
        val gaFunction = if (activity is TemplateAppCompatActivity) {
            GoogleAnalyticsTracker.run { activity.getTrackScreenName().gaFunctionName() }
                    .takeIf { it.isNotEmpty() }
                    ?.let { "${it}_사진상세보기" }
                    ?: ""
        } else {
            ""
        }

        activity.startActivity(PhotoDetailIntentBuilder().newIntent(
                hostActivity(), imageArray, position, null, null,
                gaFunction,
                false,
                isBlockAd,
                false
        ))
    }

    open fun shareLinkUsingBottomSheet(json: JSONObject) {
        LazyLogFacade.d(TAG) { "shareLinkUsingBottomSheet : $json" }
        // The share itself (text, link and the page's files) is ShareLinkUsingBottomSheet's.
        (activity as? TemplateAppCompatActivity)?.apiCoroutineScope?.launch {
            shareTextLinkAndFiles(json)
        } ?: run {
            LazyLogFacade.e(TAG) { "shareLinkUsingBottomSheet : no api coroutine scope" }
            ToastPopup.show(activity, R.string.failed_to_share, 2)
        }
    }

    /**
     * 요청된 keySet 의 값을 조회해 JS 콜백으로 전달한다.
     * @param json JS 인자 (`keySet`, `function` callback name).
     */
    open suspend fun getInfo(json: JSONObject?) {
        // A null json sends no reply at all.
        if (json == null) return

        val result = JSONObject()
        val keySet = json.getKeySet()
        if (keySet != null) {
            for (index in 0 until keySet.length()) {
                val key = keySet.getString(index)
                // Each requested key is filled from findValueForKey. Unknown keys get "". For
                // example, keySet ["deviceId","foo"] gives {"deviceId":"...","foo":""}.
                val (value, error) = findValueForKey(key)
                // org.json removes a key when it is put with a null value, so keys whose value is
                // null are left out of the result.
                result.put(key, value)
                if (error != null) {
                    result.put(key + "_error", error)
                }
            }
        }

        // The whole result is wrapped in single quotes, so the page receives JSON text as a string
        // that it must parse itself.
        runJavascriptCallback(JsCallback(json.getFunction(),
                "'" + result.toString() + "'"))
    }

    open suspend fun readLocal(json: JSONObject) {
        // The host of the current page namespaces every stored key, so different sites cannot read
        // each other's values.
        val host = URI(webView.url).host

        // An empty or missing key replies with an empty string without reading storage.
        if (json.getKey().isNullOrEmpty()) {
            runJavascriptCallback(JsCallback(json.getFunction(),
                    "''"))
            return
        }

        val webViewBridgeUseCase = EntryPoints.get(activity.applicationContext,
                WebViewBridgeEntryPoint::class.java).webViewBridgeUseCase
        // Stored as host_key. For example, on host "a", key "theme" reads "a_theme". A missing
        // value defaults to "", and both missing and empty values reply ''.
        val stringResult = webViewBridgeUseCase.readLocalVariable(host + "_" + json.getKey(), "")
        val resultBodyText = when (stringResult.length > 0) {
            // The stored text is placed inside single quotes as is.
            true -> "'" + stringResult + "'"
            else -> "''"
        }
        runJavascriptCallback(JsCallback(json.getFunction(),
                resultBodyText))
    }

    open suspend fun writeLocal(json: JSONObject) {
        val host = URI(webView.url).host

        // An empty or missing key replies 'false' and stores nothing.
        if (json.getKey().isNullOrEmpty()) {
            runJavascriptCallback(JsCallback(json.getFunction(),
                    "'false'"))
            return
        }

        val webViewBridgeUseCase = EntryPoints.get(activity.applicationContext,
                WebViewBridgeEntryPoint::class.java).webViewBridgeUseCase
        // An empty or missing value deletes the namespaced entry instead of storing an empty
        // string. Both paths then reply 'true'.
        if (json.getValue().isNullOrEmpty()) {
            webViewBridgeUseCase.removeLocalVariable(host + "_" + json.getKey())
        } else {
            webViewBridgeUseCase.writeLocalVariable(host + "_" + json.getKey(), json.getValue().toString())
        }

        runJavascriptCallback(JsCallback(json.getFunction(),
                "'true'"))
    }

    internal suspend fun localAlarm(json: JSONObject) {
        // The body is read only for "add". Removal does not need one, and it is left empty.
        val alarmBody: String = if (json.getOperation() == "add") json.getString("body") ?: "" else ""

        if (isValidLocalAlarm(json, alarmBody)) {
            // The alarm has a null id, belongs to the current user and is stamped with the current
            // time in milliseconds as text. It is typed as a local alarm.
            val localAlarm = BenefitAlarm(null, userRepository.getUserId(),
                    json.getAlarmKey() ?: "", json.getFrequency(), json.getAlarmTime() ?: "",
                    json.getTitle() ?: "", alarmBody, json.getLink() ?: "",
                    json.getCycle() ?: "", System.currentTimeMillis().toString(),
                    AlarmType.LOCAL.alarmTypeName)

            val isTotalResult = withContext(Dispatchers.IO) {
                // Any operation other than "add" is treated as a removal.
                when (json.getOperation()) {
                    "add" -> benefitAlarmUseCase.updateBenefitAlarmAddAndRemove("add", localAlarm)
                    else -> benefitAlarmUseCase.updateBenefitAlarmAddAndRemove("remove", localAlarm)
                }
            }

            // The page gets 'success' only when the use case reports LocalSuccess, and 'error' for
            // every other outcome.
            runJavascriptCallback(JsCallback(json.getFunction(),
                    if (isTotalResult.resultKey == LocalSuccess) "'success'" else "'error'"))
            return
        }

        LazyLogFacade.d(TAG) { "localAlarm : invalid parameter" }

        // Requests that fail validation also get 'error', so the page cannot tell bad input from a
        // failed save.
        runJavascriptCallback(JsCallback(json.getFunction(),
                "'error'"))
    }

    /**
     * Every request needs an alarm key and an operation. "add" also needs a body, an alarm time
     * and a frequency of now, once or repeat. "repeat" also needs a seven-character cycle of 0s
     * and 1s. For example, "1000001" passes, while "12" or "1000002" fails.
     */
    private fun isValidLocalAlarm(json: JSONObject, alarmBody: String): Boolean {
        if (StringHelper.isNull(json.getAlarmKey()) || StringHelper.isNull(json.getOperation())) {
            return false
        }
        if (json.getOperation() == "add") {
            if (StringHelper.isNull(alarmBody) ||
                    StringHelper.isNull(json.getFrequency()) ||
                    StringHelper.isNull(json.getAlarmTime()) ||
                    !listOf("now", "once", "repeat").contains(json.getFrequency())) {
                return false
            }
            if (json.getFrequency() == "repeat") {
                if (StringHelper.isNull(json.getCycle())) {
                    return false
                }
                // 반복 요일: 7자리 0/1 문자열
                val cycle = json.getCycle()
                if (cycle != null && !Regex("^[01]{7}$").matches(cycle)) {
                    return false
                }
            }
        }
        return true
    }

    /** 클라이언트 리다이렉트 JS feature. POST 는 직접 요청하고, 그 외에는 헤더를 붙여 웹뷰에서 로드한다. */
    internal suspend fun redirect(json: JSONObject?) {
        // The method defaults to GET and is upper-cased, so "post" and "POST" both take the POST
        // path.
        val method = json?.let { it.getMethod() }?.uppercase(Locale.ROOT) ?: "GET"
        val headers = json?.let { it.getHeaders() } ?: JSONObject()
        val url = json?.let { it.getUrl() }
        val body = json?.let { it.getBody() } ?: JSONObject()

        if (url.isNullOrEmpty()) {
            return
        }

        // The POST request goes out through OkHttp. The returned HTML is loaded with the URL as
        // its base, so relative links resolve against it. A network failure closes the flow with
        // an IOException that collect rethrows, so no callback runs in that case.
        if (method == "POST") {
            sendPostRequest(url, body, headers)
                    .flowOn(Dispatchers.IO)
                    .collect { html ->
                        webView.loadDataWithBaseURL(url, html, "text/html", "UTF-8", null)
                        runJavascriptCallback(JsCallback(json.getFunction(), "''"))
                    }
            return
        }

        if (body.length() != 0) {
            val query = HashMap<String, String>()
            body.keys().forEachRemaining { k ->
                query[k] = body.getString(k)
            }
            UrlBuilder.addParamsToUrl(url, query)
        }

        // These headers are sent only with this load, not with later navigations.
        val header = HashMap<String, String>()
        headers.keys().forEachRemaining { k ->
            header[k] = headers.getString(k)
        }

        webView.loadUrl(url, header)
        runJavascriptCallback(JsCallback(json.getFunction(), "''"))
    }

    /**
     * Bridges OkHttp's asynchronous callback into a flow. A response emits its body text, or ""
     * when there is no body, whatever its status code, and then closes the flow. A failure closes
     * the flow with the exception. If the collector is cancelled first, awaitClose cancels the
     * call.
     */
    private fun sendPostRequest(url: String, body: JSONObject, headers: JSONObject) = callbackFlow<String> {
        val requestBuilder = Request.Builder()
                .url(url)
                .post(body.toString().toRequestBody("application/json; charset=utf-8".toMediaType()))
        headers.keys().forEachRemaining { k ->
            requestBuilder.addHeader(k, headers.getString(k))
        }

        val call = okHttpClient.newCall(requestBuilder.build())
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                close(e)
            }

            override fun onResponse(call: Call, response: Response) {
                trySend(response.body?.string().orEmpty())
                close()
            }
        })
        awaitClose { call.cancel() }
    }

    /**
     * getinfo / tokenrefresh / redirect 요청은 현재 페이지 도메인이 화이트리스트에 있을 때만 허용한다.
     */
    internal fun validateRequestNativeFeature(feature: String?): Boolean {
        // Only these three actions are checked, and every other action passes. When no page is
        // loaded, the empty string is what gets checked.
        if (feature == "tokenrefresh" || feature == "getinfo" || feature == "redirect") {
            val url = webView.url ?: ""
            if (!cdnGlobalUseCase.checkWhiteDomain(url) {
                        LazyLogFacade.e(TAG) { "validateRequestNativeFeature : not allowed domain" }
                    }) {
                return false
            }
        }
        return true
    }

    /**
     * Maps one getinfo key to a value and an error. Every branch returns a null error, and unknown
     * keys map to "". Numeric ids are converted with toString.
     */
    private suspend fun findValueForKey(key: String): Pair<String?, String?> = when (key) {
        KEY_GET_INFO_FOR_DEVICE_ID -> Pair(DeviceInfo.mDeviceId, null)
        KEY_GET_INFO_FOR_CENTER_ID -> Pair(childRepository.getCenterNo().toString(), null)
        KEY_GET_INFO_FOR_CLASS_ID -> Pair(childRepository.getMyClassNo().toString(), null)
        KEY_GET_INFO_FOR_ROLE_TYPE -> Pair(userRepository.getUserNicknameKey(), null)
        KEY_GET_INFO_FOR_CHILD_ID -> Pair(childRepository.getSelectedChildNo().toString(), null)
        KEY_GET_INFO_FOR_DISPLAY_NAME -> Pair(userRepository.getUserNickname(), null)
        KEY_GET_INFO_FOR_GOOGLE_AD_ID -> Pair(GmsManager.googleAdId, null)
        KEY_GET_INFO_FOR_IS_VISIBLE_TOOL_BAR -> Pair(webViewController.isVisibleToolbar().toString(), null)
        KEY_GET_INFO_FOR_LOCAL_ALARM_LIST -> {
            val userId = userRepository.getUserId()
            val output = benefitAlarmUseCase.getActiveBenefitAlarmsByUserID(userId)
            // Empty alarm fields are turned into null before serialization. Every double quote in
            // the resulting array text then gets a backslash, before the text is nested as a
            // string value inside the getinfo result.
            Pair(CommonClass.toArrayJson(output.map {
                BenefitAlarmWebModel(
                    it.alarmKey,
                    UnicodeTextUtils.emptyToNull(it.frequency),
                    UnicodeTextUtils.emptyToNull(it.alarmTime),
                    UnicodeTextUtils.emptyToNull(it.title),
                    UnicodeTextUtils.emptyToNull(it.body),
                    UnicodeTextUtils.emptyToNull(it.link),
                    UnicodeTextUtils.emptyToNull(it.cycle)
                )
            }).replace(Regex("\""), "\\\\\""), null)
        }
        KEY_GET_INFO_FOR_SYSTEM_ALARM
        -> {
            // Reports whether notifications are enabled for the app, as the text "true" or
            // "false".
            val isNotification = with(AppNotificationHelper) { activity.baseContext.isNotificationEnabled() }
            Pair(if (isNotification) "true" else "false", null)
        }
        KEY_GET_INFO_FOR_CR_ID -> Pair(adLeadFormUseCase.getCrId(), null)

        // The height is converted from pixels to dp. A height of 0 or less reports "0".
        KEY_GET_INFO_FOR_STATUS_BAR ->
            Pair(ScreenUtils.statusBarHeight.takeIf { it > 0 }?.let {
                DisplayUtils.px2dp(it).toString()} ?: "0", null)

        else
        -> Pair("", null)
    }
}
