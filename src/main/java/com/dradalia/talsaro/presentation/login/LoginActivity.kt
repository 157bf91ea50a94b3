/*
 * Runs the login screen, which hosts a navigation fragment. Creation checks the push token in the
 * background. It then shows a one-time permission popup or requests notification permissions
 * directly, clears active alarms, passes the launch intent to the login fragment and handles any
 * scheme. Join events from the view model open JoinActivity through a result launcher, and its
 * result decides whether the whole task closes. Touch events are tracked across calls so that a
 * tap that stays within the touch slop is also sent to the fragment as a click.
 */
package com.dradalia.talsaro.presentation.login

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
import android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.talsaro.common.logger.CrashlyticsKey
import com.talsaro.data.PushTokenHelper
import com.talsaro.data.SlackHelper
import com.talsaro.data.VersionManager
import com.dradalia.talsaro.AnimResourceIds
import com.dradalia.talsaro.AppStyles
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.datacall.LazyProvider
import com.dradalia.talsaro.presentation.core.LifecycleDialog2
import com.dradalia.talsaro.presentation.core.PresentationMarker
import com.dradalia.talsaro.presentation.join.JoinActivity
import com.dradalia.talsaro.util.PermissionUtil
import app.config.AppConfig
import app.databinding.ActivityLoginBinding
import app.databinding.PermissionPopupBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.LazyLogFacade
import board.cache.AppPreference
import app.prefs.UserPrefStore
import util.ScreenUtils
import util.StringHelper

class LoginActivity : HiltLoginActivity(), PresentationMarker {
    /**
     * moved, downX and downY carry state between dispatchTouchEvent calls, and every ACTION_DOWN
     * resets them.
     */
    private var moved = false
    private var downX: Int = 0
    private var downY: Int = 0
    @Inject
    lateinit var pref: AppPreference
    @Suppress("unused")
    private var logoAnimation: Animation? = null

    override val viewModel: LoginViewModel by viewModels()

