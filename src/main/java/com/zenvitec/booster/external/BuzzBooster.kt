/*
 * Serves as the SDK's single entry point. `init()` builds the dependency component, creates the
 * one `BuzzBooster`, and the constructor injects its collaborators into the `lateinit` fields.
 * State lives in the companion and is shared by the whole process: the component, the current
 * user, the user-scoped components, the instance and a logged-in subject. `setUser()` must follow
 * `init()`, because it builds user components from the app component and may send a profile event
 * through `sendEvent()`. `sendEvent()` needs a user and an enabled fetched config. Most static
 * methods hand off to the instance, and log and return `false` or do nothing when there is none.
 */
package com.zenvitec.booster.external

import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.util.Log
import android.util.Patterns
import com.zenvitec.booster.external.campaign.CampaignType
import com.zenvitec.booster.external.campaign.OptInMarketingCampaignMoveButtonClickListener
import com.zenvitec.booster.internal.di.BuzzBoosterComponent
import com.zenvitec.booster.internal.di.BuzzBoosterScope
import com.zenvitec.booster.internal.di.DaggerBuzzBoosterComponent
import com.zenvitec.booster.internal.feature.campaign.di.ReferralComponent
import com.zenvitec.booster.internal.feature.campaign.presentation.BuzzBoosterCampaign
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.event.domain.SendEvent
import com.zenvitec.booster.internal.feature.event.infrastructure.EventValueMapper
import com.zenvitec.booster.internal.feature.externalpoint.presentation.ExternalPointExchangeActivity
import com.zenvitec.booster.internal.feature.inappmessage.presentation.InAppMessageNavigator
import com.zenvitec.booster.internal.feature.page.presentation.PageNavigator
import com.zenvitec.booster.internal.feature.reward.presentation.FCMNotificationHandler
import com.zenvitec.booster.internal.feature.user.di.UserComponent
import com.zenvitec.booster.internal.feature.user.domain.LocalUserDataSource
import com.zenvitec.booster.internal.feature.user.domain.SetUserProfileEventValuesKey
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.library.log.LogMessage
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.booster.internal.library.network.authorization.AuthorizationTokenManager
import com.zenvitec.booster.internal.library.sentrylight.SentryLight
import com.zenvitec.lib.endpoint.ServerDomain
import com.zenvitec.lib.endpoint.ServerUrlSettings
import io.reactivex.subjects.BehaviorSubject
import org.json.JSONObject

/**
 * The constructor is private, so the only way to get an object is `init()`, which stores it in the
 * companion's `instance`.
 */
@BuzzBoosterScope
@Suppress("MemberVisibilityCanBePrivate")
class BuzzBooster private constructor(context: Context, config: BuzzBoosterConfig) {

    /**
     * This and the other `lateinit` fields below are filled by `inject()` in the `init` block;
     * reading one before that throws `UninitializedPropertyAccessException`.
     */
    internal lateinit var pageNavigator: PageNavigator

    internal lateinit var localUserDataSource: LocalUserDataSource

    internal lateinit var authorizationTokenManager: AuthorizationTokenManager

    internal lateinit var fcmNotificationHandler: FCMNotificationHandler

    internal lateinit var errorTracker: SentryLight

    internal lateinit var fetchBuzzBoosterConfig: FetchBuzzBoosterConfig

    internal lateinit var inAppMessageNavigator: InAppMessageNavigator

    internal lateinit var sendEvent: SendEvent

    private val disposables = CompositeDisposable()
    /**
     * `FLAG_DEBUGGABLE` is masked out of the application flags, and any nonzero result means a
     * debuggable build. Only then do misuses such as a second `init()` or an email-shaped user id
     * throw instead of just logging.
     */
    private val debuggable: Boolean = context.applicationInfo.flags.and(ApplicationInfo.FLAG_DEBUGGABLE) != 0

