/*
 * Turns each UI event collected for the teacher call list screen into a dialog, a navigation, a
 * permission request or a view-model call on the activity. The events chain into a call flow: a
 * granted permission starts an update check, and the update popup's callback asks for an available
 * call. A teacher selection either connects directly or opens a chooser, and a connect event shows
 * the dialog that leads toward the connecting screen. The collector keeps no state of its own;
 * everything it reads or changes belongs to the activity and its view model.
 */
package com.dradalia.talsaro.datacall.call.teacher

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.binding.setVisibleIf
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.datacall.call.connect.ConnectingActivity
import com.dradalia.talsaro.presentation.core.FirebaseCustom
import com.dradalia.talsaro.presentation.core.FirebaseReport
import com.dradalia.talsaro.presentation.core.StableConstants
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.presentation.report.ReportWriteActivity
import com.dradalia.talsaro.util.PermissionUtil
import app.ui.event.CallConnect
import app.ui.event.CheckOverCall
import app.ui.event.DismissCallConnectEvent
import app.ui.event.DismissRepresentParentEvent
import app.ui.event.LoadingProgress
import app.ui.event.MoveCallConnecting
import app.ui.event.PermissionCheck
import app.ui.event.ShowUpdateCheckErrorPopup
import app.ui.event.ShowUpdateCheckPopup
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.update.showUpdateCheckPopup

public class CallListTeacherActivityUiEventCollectClosure2(
    val activity: CallListTeacherActivity,
) : FlowCollector<StableConstants> {

    /**
     * The when is a statement with no else, so a value that matches no branch is ignored.
     */
    override suspend fun emit(value: StableConstants) {
        when (value) {
            is LoadingProgress -> {
                activity.loadingProgress(value)
            }
            is SelectTeacher -> {
                val devices = value.devices
                // With no devices to call, the no-install dialog is shown instead.
                if (devices.isNullOrEmpty()) {
                    activity.showNewAppNoInstallDialog()
                } else when {
                    // A single device connects at once with no chooser: a list of size 1 sends
                    // devices[0] and the event's emergency flag.
                    devices.size == 1 -> {
                        activity.viewModel.onCallConnect(devices[0], value.isEmergency)
                    }
                    // Several devices open the chooser, which receives the whole event, including
                    // its emergency flag.
                    devices.size > 1 -> {
                        activity.showTeacherDialog(value)
                    }
                }
            }
            is DismissRepresentParentEvent -> {
                activity.dismissRepresentParentDialog()
            }
            is CallConnect -> {
                activity.report(FirebaseCustom("popup", "view", "kinolinkCall|calling"))
                activity.showCallConnectDialog(value)
            }
            is DismissCallConnectEvent -> {
                activity.dismissCallConnectDialog()
            }
            is MoveCallConnecting -> {
                // Opens the connecting screen with the call model as JSON under "data". CLEAR_TOP
                // closes any activities above an existing ConnectingActivity in the task.
                activity.startActivity(
                    Intent(activity, ConnectingActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .putExtra("data", value.callModel.toJson())
                        .putExtra("ignoreLoginCheck", true)
                )
            }
            is CallListTeacherRefreshEvent -> {
                activity.report(FirebaseReport("popup", "view", "kinolinkCall|emergency"))
                activity.showEmergencyCallDialog()
            }
            is CallListTeacherErrorEvent -> {
                activity.dismissEmergencyCallDialog()
            }
            is UiUpdateEmergencyTime -> {
                // Shown unless consultation is available and configured
                activity.binding.layoutConsultationTime.setVisibleIf(!(value.data.available && !value.data.isNotSetting()))
                activity.updateConsultationUi(value.data)
            }
            is CallListTeacherLoadingEvent -> {
                // Hides the layout whatever consultation data was last shown.
                activity.binding.layoutConsultationTime.visibility = View.GONE
            }
            is PermissionCheck -> {
                // Because it runs in lifecycleScope, the request is cancelled if the activity is
                // destroyed first.
                activity.lifecycleScope.launch {
                    // The view model's update check runs only in onGranted, using the event's
                    // device and emergency flag.
                    PermissionUtil.requestPermission(
                        activity,
                        activity.permissionArray,
                        activity.getString(StringResourceIds.require_permission_location_for_data_call),
                        deniedMessage = activity.getString(StringResourceIds.denied_permission_location_for_data_call),
                        deniedCancel = activity.getString(StringResourceIds.denied_permission_location_for_ble_temperature_cancel),
                        deniedSetting = activity.getString(StringResourceIds.denied_permission_location_for_ble_temperature_confirm),
                        onGranted = {
                            activity.viewModel.getUpdateCheck(value.device, value.isEmergency)
                        }
                    )
                }
            }
            is CheckOverCall -> {
                // The dialog can't be dismissed by back or an outside touch. Its cancel button
                // shows the event's label and passes the event's link to startKbrowser; no action
                // is attached to confirm.
                ConfirmDialogBuilder()
                    .with(activity)
                    .content(value.data.text)
                    .cancel(value.data.btnLabel) {
                        activity.startKbrowser(value.data.btnLink)
                    }
                    .confirm(StringResourceIds.confirm)
                    .cancelable(false)
                    .cancelOnTouchOutside(false)
                    .build()
                    .show()
            }
            is CallListTeacherNavigateEvent -> {
                activity.startActivity(Intent(activity, ReportWriteActivity::class.java))
            }
            is ShowUpdateCheckPopup -> {
                // The callback's emergency flag may be null; isEmergency == true turns null into
                // false.
                value.checkModel.showUpdateCheckPopup(activity) { device, isEmergency ->
                    activity.viewModel.getAvailableCall(device, isEmergency == true)
                }
            }
            is ShowUpdateCheckErrorPopup -> {
                // This error popup offers no way to stay: confirming calls finishAffinity, which
                // closes this activity and any below it in the task with the same affinity.
                ConfirmDialogBuilder()
                    .with(activity)
                    .cancelable(false)
                    .cancelOnTouchOutside(false)
                    .content(value.errorMsg)
                    .onConfirmed {
                        activity.finishAffinity()
                    }
                    .build()
                    .show()
            }
        }
    }
}
