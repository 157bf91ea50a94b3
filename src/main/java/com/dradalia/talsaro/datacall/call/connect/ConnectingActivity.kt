/*
 * Runs the call screen, also over the lock screen: onCreate parses a CallModel from the "data"
 * extra, starts the direct call and shows the receive or connecting fragment for its call type.
 * View-model events then swap fragments, update the picture-in-picture timer, or show the
 * disconnect text and finish the task. On API 26 and up, leaving the app or a Reset event enters
 * picture-in-picture at 2:1. In that mode a registered receiver turns audio-output broadcasts into
 * view-model changes and rebuilt PIP actions. Leaving PIP while stopped relaunches the activity
 * with ACTION_CHANGE_TO_FULLSCREEN, which onNewIntent answers by restoring the main layout.
 */
package com.dradalia.talsaro.datacall.call.connect

import android.app.KeyguardManager
import android.app.PictureInPictureParams
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.Rational
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.talsaro.common.ext.throttleFirst
import com.talsaro.data.enums.CallType
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.datacall.CallModel
import com.sendbird.calls.AudioDevice
import com.dradalia.talsaro.R
import app.databinding.CallConnectingBinding2
import app.databinding.KinolinkPipBinding
import com.dradalia.talsaro.datacall.PlatformApi
import com.dradalia.talsaro.datacall.RemoteActionFactory
import com.dradalia.talsaro.datacall.OutputModeChangeReceiver
import com.dradalia.talsaro.util.PermissionUtil
import androidx.core.content.ContextCompat
import kotlinx.coroutines.launch
import app.ui.event.Reset
import app.window.ActivityWindowHelper
import logging.LazyLogFacade
import util.ScreenUtils

class ConnectingActivity : BaseConnectingActivity() {
    override val viewModel: ConnectingViewModel by viewModels()
    /**
     * Each fragment is created once and reused, so repeated showCallFragment calls put the same
     * instance back into the container.
     */
    private val connectingFragment by lazy { CallConnectingFragment() }
    private val receiveFragment by lazy { CallReceiveFragment() }

