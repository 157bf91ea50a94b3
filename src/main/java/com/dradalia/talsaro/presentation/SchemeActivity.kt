/*
 * Routes an incoming deep-link URI to the right screen, then closes itself. A "kbrowser" URI that
 * SchemeUtil marks as unable-to-pay sends trial members or users without login info to
 * LoginActivity, with the task cleared. Any other URI is stored in MyApp.mStoredIntent. Logged-in
 * users who may reach the main screen go to the activity SchemeUtil builds for the scheme.
 * Everyone else goes to EntryActivity. A kinolink link whose target is already on screen is
 * dropped.
 */
package com.dradalia.talsaro.presentation

import com.talsaro.data.repository.TokenStorage
import com.talsaro.data.repository.TokenStore
import com.talsaro.data.repository.UserSession
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.datacall.consultation.ConsultationSettingActivity
import com.dradalia.talsaro.domain.usecase.AdPopupUseCase
import com.dradalia.talsaro.network.model.login.LoginModel
import com.dradalia.talsaro.presentation.entry.EntryActivity
import com.dradalia.talsaro.presentation.kinolink.KinoLinkActivity
import com.dradalia.talsaro.presentation.login.LoginActivity
import com.dradalia.talsaro.presentation.main.screen.MainActivity
import com.dradalia.talsaro.util.SchemeUtil
import javax.inject.Inject
import logging.LazyLogFacade
import util.ActivityTracker
import app.talsaro.facade.SessionManager
import app.webview.CookieManager

class SchemeActivity : BaseSchemeActivity() {

    @Inject lateinit var memberInfoRepository: UserSession
    @Inject lateinit var thirdPartyTokenRepository: TokenStore
    @Inject lateinit var oAuthTokenRepository: TokenStorage
    @Inject lateinit var logoutUseCase: SessionManager
    @Inject lateinit var adPopupUseCase: AdPopupUseCase
    override fun getTrackScreenName(): String = "스킴"

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the flag is already in place while the base class runs its
        // own creation.
        ignoreLoginCheck = true
        super.onCreate(savedInstanceState)
        processScheme()
    }

    /**
     * Requests the ending popup with true and only logs the result or the error, so the popup
     * outcome never changes routing.
     */
    fun showAdPopup() {
        LazyLogFacade.d(TAG) { "showAdPopup" }
        adPopupUseCase.getPopUpEnding(
            true,
            { result ->
                LazyLogFacade.d(TAG) { "showAdPopup: $result" }
            },
            {
                LazyLogFacade.d(TAG) { "showAdPopup: onError" }
            }
        )
    }

    override fun processSchemeImpl(): Boolean {
        super.processSchemeImpl()
        val intent = intent
        val scheme = intent.data
        if (scheme != null) {
            // Trial members are logged out (session info and web cookies cleared) before going to
            // login; non-trial users without login info go straight to login, and finishAffinity
            // drops the existing task first.
            if (scheme.host == "kbrowser" && SchemeUtil.isUnablePayUri(scheme)) {
                if (memberInfoRepository.isTrial) {
                    logoutUseCase.clearInfo()
                    CookieManager.clearCookies { _, _ -> LazyLogFacade.d(TAG) { "clearCookies" } }
                    finishAffinity()
                    startActivity(Intent(this, LoginActivity::class.java))
                    return true
                }
                if (!memberInfoRepository.hasLoginInfo()) {
                    finishAffinity()
                    startActivity(Intent(this, LoginActivity::class.java))
                    return true
                }
            }
            // Stored before the login check; it is cleared only when a direct target activity is
            // started, so the EntryActivity and MainActivity fallbacks leave it set.
            MyApp.mStoredIntent = intent
            if (memberInfoRepository.hasLoginInfo() && LoginModel.isPossibleMainActivity(this)) {
                val activityIntent = SchemeUtil.getIntentByTalsaroScheme(this, scheme, MyApp.mStoredIntent)
                if (activityIntent != null) {
                    if (scheme.host == "kinolink") {
                        val currentActivity: Activity? = ActivityTracker.getLatestActivity()
                        // For example, "/consultationSetting/x" gives ["consultationSetting",
                        // "x"], while "/" or a null path gives an empty or null list.
                        val pathSegments: List<String?>? = scheme.path?.split("/")?.filter { it.isNotEmpty() }
                        val arePathSegmentEmpty = pathSegments.isNullOrEmpty()
                        // True when the target already shows: an empty path with MainActivity on
                        // its kinolink menu or KinoLinkActivity on top, or a "consultationSetting"
                        // path with ConsultationSettingActivity on top.
                        val shouldEnter =
                            when {
                                arePathSegmentEmpty && currentActivity is MainActivity -> currentActivity.isMenuKinoLink()
                                arePathSegmentEmpty && currentActivity is KinoLinkActivity -> true
                                !arePathSegmentEmpty && "consultationSetting" == pathSegments!![0] -> currentActivity is ConsultationSettingActivity
                                else -> false
                            }
                        if (shouldEnter) {
                            LazyLogFacade.d(TAG) { "processScheme() : This scheme of kinolink has already been executed in MainActivity." }
                            // 동일 딥링크 재실행 방지
                            finish()
                            return true
                        }
                    }
                    showAdPopup()
                    MyApp.mStoredIntent = null
                    startActivity(activityIntent)
                } else {
                    startActivity(Intent(this, MainActivity::class.java))
                }
            } else {
                showAdPopup()
                startActivity(Intent(this, EntryActivity::class.java))
            }
        }
        // Reached on every routed path and also when the intent has no data URI.
        finish()
        return true
    }

}
