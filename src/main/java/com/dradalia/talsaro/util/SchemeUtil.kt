/*
 * Builds app-scheme URIs and turns incoming URIs into the Intents that open the matching screen,
 * browser or external handler. makeScheme and makeSchemeKbrowser produce scheme strings.
 * getIntentByTalsaroScheme reads them back by switching on the URI host. Every parser splits the
 * URI path into a sub-scheme list and stores it on the result through setSubSchemeArray, so that
 * getSubSchemeArray and getRootScheme can read the routing data later. Some routes change the
 * selected role through switchRole instead of returning an Intent.
 */
package com.dradalia.talsaro.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.lifecycleScope
import com.talsaro.common.ext.lifecycleOwner
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.talsaro.data.repository.AppConfigRepository
import com.talsaro.data.repository.SettingRepositoryImpl
import com.talsaro.data.role.Role
import com.dradalia.talsaro.R
import com.dradalia.talsaro.ads.AdSchemeActivity
import com.dradalia.talsaro.ads.extension.isPossibleToOpenInChrome
import com.dradalia.talsaro.fenvatro.FenvaTroFakeActivity
import com.dradalia.talsaro.myinfo.MyInfoActivity
import com.dradalia.talsaro.myinfo.MyInfoIntentFactory
import com.dradalia.talsaro.photostore.PhotoStoreDetailActivity
import com.dradalia.talsaro.presentation.ConsBoardDetailActivity
import com.dradalia.talsaro.presentation.ConsBoardListActivity
import com.dradalia.talsaro.presentation.KBrowserActivity
import com.dradalia.talsaro.presentation.WebviewActivity
import com.dradalia.talsaro.presentation.WebviewIntentHelper
import com.dradalia.talsaro.presentation.KBrowserIntents
import com.dradalia.talsaro.fenvatro.FenvaTroIntents
import ads.AdSchemeIntentFactory
import com.dradalia.talsaro.presentation.WebviewPopupActivity
import com.dradalia.talsaro.presentation.facilityadmin.AdminActivity
import com.dradalia.talsaro.presentation.invite.InviteNurseryActivity
import com.dradalia.talsaro.presentation.invite.InviteUserTypeActivity
import com.dradalia.talsaro.presentation.join.JoinActivity
import com.dradalia.talsaro.presentation.main.screen.MainActivity
import com.dradalia.talsaro.presentation.popup.ToastPopup
import com.dradalia.talsaro.presentation.report.ReportReadActivity
import com.dradalia.talsaro.presentation.teacher.TeacherCheersActivity
import com.dradalia.talsaro.rollbook.qr.QrRollBookMainActivity
import com.dradalia.talsaro.rollbook.qr.QrRollBookSelectClassActivity
import util.ActivityTracker
import util.StringHelper
import app.config.AppConfig
import app.di.AppComponent
import dagger.hilt.EntryPoints
import app.di2.AppComponent as UseCaseComponent
import app.url.ServiceUrls
import app.url.UrlBuilder
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.LazyLogFacade