    init {
        val serverUrl = ServerUrlSettings.get(ServerDomain.BOOSTER_API, "/")
        // The component is stored in the companion rather than on the instance, so every later
        // call to `init()` replaces it for the whole process.
        buzzBoosterComponent = DaggerBuzzBoosterComponent.builder()
            .applicationContext(context)
            .appKey(config.appKey)
            .baseUrl(serverUrl.url)
            .unitId(config.unitId)
            .build()

        // Injection must run before `UserEventTracker` is handed the component and before any
        // public method reads the injected fields.
        buzzBoosterComponent.inject(this)
        UserEventTracker.init(buzzBoosterComponent)
    }

    fun addPageSessionListener(page: Page, listener: BuzzBoosterPageSessionListener) {
        UserEventTracker.addPageSessionListener(page, listener)
    }

    fun addUserEventListener(listener: UserEventListener) {
        UserEventTracker.listeners.add(listener)
    }

    fun finishActivity(context: Context, tag: BuzzBoosterActivityTag) {
        // Sends an app-wide broadcast carrying the tag as an extra; the method itself finishes
        // nothing.
        context.sendBroadcast(Intent("BUZZ_BOOSTER_FINISH_ACTIVITY").apply {
            putExtra("BUZZ_BOOSTER_ACTIVITY", tag)
        })
    }

    fun removePageSessionListener(page: Page, listener: BuzzBoosterPageSessionListener) {
        UserEventTracker.removePageSessionListener(page, listener)
    }

    fun removeUserEventListener(listener: UserEventListener) {
        UserEventTracker.listeners.remove(listener)
    }

    @JvmOverloads
    fun sendEvent(name: String, values: Map<String, Any?> = mapOf()) {
        // `user` is the companion field set by `setUser()`, so events are dropped, with a warning,
        // until a user has been set.
        if (user == null) {
            BuzzLog.w("BuzzBooster", "User is not initialized. Call BuzzBooster.setUser(user:)")
            return
        }

        // The event is sent only when the fetched config is enabled; a disabled config completes
        // with nothing sent. Errors are logged rather than thrown, and the subscription is kept
        // until it finishes so destroy() can cancel it.
        var disposable: Disposable? = null
        val subscription = fetchBuzzBoosterConfig()
            .filter { config -> config.sdkEnable }
            .subscribeOn(Schedulers.io())
            .doFinally { disposable?.let { disposables.delete(it) } }
            .subscribe(
                SendEvent2(name, this, values),
                { throwable -> BuzzLog.w("BuzzBooster", throwable.toString()) }
            )
        disposable = subscription
        disposables.add(subscription)
        // If the chain finished before `disposable` was assigned, `doFinally` had nothing to
        // remove. This check drops the already-finished subscription so it does not linger in the
        // set.
        if (subscription.isDisposed) disposables.delete(subscription)
    }

    fun sendEvent(name: String, values: JSONObject) {
        // The JSON is converted by `eventValueMapper` into a map, then goes through the same user
        // and config checks as the map overload.
        sendEvent(name, eventValueMapper.eventValuesFrom(values))
    }

    fun showCampaign(activity: Activity, campaignId: String) {
        BuzzBoosterCampaign.showCampaign(activity, campaignId)
    }

    fun showCampaign(activity: Activity, campaignType: CampaignType) {
        BuzzBoosterCampaign.showCampaign(activity, campaignType)
    }

    fun setOptInMarketingCampaignMoveButtonClickListener(
        listener: OptInMarketingCampaignMoveButtonClickListener
    ) {
        BuzzBoosterCampaign.setOptInMarketingCampaignMoveButtonClickListener(listener)
    }

    fun setOptInMarketingMoveButtonIsEnabled(
        isEnabled: Boolean
    ) {
        BuzzBoosterCampaign.setOptInMarketingMoveButtonIsEnabled(isEnabled)
    }

    fun removeOptInMarketingCampaignMoveButtonClickListener() {
        BuzzBoosterCampaign.removeOptInMarketingCampaignMoveButtonClickListener()
    }

    fun showHome(activity: Activity) {
        BuzzBoosterCampaign.showHome(activity)
    }

