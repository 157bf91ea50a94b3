/*
 * Sends screen views, usage durations, user properties, events and ad events to Firebase Analytics
 * and to the Tiara tracker from one process-wide object. initialize must run first: until then
 * firebaseAnalytics is null and every Firebase call is skipped through the safe call, while Tiara
 * calls have no such guard. Screen tracking shares state: reportScreen records currentScreen and
 * lastScreenTimeMillis, and reportUsage measures time from that mark, so reportUsageAndScreen
 * reports the old screen's usage before switching. Positions stored by updateClickPositions are
 * attached to later click events until replaced.
 */
package analytics

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import app.analytics.UserPropertyUpdater
import com.google.firebase.analytics.FirebaseAnalytics
import com.talsaro.data.FeatureFlags
import com.talsaro.data.repository.CurrentUserHolder
import com.talsaro.data.repository.RoleHolder
import com.talsaro.tiara.ClickBuilder
import com.talsaro.tiara.TiaraWrapper
import com.talsaro.tiara.UsageBuilder
import com.dradalia.talsaro.R
import app.di.AppComponent
import dagger.hilt.android.EntryPointAccessors
import java.util.Properties
import logging.LazyLogFacade
import util.DateHelper
import util.StringHelper

object GoogleAnalyticsTracker {
    private var firebaseAnalytics: FirebaseAnalytics? = null

    internal var appContext: Context? = null

    /**
     * Epoch millis of the last screen change or app resume; reportUsage subtracts it from the
     * current time to get a duration.
     */
    private var lastScreenTimeMillis: Long = 0

    /**
     * Last pair given to updateClickPositions; nothing here clears it, so later clicks reuse it
     * until the next update.
     */
    private var clickPositions: Pair<Int, Int>? = null

    /**
     * Name last accepted by reportScreen; used to drop repeated reports of the same screen and by
     * reportUsageAndScreen to pick whose usage to report.
     */
    private var currentScreen: String? = null

    // Click events in this list are reported without click positions
    private val excludedClickEvents: List<String> = listOf(
        "Resume",
        "\ud478\uc2dc",
        "\ud648_\uc548\ub4dc\ub85c\uc774\ub4dc\ubc31\ud0a4\uc885\ub8cc"
    )

    fun initialize(application: Application) {
        this.appContext = application.applicationContext
        firebaseAnalytics = FirebaseAnalytics.getInstance(application)
        TiaraWrapper.initialize(
            application = application,
            useKakaoAppKey = true,
            debug = false,
            enableDebugLogger = false,
            svcDomain = application.resources.getString(R.string.tiara_svc_domain),
            cookieDomains = application.resources.getStringArray(R.array.tiara_cookie_domains),
            kakaoAppKey = application.getString(R.string.kakao_app_key)
        )
        // Runs on each user-property change: the id goes to both trackers, the two hashes only
        // into Tiara's ex-account map, and all other keys through setUserProperty.
        UserPropertyUpdater.onChangedPropertyListeners.add { properties ->
            // A missing user id is sent as an empty string to both trackers.
            val userId = properties[UserPropertyUpdater.USER_ID] ?: ""
            firebaseAnalytics?.setUserId(userId)
            TiaraWrapper.setAppUserId(userId)
            // The hashes go into the map getUserExAccount returns; identity keys are not sent
            // again as ordinary user properties.
            val ex = TiaraWrapper.getUserExAccount()
            ex[UserPropertyUpdater.LOGIN_HASH] = properties[UserPropertyUpdater.LOGIN_HASH] ?: ""
            ex[UserPropertyUpdater.USER_HASH_ID] = properties[UserPropertyUpdater.USER_HASH_ID] ?: ""
            val skipKeys = setOf(UserPropertyUpdater.USER_ID, UserPropertyUpdater.LOGIN_HASH, UserPropertyUpdater.USER_HASH_ID)
            // Each remaining entry passes through setUserProperty, so values it rejects are sent
            // as the string "null".
            properties.filterKeys { it !in skipKeys }.forEach { (key, value) -> setUserProperty(key, value) }
            LazyLogFacade.v("GA") {
                // The size is read before copying; the copy into Properties prints the map as
                // key=value pairs after the size line.
                val size = TiaraWrapper.getGlobalCustomProperty().size
                "[SET_USER_PROPERTY] size:$size\n" + Properties().also { props ->
                    props.putAll(TiaraWrapper.getGlobalCustomProperty())
                }
            }
        }
    }