    /**
     * Registered while the field is initialised, because result launchers must be registered
     * before the activity reaches STARTED.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) { result: ActivityResult ->
            val resultCode = result.resultCode
            val data: Intent? = result.data
            // An OK result with a "login" extra shows a toast and stays here. An OK result with
            // any other extra value stays silently. A result that is not OK, or is OK with no
            // data, closes every activity in the task.
            if (resultCode == RESULT_OK) {
                if (data == null) {
                    finishAffinity()
                    return@registerForActivityResult
                }
                val joinReturn = data.getStringExtra("data")
                if (joinReturn == "login") {
                    showToast(getString(com.dradalia.talsaro.R.string.info_signUpNeedLogin))
                }
            } else {
                finishAffinity()
            }
        }

    override val bindingInflater: (LayoutInflater) -> ActivityLoginBinding
        get() = ActivityLoginBinding::inflate

    override fun onBackPressed() {
        super.onBackPressed()
        // The flag is cleared after the default back handling has run.
        VersionManager.checkedRecommendedVersion = false
    }

    @Suppress("deprecation")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the flag is already true while the base class's onCreate
        // runs.
        ignoreLoginCheck = true
        super.onCreate(savedInstanceState)
        setStatusBarColor(ColorResourceIds.tool_bar_background2)
        // Runs in the API scope, separate from the UI work below; the callback logs the token in
        // its logging form and sends the same text to Slack.
        apiCoroutineScope.launch {
            if (!PushTokenHelper.isValidToken()) {
                PushTokenHelper.fetchToken { token: String? ->
                    val message = "push token is invalid, call fetchToken:${StringHelper.toLoggingPushToken(token)}"
                    LazyLogFacade.i(TAG) { message }
                    SlackHelper.sendSlackMessage(CrashlyticsKey.FIREBASE_MESSAGING, "[$TAG] $message")
                }
            }
        }
        binding.viewModel = viewModel
        logoAnimation = AnimationUtils.loadAnimation(this, AnimResourceIds.logo_ani)
        // The steps run in order inside this coroutine. If the popup is shown, it returns at once
        // and the permission requests wait for its OK button instead.
        lifecycleScope.launch {
            if (!showAccessPermissionPopup()) {
                requestNotificationRuntimePermission()
                requestNotificationUseFullScreenPermission()
            }
            viewModel.deleteActiveAllAlarms()
            (currentFragment as? LoginFragment)?.apply {
                // The savedInstanceState check makes the join extra act only on first creation,
                // not when the activity is recreated.
                if (savedInstanceState == null && intent.getBooleanExtra("join", false)) {
                    this@LoginActivity.viewModel.goJoin()
                }
                processIntent(intent)
            }
            processScheme()
        }
    }

    override suspend fun uiEventCollect() {
        // Suspends for as long as the flow emits; only join navigation is handled here.
        viewModel.uiEvent.collect { uiEvent ->
            when (uiEvent) {
                is NavigateToJoinEvent -> {
                    val intent = Intent(this@LoginActivity, JoinActivity::class.java)
                    activityResultLauncher.launch(intent)
                }
                // Other events are the fragment's: it collects the same view model.
                else -> {}
            }
        }
    }

    @Suppress("deprecation")
    private fun showAccessPermissionPopup(): Boolean {
        LazyLogFacade.d("Korean Language", LazyProvider(25))
        // Shown only for a Korean locale and only until the OK button stores the flag. The
        // injected preference must be a UserPrefStore for this cast to succeed.
        if (!ScreenUtils.isLocaleKorean || (pref as UserPrefStore).isAccessPermissionPopupWasShown()) {
            return false
        }
        val dialog = LifecycleDialog2(this@LoginActivity, AppStyles.Theme_Dialog_Fullscreen)
        // Cancelling the popup, for example with back, closes the activity, so login cannot
        // continue without pressing OK.
        dialog.setOnCancelListener {
            dialog.dismiss()
            finish()
        }
        val popupBinding = PermissionPopupBinding.inflate(layoutInflater)
        popupBinding.permissionContentList = listOf(
            AccessPermissionModel(DrawableResourceIds.vic_access_permission_storage, getString(StringResourceIds.access_permission_storage_title), getString(StringResourceIds.access_permission_storage_description)),
            AccessPermissionModel(DrawableResourceIds.vic_access_permission_camera, getString(StringResourceIds.access_permission_camera_title), getString(StringResourceIds.access_permission_camera_description)),
            AccessPermissionModel(DrawableResourceIds.vic_access_permission_contact, getString(StringResourceIds.access_permission_contact_title), getString(StringResourceIds.access_permission_contact_description)),
            AccessPermissionModel(DrawableResourceIds.vic_access_permission_telephone_mic, getString(StringResourceIds.access_permission_telephone_mic_title), getString(StringResourceIds.access_permission_telephone_mic_description)),
            AccessPermissionModel(DrawableResourceIds.vic_access_permission_location, getString(StringResourceIds.access_permission_location_title), getString(StringResourceIds.access_permission_location_description)),
            AccessPermissionModel(DrawableResourceIds.vic_access_permission_bluetooth, getString(StringResourceIds.access_permission_bluetooth_title), getString(StringResourceIds.access_permission_bluetooth_description))
        )
        // App type 3 hides both the telephone and the bluetooth rows, type 2 hides only bluetooth,
        // and every other type shows all rows.
        when (AppConfig.instance.appType) {
            3 -> {
                popupBinding.includedLayoutTelephonePermission.layoutContainer.visibility = View.GONE
                popupBinding.includedLayoutBluetoothPermission.layoutContainer.visibility = View.GONE
            }
            2 -> popupBinding.includedLayoutBluetoothPermission.layoutContainer.visibility = View.GONE
            else -> {}
        }
        // Stores the flag before dismissing so the popup never reappears, then makes the same two
        // requests that onCreate makes when no popup is shown.
        popupBinding.buttonOk.setOnClickListener {
            (pref as UserPrefStore).setAccessPermissionPopupWasShown(true)
            dialog.dismiss()
            lifecycleScope.launch {
                requestNotificationRuntimePermission()
                requestNotificationUseFullScreenPermission()
            }
        }
        // Lays the dialog out behind the status bar with dark status icons and lets the window
        // draw the bar background itself.
        dialog.window?.run {
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            addFlags(FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(FLAG_TRANSLUCENT_STATUS)
        }
        dialog.setContentView(popupBinding.root)
        dialog.show()
        // True tells onCreate that the permission requests are deferred to the OK button.
        return true
    }

    internal suspend fun requestNotificationRuntimePermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33; on lower versions nothing
        // is requested.
        if (Build.VERSION.SDK_INT >= 33) {
            PermissionUtil.requestPermission(activityResultRegistry, arrayOf(Manifest.permission.POST_NOTIFICATIONS))
        }
    }

    internal suspend fun requestNotificationUseFullScreenPermission() {
        // Only app type 1 asks, and only once. The flag is stored before the request, so a denial
        // or cancel still prevents a second prompt.
        if (!(pref as UserPrefStore).isUseFullScreenPermissionLogin()
            && 1 == AppConfig.instance.appType
        ) {
            (pref as UserPrefStore).setUseFullScreenPermissionLogin(true)
            PermissionUtil.requestPermission(this, arrayOf(Manifest.permission.USE_FULL_SCREEN_INTENT),
                getString(
                    StringResourceIds.kinolink_permission_use_full_screen),
                getString(
                    StringResourceIds.cancel
                )
            )
        }
    }

    /**
     * Scheme handling is decided entirely by the view model's result.
     */
    override fun processSchemeImpl(): Boolean = viewModel.processSchemeLogin()