    @JvmOverloads
    fun showInAppMessage(activity: Activity) {
        // With no user set, nothing is shown and only a warning is logged.
        user?.let {
            inAppMessageNavigator.navigate(activity, it.userId)
        } ?: run {
            BuzzLog.w("BuzzBooster", "User is not initialized. Call BuzzBooster.setUser(user:)")
        }
    }

    @JvmOverloads
    fun showNaverPayExchange(activity: Activity) {
        ExternalPointExchangeActivity.startActivity(activity)
    }

    fun showPage(activity: Activity, pageId: String) {
        pageNavigator.navigate(activity, pageId)
    }

    /**
     * Created directly during construction rather than injected, so it is available as soon as the
     * instance exists.
     */
    internal val eventValueMapper: EventValueMapper = EventValueMapper()

    companion object {
        // These companion fields are process-wide. `userComponent` and `referralComponent` are
        // non-null only between a `setUser()` with a user and the next `setUser(null)`.
        internal lateinit var buzzBoosterComponent: BuzzBoosterComponent
        internal var userComponent: UserComponent? = null
        internal var referralComponent: ReferralComponent? = null

        internal var user: BuzzBoosterUser? = null

        // `@Volatile` makes a new or cleared instance visible to other threads that read it
        // without the lock.
        @Volatile
        internal var instance: BuzzBooster? = null
        // It starts at `false` and replays the latest value to each new subscriber; `setUser()`
        // pushes `true` or `false`.
        private val userLoggedInSubject = BehaviorSubject.createDefault(false)

        @JvmStatic
        internal fun isUserLoggedIn(): Observable<Boolean> {
            return userLoggedInSubject
        }

        @JvmStatic
        fun init(context: Context, buzzBoosterConfig: BuzzBoosterConfig) {
            // A repeated `init()` is only logged in non-debuggable builds, and execution
            // continues, replacing the instance. The debuggable flag checked is the old
            // instance's.
            if (isInitialized()) {
                val message =
                    "BuzzBooster.init() must be called only once. ZenvitecSdk.init() is already calling it internally, so you don't need to call it manually."
                Log.e("BuzzBooster", message)

                if (instance?.debuggable == true) {
                    throw RuntimeException(message)
                }
            }

            // Logging is switched off on every `init()`, so `BuzzLog` output is silent unless
            // enabled elsewhere afterwards.
            BuzzLog.setEnabled(false)

            synchronized(this) {
                instance = BuzzBooster(context, buzzBoosterConfig)
            }
        }

        @JvmStatic
        fun destroy() {
            // Cancels pending event sends. The user, the components and the logged-in subject are
            // left as they are.
            instance?.disposables?.clear()
            instance = null
        }

        @JvmStatic
        fun isInitialized(): Boolean {
            return instance != null
        }

        @JvmStatic
        fun getInstance(): BuzzBooster {
            return instance ?: throw RuntimeException("BuzzBooster is not initialized")
        }

        @JvmStatic
        fun setUser(user: BuzzBoosterUser?) {
            // The old user's push token is deleted first, since it needs that user's id before the
            // field is cleared. After that the state is reset to logged out and the user-scoped
            // components are dropped.
            if (user == null) {
                BuzzLog.d("BuzzBooster", "setUser(null) and destroy user related components")
                BuzzBooster.user?.let {
                    it.userId?.let { userId -> instance?.fcmNotificationHandler?.deleteToken(userId) }
                }
                BuzzBooster.user = null
                userLoggedInSubject.onNext(false)
                BuzzBoosterCampaign.destroy()
                userComponent = null
                referralComponent = null
                instance?.errorTracker?.setUserId(null)
            } else {
                BuzzBooster.user = user
                // The email check runs only in debuggable builds; release builds accept any id.
                if (instance?.debuggable == true && Patterns.EMAIL_ADDRESS.matcher(user.userId).matches()) {
                    throw RuntimeException("User Id must not be email address")
                }

                userLoggedInSubject.onNext(true)
                // Reads the `lateinit` app component, so this branch requires a prior `init()`.
                // `referralComponent` and the campaign setup are derived from the new user
                // component.
                userComponent = buzzBoosterComponent.userComponent()
                    .userId(user.userId)
                    .build()
                referralComponent = userComponent!!.referralComponent().build()

                BuzzBoosterCampaign.init(userComponent!!)

                // The profile event is sent only when this user differs from the stored one by
                // `equals`. For example, calling `setUser` twice with an equal user sends it once.
                // The opt-in flag, when not null, is added as the string "true" or "false".
                // Because the user was stored above, `sendEvent` passes its user check.
                if (instance?.localUserDataSource?.getUser() != user) {
                    val eventValues = user.properties.toMutableMap()
                    user.isOptInToMarketing?.let {
                        eventValues[SetUserProfileEventValuesKey.OPT_IN_MARKETING.key] = it.toString()
                    }
                    instance?.sendEvent("bb_set_user_profile", eventValues)
                }
                // The user is stored after the comparison, so the next call compares against this
                // one.
                instance?.localUserDataSource?.setUser(user)
                instance?.errorTracker?.setUserId(user.userId)
                BuzzLog.d("BuzzBooster", "setUser($user) and initialized user related components")
            }
        }

        @JvmStatic
        fun setAuthorizationToken(token: String) {
            // With no instance the token is not kept anywhere; it is only logged as missing.
            instance?.authorizationTokenManager?.let { it.authorization = token } ?: BuzzLog.w("BuzzBooster", LogMessage.nullSDKInstance())
        }

        @JvmStatic
        fun getBannerFragment(listener: BannerFragmentListener): BannerFragment? {
            // Returns `null` when no user is set, so callers must handle a missing banner.
            user ?: return null
            return BannerFragment.newInstance(listener)
        }

        /**
         * @suppress
         */
        @JvmStatic
        fun setFCMToken(token: String) {
            instance?.fcmNotificationHandler?.setToken(token) ?: BuzzLog.w("BuzzBooster", LogMessage.nullSDKInstance())
        }

        /**
         * @suppress
         */
        @JvmStatic
        fun isBuzzBoosterNotification(map: Map<String, String>): Boolean {
            // Like the other notification methods, this hands off to the push handler and falls
            // back to `false` with a warning when the SDK is not initialized.
            return instance?.fcmNotificationHandler?.isBuzzBoosterNotification(map) ?: run {
                BuzzLog.w("BuzzBooster", LogMessage.nullSDKInstance())
                false
            }
        }

        /**
         * @suppress
         */
        @JvmStatic
        fun handleNotification(map: Map<String, String>) {
            instance?.fcmNotificationHandler?.handleForegroundNotification(map) ?: BuzzLog.w("BuzzBooster", LogMessage.nullSDKInstance())
        }

        /**
         * @suppress
         */
        @JvmStatic
        fun hasUnhandledNotificationClick(activity: Activity): Boolean {
            return instance?.fcmNotificationHandler?.hasUnhandledNotificationClick(activity) ?: run {
                BuzzLog.w("BuzzBooster", LogMessage.nullSDKInstance())
                false
            }
        }

        /**
         * @suppress
         */
        @JvmStatic
        fun hasUnhandledNotificationClick(intent: Intent): Boolean {
            return instance?.fcmNotificationHandler?.hasUnhandledNotificationClick(intent) ?: run {
                BuzzLog.w("BuzzBooster", LogMessage.nullSDKInstance())
                false
            }
        }

        /**
         * @suppress
         */
        @JvmStatic
        fun handleNotification(activity: Activity) {
            instance?.fcmNotificationHandler?.handleBackgroundNotificationClick(activity) ?: BuzzLog.w("BuzzBooster", LogMessage.nullSDKInstance())
        }

        /**
         * @suppress
         */
        @JvmStatic
        fun handleNotification(activity: Activity, intent: Intent) {
            instance?.fcmNotificationHandler?.handleBackgroundNotificationClick(activity, intent) ?: BuzzLog.w("BuzzBooster", LogMessage.nullSDKInstance())
        }
    }
}
