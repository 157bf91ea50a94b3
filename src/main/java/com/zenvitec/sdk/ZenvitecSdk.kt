/*
 * Sets up the benefit SDK and, unless disabled, BuzzBooster. It also keeps both in step with one
 * user identity. initialize must finish before login or logout do anything, because isInitialized
 * depends on application, which is assigned only at the end of initialize. login and logout both
 * go through setUserProfile, which splits on the user id: null logs out, empty also logs out and
 * reports INVALID_USER_ID, and any other value starts a session update. The session callbacks
 * update the shared loggedIn flag. Every BuzzBooster call checks buzzBoosterEnabled, so
 * disableBuzzBooster must be called before initialize to skip BuzzBooster setup.
 */
package com.zenvitec.sdk

import android.app.Application
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.BuzzBoosterConfig
import com.zenvitec.booster.external.BuzzBoosterUser
import com.zenvitec.booster.external.UserEvent
import com.zenvitec.booster.external.UserEventListener
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.BuzzBenefitInternal
import com.zenvitec.buzzad.benefit.core.auth.SessionReadyListenerInternal
import com.zenvitec.buzzad.benefit.core.models.UserProfileInternal
import com.zenvitec.buzzbenefit.BuzzBenefitConfig
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.sdk.ZenvitecSdkUser.Gender
import io.reactivex.plugins.RxJavaPlugins
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.JvmStatic

/**
 * Entry point of the Zenvitec SDK.
 */
object ZenvitecSdk {

    /**
     * Reported to callers through versionName.
     */
    private const val ZENVITEC_SDK_VERSION_NAME = "6.0.1"
    private const val TAG = "ZenvitecSdk"
    /**
     * Non-null only after initialize has completed every setup step, so an exception partway
     * through leaves isInitialized false.
     */
    private var application: Application? = null
    /**
     * Set at initialize from any stored profile, then rewritten by the session callbacks in
     * setUserProfile.
     */
    private var loggedIn = false
    /**
     * Nothing shown sets this back to true once disableBuzzBooster has cleared it.
     */
    private var buzzBoosterEnabled = true

    @JvmStatic
    val isInitialized: Boolean
        get() = application != null

    val versionName: String
        get() = ZENVITEC_SDK_VERSION_NAME

    val isLoggedIn: Boolean
        get() = loggedIn

    /**
     * onCompleted runs synchronously on the caller's thread once setup returns.
     */
    @JvmStatic
    fun initialize(application: Application, buzzBenefitConfig: BuzzBenefitConfig, onCompleted: () -> Unit = {}) {
        BuzzBenefitInternal.init(application, buzzBenefitConfig)

        // ifEmpty turns a stored empty id into null, so a profile with userId "" leaves loggedIn
        // false.
        BuzzBenefitInternal.getUserProfile()?.let { userProfile ->
            userProfile.userId?.ifEmpty { null }?.let {
                // userId 로 login 처리된 경우에 해당
                loggedIn = true
            }
        }

        if (buzzBoosterEnabled) {
            // BuzzBooster reuses the benefit config's appId, and its second setting is passed as
            // null.
            val buzzBoosterConfig = BuzzBoosterConfig(buzzBenefitConfig.appId, null)

            BuzzBooster.init(application, buzzBoosterConfig)
            // This listener only logs events, so user events have no other effect here.
            BuzzBooster.instance?.addUserEventListener(object : UserEventListener {
                override fun onUserEvent(userEvent: UserEvent) {
                    BuzzLog.d(TAG, "BuzzBooster.UserEventListener onUserEvent: $userEvent")
                }
            })

            // If a user profile already exists, it is also set to BuzzBooster.
            BuzzBenefitInternal.getUserProfile()?.let { userProfile ->
                userProfile.userId?.ifEmpty { null }?.let {
                    BuzzBooster.setUser(BuzzBoosterUser(it))
                }
            }
        } else {
            // Reaches here only if disableBuzzBooster was called earlier; calling it again after
            // BuzzBenefitInternal.init passes the disabled setting to the benefit base as well.
            disableBuzzBooster()
        }

        this.application = application
        onCompleted()
    }

    @JvmStatic
    fun disableBuzzBooster() {
        buzzBoosterEnabled = false
        // Any exception from getting or updating the benefit base is swallowed, so the local flag
        // stays false even if that call fails.
        try {
            BuzzAdBenefitBase.getInstance().setBuzzBoosterEnabled(false)
        } catch (e: Exception) {
            // Ignored
        }
    }

    /**
     * Installs the SDK's RxJava error handler.
     */
    @JvmStatic
    fun delegateRxErrorHandler() {
        // The handler applies process-wide and replaces any RxJava error handler set before it.
        RxJavaPlugins.setErrorHandler(RxErrorHandler)
    }

    /**
     * Set user profile information and update boosting state.
     */
    @JvmStatic
    fun login(zenvitecSdkUser: ZenvitecSdkUser, listener: ZenvitecSdkLoginListener? = null) {
        // Gender, birth year and id go into the benefit profile, while opt-in and properties are
        // used only for the BuzzBooster user.
        setUserProfile(
            zenvitecSdkUser.userId,
            zenvitecSdkUser.gender,
            zenvitecSdkUser.birthYear,
            zenvitecSdkUser.setOptInMarketing,
            zenvitecSdkUser.properties,
            listener
        )
    }

    /**
     * Remove user profile information and update boosting state.
     */
    @JvmStatic
    fun logout() {
        // No listener is passed, so callers get no callback for logout.
        setUserProfile(null, Gender.UNKNOWN, null, null, null, null)
    }