    @Suppress("deprecation")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // 이미지가 share 될 때
        val temp = intent.getSerializableExtra("sharedMediaUris")
        // Only an intent carrying a non-empty list under "sharedMediaUris" is forwarded to the
        // fragment; other new intents just reach super.
        if (temp is ArrayList<*> && temp.size > 0) {
            (currentFragment as? LoginFragment)?.apply {
                processIntent(intent)
            }
        }
    }

    @Suppress("LocalVariableName")
    private val currentFragment: Fragment?
        get() {
            // Returns null if the nav host is absent. It otherwise takes the first child fragment,
            // so the host must already hold one, since get(0) on an empty list throws.
            val navHostFragment = supportFragmentManager.findFragmentById(ViewIds.loginNavHost)
            val NavHostAdapter = navHostFragment?.childFragmentManager
            return NavHostAdapter?.fragments?.get(0)
        }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        ev?.apply {
            // Uses raw screen coordinates, so the slop comparison does not depend on which view
            // receives the event.
            val vc = ViewConfiguration.get(this@LoginActivity)
            val touchSlop = vc.scaledTouchSlop
            val x = rawX.toInt()
            val y = rawY.toInt()
            when(action) {
                MotionEvent.ACTION_DOWN -> {
                    moved = false
                    downX = x
                    downY = y
                }
                MotionEvent.ACTION_MOVE -> {
                    // Once the finger leaves the slop box, moved stays true until the next
                    // ACTION_DOWN, even if the finger returns.
                    if (Math.abs(downX - x) > touchSlop || Math.abs(downY - y) > touchSlop) {
                        moved = true
                    }
                }
                MotionEvent.ACTION_UP -> {
                    // With a slop of 8, a down at (100,100) and an up at (105,103) with no earlier
                    // large move sends a click. A move to (110,100) beforehand sends nothing.
                    if (!moved && Math.abs(downX - x) <= touchSlop && Math.abs(downY - y) <= touchSlop) {
                        // 클릭 이벤트 따로 발생
                        (currentFragment as? LoginFragment)?.dispatchClickEvent(x, y)
                    }
                }
            }

        }
        // The event always continues to normal dispatch; the synthesized click is extra, not a
        // replacement.
        return super.dispatchTouchEvent(ev)
    }

    companion object {
        const val REQUEST_JOIN_START = 0
    }
}