    // Section name is the part of the screen name before the first underscore
    fun String.gaFunctionName(): String = Regex("_").split(this, 2)[0]

    fun reportScreen(screenName: String?) {
        // Names that StringHelper.isNull rejects are ignored and leave currentScreen and the timer
        // unchanged.
        if (StringHelper.isNull(screenName)) {
            return
        }
        // A repeated report of the current screen sends nothing and does not restart the usage
        // timer.
        if (currentScreen == screenName) {
            return
        }
        currentScreen = screenName
        LazyLogFacade.v(TAG) { "updateReportScreenTimeMillis >>> caller:" + LazyLogFacade.getCallerInfo(Pair(3, 1)) }
        lastScreenTimeMillis = System.currentTimeMillis()

        firebaseAnalytics?.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            bundleOf(FirebaseAnalytics.Param.SCREEN_NAME to screenName)
        )

        screenName?.let {
            // Page and action are both the screen name; the section is its prefix before the first
            // underscore, e.g. "home_list" gives "home", and a name with no underscore is used
            // whole.
            TiaraWrapper.trackPage(
                actionName = it,
                page = it,
                section = it.gaFunctionName()
            )
        }

        // LogMessageSupplier kind 0 yields "reportScreen, [name]".
        LazyLogFacade.i(TAG, LogMessageSupplier(screenName, 0))
    }

    fun reportUsage(screenName: String?) {
        if (StringHelper.isNull(screenName)) {
            return
        }
        // Elapsed millis since the last reportScreen or reportEventAppResume; zero or negative
        // values send nothing.
        val duration = (System.currentTimeMillis() - lastScreenTimeMillis).takeIf { it > 0 }
        duration?.let {
            screenName?.let {
                // The duration goes to Tiara as a decimal string, e.g. 4500 ms becomes "4500";
                // Firebase receives no usage event.
                TiaraWrapper.trackUsage(
                    actionName = it,
                    page = it,
                    section = it.gaFunctionName(),
                    usageBuilder = UsageBuilder(duration.toString())
                )
            }
            LazyLogFacade.d(TAG) { "reportUsage, [$screenName] duration:$duration" }
        }
    }

    fun reportUsageAndScreen(name: String?) {
        if (StringHelper.isNull(name)) {
            return
        }
        // Usage must be reported before reportScreen, because reportScreen overwrites
        // currentScreen and resets the timer. On the first call currentScreen is null, so
        // reportUsage returns at once; repeating the current name does nothing at all.
        if (name != currentScreen) {
            reportUsage(currentScreen)
        }
        reportScreen(name)
    }

    fun resetAnalyticsData() {
        LazyLogFacade.v(TAG) { "resetAnalyticsData" }
        // Only Firebase data is cleared; Tiara and this object's fields keep their state.
        firebaseAnalytics?.resetAnalyticsData()
    }

    fun setUserProperty(key: String, value: String = "null") {
        // Values that StringHelper.isNotNull rejects are replaced by the literal string "null"
        // before reaching either tracker.
        val finalValue = value.takeIf { StringHelper.isNotNull(it) } ?: "null"
        firebaseAnalytics?.setUserProperty(key, finalValue)
        TiaraWrapper.setCustomProperty(key, finalValue)
        LazyLogFacade.v(TAG, LogPairSupplier(key, finalValue, 1))
    }

    fun logEvent(
        eventName: String,
        bundle: Bundle = Bundle(),
        action: String?,
        projectName: String,
        route: String? = null
    ) {
        val currentDate = DateHelper.currentDateTimeString
        // Characters 11 and 12 of the date-time string are parsed as the hour; a string of 13 or
        // fewer characters gives a null hour, and non-digits there make toInt throw.
        val hour = if (currentDate.length > 13) {
            currentDate.substring(11, 13).toInt()
        } else {
            null
        }

        // The given bundle is written into, so a caller that passes its own bundle keeps these
        // keys afterwards.
        bundle.putString("action", action)
        bundle.putString("project", projectName)
        // Captured before hour and route are added, so the log shows the caller's keys plus action
        // and project only.
        val logMessage = bundle.toString()
        bundle.putString("hour", hour?.toString())
        route?.let { bundle.putString("route", it) }
        firebaseAnalytics?.logEvent(eventName, bundle)
        // LogPairSupplier kind 0 formats this as "trackEvent : [GA_EVENT], eventName_bundleText".
        LazyLogFacade.v(TAG, LogPairSupplier(eventName, logMessage, 0))
    }

    fun trackEvent(
        category: String,
        action: String,
        label: String,
        custom: Boolean = false
    ) {
        // Firebase gets category_action as the event name with the label as its only parameter;
        // Tiara is not called.
        firebaseAnalytics?.logEvent(
            "${category}_$action",
            bundleOf("label" to label)
        )
        // E.g. category "home", action "tap", label "x" gives "trackEvent : [GA_EVENT], home_tap,
        // x".
        LazyLogFacade.v(TAG) {
            "trackEvent : ${
                StringBuilder(if (custom) "[GA_EVENT_CUSTOM]\n" else "[GA_EVENT]\n")
                    .append(category).append("_").append(action).append("\n").append(label)
                    .toString()
            }".replace("\n", ", ")
        }
    }

    // Appends "user_type:<whoAmI>" to the label when custom GA labels are enabled
    fun getGaCustomLabel(customLabel: String?): String {
        // The level is whoAmI only when a role is set and whoAmI passes isNotNull; otherwise it is
        // empty.
        val myRole = RoleHolder.getMyRole()
        val myAuthLevel =
            if (myRole != null && StringHelper.isNotNull(CurrentUserHolder.whoAmI())) CurrentUserHolder.whoAmI() else ""
        var label = customLabel
        // With the flag on, label "banner" and level "X" give "banner|user_type:X", and a null
        // label gives "user_type:X"; with the flag off the label is returned as is, or "" when
        // null.
        if (FeatureFlags.TEMPLATE_GA_CUSTOM) {
            if (StringHelper.isNotNull(label)) {
                label = "$label|"
            }
            label = "${label ?: ""}user_type:$myAuthLevel"
        }
        return label ?: ""
    }

    fun updateClickPositions(positions: Pair<Int, Int>) {
        clickPositions = positions
    }

    fun reportEventAppResume(screenName: String) {
        LazyLogFacade.v(TAG) { "updateReportScreenTimeMillis >>> caller:" + LazyLogFacade.getCallerInfo(Pair(3, 1)) }
        lastScreenTimeMillis = System.currentTimeMillis()
        // "Resume" is in excludedClickEvents, so this click is sent without positions; the timer
        // reset makes the next reportUsage measure from the resume.
        reportEvent(screenName, "Resume", "click")
    }

    fun reportEvent(
        screenName: String,
        eventName: String,
        action: String = "click",
        extraProperty: HashMap<String, String> = hashMapOf()
    ) {
        // An empty screen name sends nothing to either tracker.
        if (screenName.isEmpty()) return

        firebaseAnalytics?.logEvent(
            eventName,
            bundleOf("action" to action, "\ud654\uba74\uc774\ub984" to screenName)
        )

        var tiaraClickPos: Pair<Int, Int>? = null
        // Only the plain "click" action gets a ClickBuilder, and it carries positions unless the
        // event is excluded; any other action sends no builder.
        val clickBuilder = if ("click" == action) {
            if (!excludedClickEvents.contains(eventName)) {
                tiaraClickPos = clickPositions
            }
            ClickBuilder(layer1 = eventName, positionPair = tiaraClickPos)
        } else {
            null
        }

        // Writes into the given map: the default is a new map per call, but a map the caller
        // passes keeps the "action" entry.
        extraProperty["action"] = action

        TiaraWrapper.trackEvent(
            actionName = eventName,
            page = screenName,
            section = screenName.gaFunctionName(),
            extraProperty = extraProperty,
            clickBuilder = clickBuilder
        )
        // The logged positions are the ones actually sent, so they show null when the event was
        // excluded or not a click.
        LazyLogFacade.i(TAG) { "reportEvent, [$screenName] eventName:$eventName, action:$action, posX:${tiaraClickPos?.first}, posY:${tiaraClickPos?.second}" }
    }

    fun reportEvent(
        screenName: String,
        eventName: String,
        action: NamedItem,
        extraProperty: HashMap<String, String> = hashMapOf()
    ) {
        if (screenName.isEmpty()) return

        firebaseAnalytics?.logEvent(
            eventName,
            bundleOf("action" to action.name, "\ud654\uba74\uc774\ub984" to screenName)
        )

        var tiaraClickPos: Pair<Int, Int>? = null
        // Only Click actions get a click builder with its clickUrl; other NamedItems send
        // none.
        val clickBuilder = if (action is Click) {
            if (!excludedClickEvents.contains(eventName)) {
                tiaraClickPos = clickPositions
            }
            ClickBuilder(layer1 = eventName, clickUrl = action.clickUrl, positionPair = tiaraClickPos)
        } else {
            null
        }

        // action.name is the value sent to both trackers, while the log line below prints the
        // NamedItem through its toString.
        extraProperty["action"] = action.name

        TiaraWrapper.trackEvent(
            actionName = eventName,
            page = screenName,
            section = screenName.gaFunctionName(),
            extraProperty = extraProperty,
            clickBuilder = clickBuilder
        )
        LazyLogFacade.i(TAG) { "reportEvent, [$screenName] eventName:$eventName, action:$action, posX:${tiaraClickPos?.first}, posY:${tiaraClickPos?.second}" }
    }

    /**
     * Ad requests, like impressions and failures, go only to Tiara; no Firebase event is logged.
     */
    fun reportEventAdRequest(screenName: String, paramAdEvent: ParamAdEvent) {
        if (screenName.isEmpty()) return
        TiaraWrapper.trackEvent(
            actionName = "ad_request",
            page = screenName,
            section = screenName.gaFunctionName(),
            clickBuilder = paramAdEvent.createClickBuilder(),
            metaBuilder = paramAdEvent.createMetaBuilder()
        )
        LazyLogFacade.v(TAG) { "reportEventAdRequest, [$screenName] $paramAdEvent" }
    }

    fun reportEventAdImp(screenName: String, paramAdEvent: ParamAdEvent) {
        if (screenName.isEmpty()) return
        // Impressions use trackViewImp with a view-impression builder instead of click and meta
        // builders.
        TiaraWrapper.trackViewImp(
            actionName = "trackViewImp",
            page = screenName,
            section = screenName.gaFunctionName(),
            viewImpContentBuilder = paramAdEvent.createViewImpContentBuilder()
        )
        LazyLogFacade.v(TAG) { "reportEventAdImp, [$screenName] $paramAdEvent" }
    }

    fun reportEventAdClick(screenName: String, paramAdEvent: ParamAdEvent) {
        if (screenName.isEmpty()) return

        // Ad click is the only ad event also sent to Firebase, and the only one whose click
        // builder receives the stored click positions.
        firebaseAnalytics?.logEvent("AD_CLICK", paramAdEvent.createAdImpression())

        TiaraWrapper.trackEvent(
            actionName = "ad_click",
            page = screenName,
            section = screenName.gaFunctionName(),
            clickBuilder = paramAdEvent.createClickBuilder(clickPositions),
            metaBuilder = paramAdEvent.createMetaBuilder()
        )

        LazyLogFacade.i(TAG) { "reportEventAdClick, [$screenName] $paramAdEvent" }
    }

    fun reportEventAdFail(screenName: String, paramAdEvent: ParamAdEvent) {
        if (screenName.isEmpty()) return
        TiaraWrapper.trackEvent(
            actionName = "ad_fail",
            page = screenName,
            section = screenName.gaFunctionName(),
            clickBuilder = paramAdEvent.createClickBuilder(),
            metaBuilder = paramAdEvent.createMetaBuilder()
        )
        LazyLogFacade.i(TAG) { "reportEventAdFail, [$screenName] $paramAdEvent" }
    }

    private val lazyValue = lazy {
        EntryPointAccessors.fromApplication(appContext!!.applicationContext, AppComponent::class.java).getDebugPreference()
    }

    private const val TAG = "GA"
}