    private fun setUserProfile(
        userId: String?,
        gender: Gender,
        birthYear: Int?,
        optInMarketing: Boolean?,
        properties: List<Pair<String, String>>?,
        listener: ZenvitecSdkLoginListener?
    ) {
        // This failure is reported synchronously on the caller's thread, not through the main
        // dispatcher.
        if (!isInitialized) {
            BuzzLog.e(TAG, "ZenvitecSdk is not initialized. Please call init() first.")
            loggedIn = false

            listener?.onFailure(ZenvitecSdkLoginListener.ErrorType.NOT_INITIALIZED)
            return
        }

        // UNKNOWN maps to null, so no gender is sent.
        val zenvitecGender = when (gender) {
            Gender.MALE -> UserProfileInternal.Gender.MALE
            Gender.FEMALE -> UserProfileInternal.Gender.FEMALE
            Gender.UNKNOWN -> null
        }
        val userProfile = UserProfileInternal.Builder()
            .userId(userId)
            .gender(zenvitecGender)
            .birthYear(birthYear)
            .build()

        // This branch never calls the listener.
        if (userId == null) {
            // logout 을 수행한 경우 userId 가 null 일 수 있습니다.
            BuzzLog.d(TAG, "setUserProfile userId is null. logging out.")

            BuzzBenefitInternal.updateUserProfileAndSession(
                userProfile,
                object : SessionReadyListenerInternal {
                    override fun loggedOut() {
                        BuzzLog.d(TAG, "setUserProfile userId is null. loggedOut")
                        loggedIn = false
                    }

                    override fun onFailure(throwable: Throwable) {
                        BuzzLog.e(TAG, "setUserProfile userId is null. onFailure is not expected. throwable: $throwable")
                        // userProfile 을 전달하지 않은 (userId가 null) 상태에서는 onFailure 가 전달되지 않아야 합니다.
                        // onFailure 가 전달됐다면 로그인을 실패로 처리합니다.
                        loggedIn = false
                    }

                    override fun onSuccess(authToken: String) {
                        BuzzLog.e(TAG, "setUserProfile userId is null. onSuccess is not expected. authToken: $authToken")
                        // userProfile 을 전달하지 않은 (userId가 null) 상태에서는 onSuccess 가 전달되지 않아야 합니다.
                        loggedIn = true
                    }
                }
            )

            // Clears the BuzzBooster user so it no longer matches the logged-out profile.
            if (buzzBoosterEnabled) {
                BuzzBooster.setUser(null)
            }
            return
        }

        // For example, login(ZenvitecSdkUser("")) clears the session and the BuzzBooster user,
        // then reports INVALID_USER_ID right away, before any session callback.
        if (userId.isEmpty()) {
            // userId 가 빈 문자열인 경우 로그아웃 처리합니다.
            BuzzLog.e(TAG, "setUserProfile userId is empty. logging out.")

            BuzzBenefitInternal.updateUserProfileAndSession(
                userProfile,
                object : SessionReadyListenerInternal {
                    override fun loggedOut() {
                        BuzzLog.e(TAG, "setUserProfile userId is empty. loggedOut is not expected.")
                        // 로그인을 실패로 처리합니다.
                        loggedIn = false
                    }

                    override fun onFailure(throwable: Throwable) {
                        BuzzLog.d(TAG, "setUserProfile userId is empty. onFailure: $throwable")
                        loggedIn = false
                    }

                    override fun onSuccess(authToken: String) {
                        BuzzLog.e(TAG, "setUserProfile userId is empty. onSuccess is not expected. authToken: $authToken")
                        loggedIn = true
                    }
                }
            )
            if (buzzBoosterEnabled) {
                BuzzBooster.setUser(null)
            }

            // 빈문자열로 로그인 시도를 했으므로 명시적으로 실패 처리를 내려줍니다.
            listener?.onFailure(ZenvitecSdkLoginListener.ErrorType.INVALID_USER_ID)
            return
        }

        // Only this branch sends results to the listener asynchronously, by launching on
        // Dispatchers.Main from a fresh scope on each callback.
        BuzzBenefitInternal.updateUserProfileAndSession(
            userProfile,
            object : SessionReadyListenerInternal {
                override fun loggedOut() {
                    BuzzLog.e(TAG, "updateUserProfileAndSession loggedOut is not expected.")
                    // userProfile 이 null 아닌 값을 가지고 있는 상태에서는 loggedOut 이 전달되지 않아야 합니다.
                    loggedIn = false
                }

                // A failure leaves loggedIn at its previous value.
                override fun onFailure(throwable: Throwable) {
                    BuzzLog.e(TAG, "updateUserProfileAndSession onFailure: $throwable")
                    CoroutineScope(Dispatchers.Main).launch {
                        listener?.onFailure(ZenvitecSdkLoginListener.ErrorType.UNKNOWN)
                    }
                }

                override fun onSuccess(authToken: String) {
                    BuzzLog.d(TAG, "updateUserProfileAndSession onSuccess: $authToken")
                    // The token goes to BuzzBooster before the success callback is scheduled.
                    if (buzzBoosterEnabled) {
                        BuzzBooster.setAuthorizationToken(authToken)
                    }

                    CoroutineScope(Dispatchers.Main).launch {
                        listener?.onSuccess()
                    }
                    loggedIn = true
                }
            }
        )

        // The BuzzBooster user is set straight away without waiting for the session result, so it
        // can be set even if onFailure follows. Properties are added in list order.
        if (buzzBoosterEnabled) {
            val userBuilder = BuzzBoosterUser.Builder().setUserId(userId)
            if (optInMarketing != null) {
                userBuilder.setOptInMarketing(optInMarketing)
            }
            properties?.let {
                for (i in it) {
                    userBuilder.addProperty(i.first, i.second)
                }
            }
            BuzzBooster.setUser(userBuilder.build())
        }
    }
}