    // PIP
    internal val pipBinding by lazy { KinolinkPipBinding.inflate(layoutInflater) }
    private val pipActionHelper = RemoteActionFactory(this)
    private val outputModeReceiver = OutputModeChangeReceiver()
            .setOnOutputModeChanged(outputAction@{ newMode: AudioDevice? ->
                if (viewModel.getCurrentAudio() == newMode) return@outputAction
                // A null mode stands for a wired headset: with SPEAKERPHONE current and null
                // received, WIRED_HEADSET is set and the actions are rebuilt for it. With null
                // current and null received, the check above returns first.
                val newAudio = newMode ?: AudioDevice.WIRED_HEADSET
                viewModel.setAudioDevice(newAudio)
                var imgResId = R.drawable.ic_baseline_volume_down_24
                var isSpeakerEnable = false
                when (newAudio) {
                    AudioDevice.SPEAKERPHONE -> {
                        imgResId = R.drawable.ic_baseline_volume_up_24
                        isSpeakerEnable = true
                    }
                    AudioDevice.EARPIECE -> {
                        imgResId = R.drawable.ic_baseline_phone_iphone_24
                    }
                    AudioDevice.BLUETOOTH -> {
                        imgResId = R.drawable.ic_baseline_call_24
                    }
                    AudioDevice.WIRED_HEADSET -> {
                        imgResId = R.drawable.ic_headset_24dp
                    }
                }
                // The picture-in-picture actions are rebuilt for the new device (API 26 and up).
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    setPictureInPictureParams(pictureInPictureParamsBuilder.setActions(pipActionHelper.getRemoteActions(newAudio)).build())
                }
            })
    // The call permissions (CallConnectingLambda case 2, the list the call lists ask for); it was an empty list, so nothing was ever asked.
    @Suppress("UNCHECKED_CAST")
    private val permissionArray: Array<String> by lazy { CallConnectingLambda(2).invoke() as Array<String> }

    // Finishes the task unless it is already finishing or destroyed; calls are throttled by 500 ms.
    internal val throttledFinish = throttleFirst(500L, apiCoroutineScope) { if (!isFinishing && !isDestroyed){ finishAndRemoveTask() } }
    /**
     * Assigned only on API 26 and up at the end of onCreate, and every use sits behind the same
     * API check.
     */
    private lateinit var pictureInPictureParamsBuilder: PictureInPictureParams.Builder

    /**
     * When a call is supplied through the intent extras, initialize the view model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On 8.1 and up, lock-screen display and screen-on go through ActivityWindowHelper and
        // only the keep-on flags are added. Older versions get all of it as window flags,
        // including FLAG_DISMISS_KEYGUARD.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            ActivityWindowHelper.showConnectingWhenLocked(this)
            ActivityWindowHelper.turnConnectingScreenOn(this)
            this.window.addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
            )
        }
        else this.window.addFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
            WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON or
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
            WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
        )
        val keyguardManager: KeyguardManager = this.getSystemService(KEYGUARD_SERVICE) as KeyguardManager
        // API 26 gets both this request and the dismiss flag from the branch above; API 25 and
        // below rely on the flag alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PlatformApi.dismissKeyguard(keyguardManager, this)
        }

        // A missing or blank extra leaves viewModel.callModel as it is. initDirectCall runs only
        // when the parsed model carries a callId.
        val data = intent.getStringExtra("data")
        if (!data.isNullOrBlank()) {
            viewModel.callModel = CommonClass.fromJSon(CallModel::class.java, intent.getStringExtra("data"))
            viewModel.callModel?.sendBirdCallModel?.callId?.let { viewModel.initDirectCall(it) }
        }
        showCallFragment(viewModel.callModel?.callType)

        with(viewModel) {
            uiMainEvent.observe(this@ConnectingActivity) { event ->
                when (event) {
                    is CallDisconnect -> lifecycleScope.launch { showDisconnectingAndFinish() }
                    is CallDurationTimer -> lifecycleScope.launch { updateTimerText(event) }
                    // The receive screen's accept: the call goes on on the connecting screen, which accepts it.
                    is ChangeCallMode -> showCallFragment(event.callType)
                    else -> Unit
                }
            }
            // A Reset setting (the close-fullscreen tap) enters picture-in-picture at 2:1; it needs
            // API 26, so older devices ignore it. Visibility settings are the fragment's.
            fullscreenIconGroupEvent.observe(this@ConnectingActivity) {
                if (it is Reset && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    PlatformApi.enterPictureInPicture(this@ConnectingActivity, pictureInPictureParamsBuilder.setAspectRatio(Rational(2, 1)).build())
                }
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            pictureInPictureParamsBuilder = PlatformApi.newPictureInPictureBuilder()
            // Any value outside the four named devices, null included, is passed on as null.
            val currentAudio = viewModel.getCurrentAudio()
            val remoteActions = pipActionHelper.getRemoteActions(
                when (currentAudio) {
                    AudioDevice.SPEAKERPHONE, AudioDevice.EARPIECE, AudioDevice.BLUETOOTH, AudioDevice.WIRED_HEADSET -> currentAudio
                    else -> null
                }
            )
            setPictureInPictureParams(pictureInPictureParamsBuilder.setActions(remoteActions).build())
        }
        // Recreated from a saved state: reopen in fullscreen.
        if (savedInstanceState != null) relaunchFullscreen()
    }

    /**
     * Asks for permissionArray through PermissionUtil from a lifecycle coroutine, with the
     * rationale and denial texts. The first result lambda reports true to callback and the second
     * reports false.
     */
    fun checkPermission(callback: (Boolean) -> Unit) {
        this.lifecycleScope.launch {
            PermissionUtil.requestPermission(this@ConnectingActivity, permissionArray, getString(R.string.require_permission_location_for_data_call)
                    , null, null,
                    getString(R.string.denied_permission_location_for_data_call),
                    getString(R.string.denied_permission_location_for_ble_temperature_cancel),
                    getString(R.string.denied_permission_location_for_ble_temperature_confirm),
                    { callback(true) }, { callback(false) }
            )
        }
    }

    /**
     * The base class inflates the main layout with this; binding.root is what onNewIntent and
     * leaving PIP put back on screen.
     */
    override val bindingInflater: (LayoutInflater) -> CallConnectingBinding2
        get() = CallConnectingBinding2::inflate

    override fun onDestroy() {
        // The view model is told first. unregisterReceiver throws IllegalArgumentException when
        // the receiver was never registered, which is the case whenever PIP was not entered while
        // started, so that exception is dropped.
        viewModel.onDestroy()
        try {
            this.unregisterReceiver(outputModeReceiver)
        } catch (ignored: IllegalArgumentException){}
        super.onDestroy()
    }

    /**
     * 백버튼 눌렀을때 아무일도 일어나지 않도록
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is passed to super but reported as handled, while every other key returns false
        // without reaching super. Because onBackPressed is empty, back has no effect.
        var result = false
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            super.onKeyDown(keyCode, event)
            result = true
        }
        return result
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent is not called, so getIntent still returns the launching intent and
        // relaunchFullscreen keeps reading its "data" extra. ACTION_CLOSE rejects the call through
        // the view model.
        when (intent.action) {
            ACTION_CLOSE -> {
                viewModel.onCallReject()
            }
            ACTION_CHANGE_TO_FULLSCREEN -> {
                supportActionBar?.show()
                setContentView(binding.root)
            }
            else -> {

            }
        }
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        LazyLogFacade.d(TAG) { "onPictureInPictureModeChanged : isInPictureInPictureMode = $isInPictureInPictureMode" }
        // Only STARTED swaps layouts. Entering PIP shows the PIP layout, registers
        // outputModeReceiver for the not-exported ACTION_CHANGE_OUTPUT_MODE action and binds the
        // view model to that layout. Leaving PIP restores the action bar and main layout.
        when (lifecycle.currentState) {
            Lifecycle.State.STARTED -> {
                if (isInPictureInPictureMode) {
                    supportActionBar?.hide()
                    setContentView(pipBinding.root)
                    val filter = IntentFilter()
                    filter.addAction("ACTION_CHANGE_OUTPUT_MODE")
                    ContextCompat.registerReceiver(this, outputModeReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
                    pipBinding.viewModel = viewModel
                }
                else {
                    supportActionBar?.show()
                    setContentView(binding.root)
                }
            }
            // A change seen while only CREATED (stopped) starts the activity again in fullscreen
            // on API 26 and up.
            Lifecycle.State.CREATED -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) relaunchFullscreen()
            }
            else -> {
                // do nothing.
            }
        }

        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
    }

    override fun onResume() {
        super.onResume()
        // Each resume shows the close-fullscreen group only when PIP is enabled, and has the view
        // model check for an ended call.
        viewModel.setCloseFullscreenIconGroupVisible(ScreenUtils.isEnablePictureInPictureMode())
        viewModel.checkEndedCall()
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        // Leaving through home or recents enters PIP at 2:1 when PIP is enabled and the API level
        // allows it.
        if (ScreenUtils.isEnablePictureInPictureMode() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PlatformApi.enterPictureInPicture(this, pictureInPictureParamsBuilder.setAspectRatio(Rational(2, 1)).build())
        }
    }

    /**
     * Empty, so a back key that super.onKeyDown passes on ends here without finishing the
     * activity.
     */
    override fun onBackPressed() = Unit
    /**
     * RECEIVE (the ringing call RingService opens) shows the receive fragment; CALLER and CALLEE
     * (an accepted call) the connecting fragment. Any other type leaves the container unchanged.
     * The same fade is used for entering, exiting and popping.
     */
    fun showCallFragment(type: CallType?) {
        when (type) {
            CallType.RECEIVE -> {
                supportFragmentManager.beginTransaction().setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out).replace(R.id.container, receiveFragment).commit()
            }
            CallType.CALLER, CallType.CALLEE -> {
                supportFragmentManager.beginTransaction().setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out).replace(R.id.container, connectingFragment).commit()
            }
            else -> {
            }
        }
    }

    /**
     * binding Adapters
     */
    companion object {
        /**
         * These are the intent actions matched in onNewIntent; relaunchFullscreen sends
         * ACTION_CHANGE_TO_FULLSCREEN.
         */
        const val ACTION_CHANGE_TO_FULLSCREEN = "ACTION_CHANGE_TO_FULLSCREEN"
        const val ACTION_CLOSE = "ACTION_CLOSE"
        @JvmStatic
        @BindingAdapter("call_type")
        fun setCallStateByType(view: TextView, type: CallType?) = ConnectingBindingAdapters.setCallStateByType(view, type)

        @JvmStatic
        @BindingAdapter("profile_picture", "profile_is_parent_target", requireAll = true)
        fun setProfilePicture(view: ImageView, url: String?, isParentTarget: Boolean) = ConnectingBindingAdapters.setProfilePicture(view, url, isParentTarget)

        @JvmStatic
        @BindingAdapter("profile_name", "profile_name_title", requireAll = true)
        fun setProfileName(view: TextView, name: String?, nameTitle: String?) = ConnectingBindingAdapters.setProfileName(view, name, nameTitle)
    }

    /**
     * Always requests portrait, whatever orientation is passed in.
     */
    override fun setRequestedOrientation(requestedOrientation: Int) {
        // An IllegalStateException from the platform is dropped, leaving the orientation as it
        // was.
        try {
            super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        } catch (ignored: IllegalStateException){}
    }

    /**
     * Copies the original "data" extra so onCreate can rebuild the call model, and sets
     * ignoreLoginCheck to true; NEW_TASK and CLEAR_TOP are added to the launch.
     */
    fun relaunchFullscreen() {
        startActivity(Intent(this@ConnectingActivity, ConnectingActivity::class.java)
                .setAction(ACTION_CHANGE_TO_FULLSCREEN)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("data", intent.getStringExtra("data"))
                .putExtra("ignoreLoginCheck", true)
        )
    }
}