object SchemeUtil {
    /**
     * Stores the new role and clears the stored nickname key, then reloads login info on the IO
     * dispatcher. The reload runs only after the role is set. It runs in the lifecycle scope of
     * the latest tracked activity. If there is no tracked activity or it has no lifecycle owner,
     * the reload is skipped. Any exception from the reload is only printed by the handler.
     */
    private fun switchRole(context: Context, role: Role) {
        val roleUseCase = EntryPoints.get(context.applicationContext, AppComponent::class.java).getRoleUseCase()
        roleUseCase.setSelectRole(role)

        val memberInfoRepository = EntryPoints.get(context.applicationContext, AppComponent::class.java).getMemberInfoRepository()
        memberInfoRepository.clearUserNicknameKey()

        val loginUseCase = EntryPoints.get(context.applicationContext, AppComponent::class.java).getLoginUseCase()
        val exceptionHandler = CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }
        ActivityTracker.getLatestActivity()?.lifecycleOwner()?.lifecycleScope
            ?.launch(Dispatchers.IO + exceptionHandler) {
                loginUseCase.getAllInfo(true, false, false) {}
            }
    }

    @JvmStatic
    fun makeScheme(path: String, vararg subPaths: String?): String {
        val scheme = AppConfig.instance.scheme + "://" + path

        if (subPaths.isEmpty()) {
            return scheme
        }

        val hasSubPath = StringBuilder()
        for (subPath in subPaths) {
            hasSubPath.append("/").append(
                if (subPath?.startsWith("/") == true) {
                    subPath.substring(1)
                } else {
                    subPath ?: ""
                }
            )
        }

        return scheme + hasSubPath
    }

    /**
     * Wraps the admission URL in a kbrowser scheme. The application key is passed as ttype, and
     * no_toolbar is set to true.
     */
    fun getAdmissionSchemeUrl(childId: String): String {
        return makeSchemeKbrowser(
            UrlBuilder.getAdmissionUrl(AppConfig.instance.scheme, childId),
            HashMap(),
            false,
            AppConfig.instance.applicationKey,
            null,
            true
        )
    }

    /**
     * Always targets MainActivity, whatever the host. The host goes into the "rootScheme" extra,
     * and the path segments go into the sub-scheme list.
     */
    fun getIntentByTalsaroMainScheme(context: Context?, uri: Uri): Intent {
        val launchIntent = Intent(context, MainActivity::class.java)
        launchIntent.data = uri
        val host = uri.host
        launchIntent.putExtra("rootScheme", host)
        val subScheme = uri.path
        var subSchemeArray: ArrayList<String>?
        if (StringHelper.isNotNull(subScheme)) {
            // A path such as "/a/b" splits into ["", "a", "b"]. Dropping the leading empty element
            // leaves ["a", "b"]. A path with no "/" yields one element, so the list stays null.
            val subSchemeSplit = subScheme!!.split("/").toTypedArray()
            subSchemeArray = if (subSchemeSplit.size > 1) {
                ArrayList(listOf(*subSchemeSplit)).apply { removeAt(0) }
            } else {
                null
            }
        } else {
            subSchemeArray = null
        }
        setSubSchemeArray(launchIntent, subSchemeArray)
        return launchIntent
    }

    /**
     * True only when the app type is 2, the ttype parameter is "classnote" in any letter case, and
     * the url parameter has both "bill" and "apply" as whole path segments, in any order. For
     * example, ".../bill/apply" matches, but ".../billing/apply" does not.
     */
    fun isUnablePayUri(uri: Uri?): Boolean {
        if (AppConfig.instance.appType == 2) {
            // The nullable-receiver equals returns false when the URI or its ttype parameter is
            // null, so a null URI returns false.
            if (uri?.getQueryParameter("ttype").equals("classnote", ignoreCase = true)) {
                val targetUrl = uri?.getQueryParameter("url")
                val partArray = targetUrl?.split('/')
                if (partArray?.containsAll(listOf("bill", "apply")) == true) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * The target URL, with its own parameters already added, is passed as the "url" parameter of
     * the kbrowser app-scheme URI. Optional flags are added only when they are set: outer only
     * when true, and ttype, slug and no_toolbar only when non-null.
     */
    fun makeSchemeKbrowser(
        targetUrl: String,
        targetUrlParams: HashMap<String, String> = HashMap(),
        outer: Boolean = false,
        ttype: String? = null,
        slug: String? = null,
        noToolbar: Boolean? = null
    ): String {
        val schemeUrl = UrlBuilder.addParamsToUrl(targetUrl, targetUrlParams)
        val params = HashMap<String, String>()
        params["url"] = schemeUrl

        // 기존 kbrowser 의 outer 값
        if (outer) {
            params["outer"] = "y"
        }

        if (ttype != null) {
            params["ttype"] = ttype
        }

        if (slug != null) {
            params["slug"] = slug
        }

        if (noToolbar != null) {
            // no_toolbar is written as the text "true" or "false". Leaving noToolbar as null omits
            // the parameter entirely.
            params["no_toolbar"] = if (noToolbar) "true" else "false"
        }

        val baseUrl = AppConfig.instance.appSchemaUri("kbrowser")

        return UrlBuilder.addParamsToUrl(baseUrl, params)
    }

    fun replaceCurrentAppSchemeAndDomain(contents: String, currentApp: String): String {
        return StringHelper.replaceCurrentAppSchemeAndDomain(contents, currentApp)
    }

    /**
     * Picks the app link when the package named in the check has a launch intent on this device.
     * Otherwise it picks the web help link.
     */
    fun getKakaoTalkInquiryScheme(context: Context): String {
        val pm = context.packageManager
        val isKakaoTalk = pm.getLaunchIntentForPackage("com.kakao.talk") != null
        return if (isKakaoTalk) {
            AppConfig.instance.kakaoHelpSchemaLink
        } else {
            AppConfig.instance.kakaoHelpLink
        }
    }

    /**
     * Convenience overload that treats the call as coming from outside the app (isInApp false).
     */
    fun getIntentByTalsaroScheme(context: Context, uri: Uri?, intent: Intent?): Intent? {
        return getIntentByTalsaroScheme(context, uri, intent, false)
    }

    /**
     * Returns null for a null URI, and for hosts or conditions that produce no screen. Otherwise
     * it returns an Intent with the path segments attached as the sub-scheme list. The one
     * exception is the attendance branch for instructors, which returns before those segments are
     * attached.
     */
    @JvmStatic
    fun getIntentByTalsaroScheme(
        context: Context,
        uri: Uri?,
        intent: Intent?,
        isInApp: Boolean
    ): Intent? {
        LazyLogFacade.v("SchemeUtil") { "uri : $uri" }
        var launchIntent: Intent? = null

        if (uri == null) {
            return null
        }

        // A URI in any other scheme is handed to the system. It is parsed as an intent: URI, or
        // viewed as plain data when parsing fails.
        if (!uri.isTalsaroScheme()) {
            try {
                launchIntent = Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME).apply {
                    // Clearing the component and selector and adding the BROWSABLE category keeps
                    // the parsed Intent from naming an explicit target. It can then resolve only
                    // to activities that accept browsable intents.
                    component = null
                    selector = null
                    addCategory(Intent.CATEGORY_BROWSABLE)
                }
            } catch (ignore: Exception) {
            }

            if (launchIntent == null) {
                launchIntent = Intent(Intent.ACTION_VIEW).apply {
                    data = uri
                }
            }

            return launchIntent
        }

        // Both repositories are fetched lazily, so only the branches that read .value (pointMenu,
        // attendance and the iap export paths) resolve them.
        val pointMenuActive: Lazy<AppConfigRepository> =
            lazy { EntryPoints.get(context.applicationContext, AppComponent::class.java).getGlobalSettingRepository() }
        val postRole: Lazy<UserRoleState> =
            lazy { EntryPoints.get(context.applicationContext, AppComponent::class.java).getRoleInfoRepository() }

        val host = uri.host
        val subScheme = uri.path
        var subSchemeArray: ArrayList<String>?
        if (StringHelper.isNotNull(subScheme)) {
            val subSchemeSplit = subScheme!!.split("/").toTypedArray()
            subSchemeArray = if (subSchemeSplit.size > 1) {
                ArrayList(listOf(*subSchemeSplit)).apply { removeAt(0) }
            } else {
                null
            }
        } else {
            subSchemeArray = null
        }

        // Branches are tried in order. The kakaostory host is a string resource compared at run
        // time. Any host not listed falls to the else branch.
        when (host) {
            "webview" -> {
                var title: String? = null
                var backButtonType: Int? = null
                // If a caller Intent is given, a "title" extra of "none" (any case) means no
                // title. If the extra is missing, back button type 3 is used. With no caller
                // Intent, both stay null.
                intent?.let {
                    val titleStr = it.getStringExtra("title")
                    if (titleStr != null) {
                        title = if ("none".equals(titleStr, ignoreCase = true)) null else titleStr
                    } else
                        backButtonType = 3
                }
                launchIntent = WebviewIntentHelper().makeIntent(
                    context,
                    uri.getQueryParameter("url"),
                    uri.getQueryParameter("no_toolbar"),
                    title,
                    backButtonType
                )
            }
            "browser" -> {
                val browserUrl = uri.getQueryParameter("url")
                // Only URLs that UrlBuilder accepts as HTTP are opened. Any other url, or a
                // missing one, leaves the result null.
                if (browserUrl != null && with(UrlBuilder) { browserUrl.isHttpProtocol() }) {
                    try {
                        if (context.isPossibleToOpenInChrome(browserUrl)) {
                            val customTabsIntent = CustomTabsIntent.Builder()
                                .setShowTitle(true)
                                .setInstantAppsEnabled(false)
                                .build()

                            // The custom tab is pinned to one browser package, and the title bar
                            // is shown. Instant apps are disabled.
                            customTabsIntent.intent.setPackage("com.android.chrome")
                            customTabsIntent.intent.data = Uri.parse(browserUrl)

                            launchIntent = customTabsIntent.intent
                        } else {
                            launchIntent = Intent(Intent.ACTION_VIEW).apply {
                                data = Uri.parse(browserUrl)
                            }
                        }
                    } catch (e: Exception) {
                        // If building the Intent throws, the error is only logged and the result
                        // stays null.
                        LazyLogFacade.w("SchemeUtil host is browser", e) { "${e.message}" }
                    }
                }
            }
            "admin" -> {
                launchIntent = Intent(context, AdminActivity::class.java)
                intent?.apply {
                    // The flag is copied only when the caller set it, so an absent extra stays
                    // absent instead of becoming false.
                    if (hasExtra("isSelectedChildTagRegistered")) {
                        launchIntent.putExtra(
                            "isSelectedChildTagRegistered",
                            getBooleanExtra("isSelectedChildTagRegistered", false)
                        )
                    }
                }
            }
            "erpRequest" -> {
                val childId = uri.getQueryParameter("child_id")
                // Without child_id, no Intent is built and the result is null.
                if (childId != null) {
                    launchIntent = KBrowserIntents().makeIntentWithData(
                        context,
                        getAdmissionSchemeUrl(childId)
                    )
                }
            }
            "consBoardDetail" -> {
                launchIntent = Intent(context, ConsBoardDetailActivity::class.java).apply {
                    data = uri
                }
                intent?.let {
                    launchIntent.putExtra("con_name", it.getStringExtra("con_name"))
                }
            }
            "consBoardList" -> {
                launchIntent = Intent(context, ConsBoardListActivity::class.java).apply {
                    data = uri
                }
                intent?.let {
                    launchIntent.putExtra(
                        "con_name",
                        it.getStringExtra("con_name")
                    )
                }
            }
            "kbrowser" -> {
                launchIntent = KBrowserIntents().makeIntentWithData(context, uri)
            }
            "kbrowserSingle" -> {
                // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the browser activity
                // and removes any activities above it, instead of stacking a new copy.
                launchIntent = KBrowserIntents().makeIntentWithData(context, uri).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
            }
            "pointMenu" -> {
                val pointMenu = pointMenuActive.value.getPointMenu()
                // When the point menu is missing or inactive, the URI is handed to MainActivity
                // with its host as rootScheme.
                if (pointMenu != null && pointMenu.isActive) {
                    launchIntent = KBrowserIntents().makeIntent(
                        context,
                        ServiceUrls.getPointWeb() + "/main/",
                        "point_menu",
                        true,
                        AppConfig.instance.applicationKey
                    )
                } else {
                    launchIntent = Intent(context, MainActivity::class.java).apply {
                        data = uri
                    }
                    launchIntent.putExtra("rootScheme", host)
                }
            }
            "inviteNursery" -> {
                launchIntent = Intent(context, InviteNurseryActivity::class.java)
            }
            "inviteUser" -> {
                launchIntent = Intent(context, InviteUserTypeActivity::class.java)
            }
            "chatbot" -> {
                launchIntent = FenvaTroIntents.newIntent(
                    context, uri.getQueryParameter(
                        "chatId"
                    ), uri.getQueryParameter("workflowid")
                )
            }
            // Unwraps a nested URI from the "scheme" parameter and routes it again through the
            // outside-app overload. If the parameter is empty, the result is null.
            context.getString(R.string.kakaostory_host) -> {
                val url = uri.getQueryParameter("scheme")

                if (StringHelper.isNotNull(url)) {
                    return getIntentByTalsaroScheme(context, Uri.parse(url), intent)
                }
            }
            "attendance" -> {
                // Attendance opens only from inside the app. External callers get null.
                if (!isInApp) {
                    return null
                } else {
                    val role = postRole.value
                    // For the alarmSetting sub-path, nursery roles get class selection and
                    // teachers get the QR main screen. Any other role gets null.
                    if (subSchemeArray != null && subSchemeArray!!.contains("alarmSetting")) {
                        if (role.amINursery()) {
                            launchIntent = Intent(
                                context,
                                QrRollBookSelectClassActivity::class.java
                            )
                        } else if (role.amITeacher()) {
                            launchIntent = Intent(context, QrRollBookMainActivity::class.java)
                        }
                    } else if (role.amINursery()) {
                        // Nursery roles need at least one class. With an empty class list, a toast
                        // is shown and null is returned. Both paths cast context to Activity, so
                        // the caller must pass an Activity here.
                        if (!EntryPoints.get(context.applicationContext, AppComponent::class.java).getClassListRepository().isEmpty()) {
                            launchIntent =
                                Intent(
                                    context as Activity,
                                    QrRollBookSelectClassActivity::class.java
                                )
                        } else {
                            ToastPopup.show(
                                context as Activity,
                                R.string.no_class_error_msg
                            )
                        }
                    } else if (role.amIInstructor()) {
                        // Instructors get an empty Intent, returned directly without the
                        // sub-scheme list.
                        return Intent()
                    } else {
                        // Other roles clear both attendance maps held by the rollbook manager
                        // before the QR main screen opens.
                        EntryPoints.get(context.applicationContext, UseCaseComponent::class.java).rollbookManager.apply {
                            clearCheckAttendanceMap()
                            clearAttendanceMemberMap()
                        }
                        launchIntent = Intent(context, QrRollBookMainActivity::class.java)
                    }
                }
            }
            "loadingMessage" -> {
                launchIntent = Intent(context, TeacherCheersActivity::class.java)
            }
            "webviewDetail" -> {
                launchIntent = Intent(context, WebviewPopupActivity::class.java).apply {
                    // Fixed ARGB colours are set for the popup. url and title are added only when
                    // the URI supplies them.
                    putExtra("titleColor", "#FF000000")
                    putExtra("statusColor", "#CC000000")
                    val url = uri.getQueryParameter("url")

                    if (StringHelper.isNotNull(url)) {
                        putExtra("url", url)
                    }

                    val title = uri.getQueryParameter("title")

                    if (StringHelper.isNotNull(title)) {
                        putExtra("title", title)
                    }
                }
            }
            "sbus" -> {
            }
            "ad" -> {
                launchIntent = AdSchemeIntentFactory().makeIntent(context, uri)
            }
            else -> {
                // From outside the app, the iap export paths open fixed help pages, but only when
                // the settings model passes the check with 2 and the coming-soon text. When that
                // check fails, the URI falls through to the branches below.
                if (!isInApp && host == "iap") {
                    val subPath = uri.path
                    if (subPath == "export/faq") {
                        val isComingSoon = pointMenuActive.value
                        if (isComingSoon.isOnMenuBySettingModel(
                                2,
                                context.getString(R.string.coming_soon)
                            )
                        ) {
                            launchIntent = Intent(context, WebviewActivity::class.java).apply {
                                putExtra(
                                    "title",
                                    context.getString(R.string.purchase_faq)
                                )
                                putExtra(
                                    "url",
                                    ServiceUrls.getEventWeb() + "/download_moments/faq/"
                                )
                            }
                            // These paths return early, so the sub-scheme list is attached here
                            // rather than at the shared exit.
                            setSubSchemeArray(launchIntent, subSchemeArray)
                            return launchIntent
                        }
                    }
                    if (subPath == "export/price") {
                        val isComingSoon = pointMenuActive.value
                        if (isComingSoon.isOnMenuBySettingModel(
                                2,
                                context.getString(R.string.coming_soon)
                            )
                        ) {
                            launchIntent =
                                Intent(context, WebviewPopupActivity::class.java).apply {
                                    putExtra(
                                        "title",
                                        context.getString(R.string.purchase_buy_select_month_help_price)
                                    )
                                    putExtra(
                                        "url",
                                        "https://links.example/tsrN"
                                    )
                                }
                            setSubSchemeArray(launchIntent, subSchemeArray)
                            return launchIntent
                        }
                    }

                    if (subPath == "export/guide") {
                        val isComingSoon = pointMenuActive.value
                        if (isComingSoon.isOnMenuBySettingModel(
                                2,
                                context.getString(R.string.coming_soon)
                            )
                        ) {
                            launchIntent =
                                Intent(context, WebviewPopupActivity::class.java).apply {
                                    putExtra(
                                        "title",
                                        context.getString(R.string.purchase_main_menu_guide)
                                    )
                                    putExtra(
                                        "url",
                                        "https://links.example/tdSv"
                                    )
                                }
                            setSubSchemeArray(launchIntent, subSchemeArray)
                            return launchIntent
                        }
                    }
                }

                // From outside the app, a photoStore URI with a path opens the detail screen. Any
                // other host that passes StringHelper.isNotNull goes to MainActivity with
                // rootScheme set. The host checks after that therefore serve in-app calls.
                if (!isInApp && host == "photoStore" && subScheme?.isNotEmpty() == true) {
                    launchIntent = Intent(context, PhotoStoreDetailActivity::class.java)
                    launchIntent.data = uri
                } else if (!isInApp && StringHelper.isNotNull(host)) {
                    launchIntent = Intent(context, MainActivity::class.java).apply {
                        data = uri
                    }

                    launchIntent.putExtra("rootScheme", host)
                } else if ("signup" == host) {
                    launchIntent = Intent(context, JoinActivity::class.java)
                } else if ("updateName" == host) {
                    // The four account hosts map to MyInfoIntentFactory codes 1 to 4, in the order
                    // updateName, updateEmail, updateNumber, resetPassword.
                    launchIntent = MyInfoIntentFactory.newIntent(context, 1)
                } else if ("updateEmail" == host) {
                    launchIntent = MyInfoIntentFactory.newIntent(context, 2)
                } else if ("updateNumber" == host) {
                    launchIntent = MyInfoIntentFactory.newIntent(context, 3)
                } else if ("resetPassword" == host) {
                    launchIntent = MyInfoIntentFactory.newIntent(context, 4)
                } else if ("reportMemories" == host ||
                    "albumMemories" == host
                ) {
                    val roleUseCase = EntryPoints.get(context.applicationContext, AppComponent::class.java).getRoleUseCase()
                    try {
                        // A missing child_id becomes -1. A child_id that is not a number throws,
                        // and the exception is caught and printed below.
                        val childId = uri.getQueryParameter("child_id")?.toLong() ?: -1
                        val convertRole = roleUseCase.findGraduationRole(childId)
                        // When a graduation role is found, the role is switched, role init is
                        // disabled in MainActivity, and null is returned. Otherwise the result is
                        // also null, because this branch never builds an Intent.
                        if (convertRole != null) {
                            switchRole(context, convertRole)
                            MainActivity.setDisableRoleInit(true)
                            return null
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                } else if ("report" == host) {
                    val reportId = uri.getQueryParameter("id")
                    // The report id must be present. It is converted with toLong before the read
                    // screen is opened, with the role-change and logout-dialog flags set.
                    if (reportId != null) {
                        launchIntent = Intent(context, ReportReadActivity::class.java)
                        launchIntent.putExtra("possibleRoleChange", true)
                        launchIntent.putExtra("wr_id", reportId.toLong())
                        launchIntent.putExtra("pastReport", false)
                        launchIntent.putExtra("isShowLogoutDialog", true)
                    }
                }
            }
        }
        // Shared exit. A null launchIntent is passed through, and null is returned.
        setSubSchemeArray(launchIntent, subSchemeArray)

        return launchIntent
    }

    /**
     * Does nothing for a null Intent or a null or empty list. getSubSchemeArray then returns null,
     * because the extra was never written.
     */
    fun setSubSchemeArray(intent: Intent?, schemeArray: ArrayList<String>?) {
        intent?.let {
            if (schemeArray != null && !schemeArray.isEmpty()) {
                it.putStringArrayListExtra(
                    "subSchemeArray",
                    schemeArray
                )
            }
        }
    }

    fun getSubSchemeArray(intent: Intent?): ArrayList<String>? {
        return intent?.getStringArrayListExtra("subSchemeArray")
    }

    /**
     * Reads the host stored under "rootScheme" by getIntentByTalsaroMainScheme and by the
     * MainActivity fallbacks above.
     */
    fun getRootScheme(intent: Intent?): String? {
        return intent?.getStringExtra("rootScheme")
    }

    /**
     * Exact, case-sensitive comparison against the configured scheme. A URI with no scheme does
     * not match a configured scheme.
     */
    fun Uri.isTalsaroScheme(): Boolean {
        return AppConfig.instance.scheme == scheme
    }
}
