/*
 * Turns observed values into actions on ConnectingActivity, and kind decides how each value is
 * read. Kind 0 expects a StableConstants event and, depending on its type, ends the call, shows or
 * closes progress, re-checks permission, updates the duration label or rebuilds the
 * picture-in-picture actions for the audio device. Kind 1 enters picture-in-picture with a 2:1
 * aspect ratio on Reset. Kind 2 reopens MainActivity and shows an error dialog. Kind 3 calls
 * pipNextAudio. Any other kind reads the value as a permission result. Each `as` cast throws
 * ClassCastException if the value does not match the kind.
 */
package com.dradalia.talsaro.datacall.call.connect

import android.content.Intent
import android.os.Build
import android.util.Rational
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.datacall.PlatformApi
import com.dradalia.talsaro.presentation.core.StableConstants
import com.dradalia.talsaro.presentation.main.screen.MainActivity
import com.dradalia.talsaro.presentation.popup.SimpleDialogBuilder
import app.config.AppConfig
import app.ui.event.Cancel
import com.dradalia.talsaro.presentation.community.post.write.ErrorState
import app.ui.event.LoadingProgress
import app.ui.event.Reset
import app.ui.event.Retry
import app.ui.event.Setting
import kotlinx.coroutines.launch

/**
 * Instances act as plain functions, so they can be passed wherever an (Any?) -> Unit callback is
 * expected, for example to FunctionObserverAdapter or to checkPermission.
 */
class ConnectingActivityHandler(val activity: ConnectingActivity, val kind: Int) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        when (kind) {
            0 -> {
                val event = data as StableConstants
                if (event is CallDisconnect) {
                    // endCall(true) is started in a coroutine on mainCoroutineScope instead of
                    // being called inline.
                    activity.mainCoroutineScope.launch {
                        activity.endCall(true)
                    }
                } else if (event is LoadingProgress) {
                    // A shown progress opens popup 3100 through queryPopup, and a hidden one is
                    // closed through closeProgress.
                    if (event.isShow)
                        activity.queryPopup(3100)
                    else
                        activity.closeProgress()
                } else if (event is ChangeCallMode) {
                    // the permission result is handled by the Boolean branch below
                    activity.checkPermission(ConnectingActivityHandler(activity, 4))
                } else if (event is CallDurationTimer) {
                    // The timer text is written in a coroutine on the activity's main scope.
                    activity.mainCoroutineScope.launch {
                        activity.binding.tvDuration.text = event.timer
                    }
                } else if (event is AudioDeviceSelected) {
                    // PictureInPictureParams exists only from API 26 (O), so older devices skip
                    // this update.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val audioDevice = event.audioDevice
                        val actions = activity.pipActionProvider.getRemoteActions(audioDevice)
                        // The shared builder keeps values it was given earlier, such as the aspect
                        // ratio, so only the action list changes here.
                        activity.setPictureInPictureParams(activity.pictureInPictureParamsBuilder.setActions(actions).build())
                    }
                } else if (event is AudioDeviceChanged) {
                    // AudioDeviceChanged is handled exactly like AudioDeviceSelected: the actions
                    // are rebuilt for the new device and applied again.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val audioDevice = event.audioDevice
                        val actions = activity.pipActionProvider.getRemoteActions(audioDevice)
                        activity.setPictureInPictureParams(activity.pictureInPictureParamsBuilder.setActions(actions).build())
                    }
                }
            }
            1 -> {
                val state = data as Setting
                // Only Reset acts here. Other Setting values are ignored, and so are all values
                // below API 26.
                if (state is Reset && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Width over height is 2:1, so a 400 px wide window is 200 px tall.
                    val rational = Rational(2, 1)
                    val pictureInPictureParams = activity.pictureInPictureParamsBuilder.setAspectRatio(rational).build()
                    PlatformApi.enterPictureInPicture(activity, pictureInPictureParams)
                }
            }
            2 -> {
                val action = data as ErrorState
                // Retry and Cancel both start MainActivity with the same app schema URI. They
                // differ only in the dialog text: the network error message for Retry and the
                // common error message for Cancel.
                if (action is Retry) {
                    val uri = AppConfig.instance.appSchemaUri("kinolink")
                    val intent = Intent(activity, MainActivity::class.java)
                    intent.data = uri
                    activity.startActivity(intent)

                    // The dialog is requested right after startActivity and uses this activity as
                    // its context.
                    SimpleDialogBuilder(activity)
                            .setContents(StringResourceIds.data_call_network_error_message)
                            .setConfirm(activity.getString(StringResourceIds.close))
                            .setCancelable(true)
                            .setCancelOnTouchOutside(true)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .show(null)
                } else if (action is Cancel) {
                    val uri = AppConfig.instance.appSchemaUri("kinolink")
                    val intent = Intent(activity, MainActivity::class.java)
                    intent.data = uri
                    activity.startActivity(intent)

                    SimpleDialogBuilder(activity)
                            .setContents(StringResourceIds.data_call_error_common)
                            .setConfirm(activity.getString(StringResourceIds.close))
                            .setCancelable(true)
                            .setCancelOnTouchOutside(true)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .show(null)
                }
            }
            3 -> {
                // Kind 3 ignores its argument.
                activity.viewModel.pipNextAudio()
            }
            else -> {
                // Every kind other than 0 to 3, including the 4 passed for the permission check,
                // expects a Boolean. True applies the current call type, and false does nothing.
                // If callModel is null, null is passed to setCallType.
                if (data as Boolean) {
                    activity.setCallType(activity.viewModel.callModel?.callType)
                }
            }
        }
    }
}
