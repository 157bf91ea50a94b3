/*
 * Turns each UI event from the recent history view model into an action on
 * RecentHistoryListActivity, such as showing or dismissing a dialog, starting another activity or
 * requesting permissions. The collector holds no state of its own beyond the activity and view
 * model it is given. Some events call back into the view model, either right away (SelectTeacher)
 * or after permission is granted (PermissionCheck).
 */
package com.dradalia.talsaro.datacall.recenthistory

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.datacall.call.connect.ConnectingActivity
import com.dradalia.talsaro.presentation.core.FirebaseCustom
import com.dradalia.talsaro.presentation.core.StableConstants
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.presentation.report.ReportWriteActivity
import com.dradalia.talsaro.util.PermissionUtil
import app.ui.event.CheckOverCall
import app.ui.event.ShowUpdateCheckPopup
import app.ui.event.ShowUpdateCheckErrorPopup
import app.update.showUpdateCheckPopup
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Collects the view model's UI events and reacts to them in [RecentHistoryListActivity].
 */
class RecentHistoryListActivityUiEventCollectClosure2x1(
    val activity: RecentHistoryListActivity,
    val viewModel: RecentHistoryViewModel,
) : FlowCollector<StableConstants> {
    override suspend fun emit(value: StableConstants) {
        // The type checks run in order and only the first match is handled. An event of any other
        // type is ignored.
        if (value is LoadingProgress) {
            activity.loadingProgress(value)
        } else if (value is CallConnect) {
            activity.report(FirebaseCustom("popup", "view", "kinolinkCall|calling"))

            activity.showCallConnectDialog(value)
        } else if (value is RecentHistoryErrorEvent) {
            activity.dismissCallConnectDialog()
        } else if (value is MoveCallConnecting) {
            // CLEAR_TOP with NEW_TASK brings an existing ConnectingActivity to the front and
            // removes the activities above it. The call model goes across as JSON under "data".
            activity.startActivity(
                Intent(activity, ConnectingActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .putExtra("data", value.callModel.toJson())
                    .putExtra("ignoreLoginCheck", true)
            )
        } else if (value is RecentHistoryLoadingEvent) {
            activity.showEmergencyCallDialog()
        } else if (value is RecentHistoryBackPressedEvent) {
            activity.dismissEmergencyCallDialog()
        } else if (value is PermissionCheck) {
            // The permission request runs in a coroutine tied to the activity's lifecycle, so emit
            // returns before the user answers. The request is dropped if the activity is
            // destroyed.
            activity.lifecycleScope.launch {
                val permissionArray = activity.permissionArray

                // The update check for the device runs only from onGranted, so a denied permission
                // never reaches the view model. This path uses activity.viewModel rather than the
                // collector's own viewModel.
                PermissionUtil.requestPermission(
                    activity,
                    permissionArray,
                    activity.getString(StringResourceIds.require_permission_location_for_data_call),
                    deniedMessage = activity.getString(StringResourceIds.denied_permission_location_for_data_call),
                    deniedCancel = activity.getString(StringResourceIds.denied_permission_location_for_ble_temperature_cancel),
                    deniedSetting = activity.getString(StringResourceIds.denied_permission_location_for_ble_temperature_confirm),
                    onGranted = { activity.viewModel.getUpdateCheck(value.device, value.isEmergency) },
                )
            }
        } else if (value is SelectTeacher) {
            // A null or empty device list shows the no-install dialog and starts no call. For
            // example, one device connects directly, while three devices open the teacher picker.
            if (value.devices != null && !value.devices.isEmpty()) {
                if (value.devices.size == 1) { // 1명
                    viewModel.onCallConnect(
                        value.devices[0],
                        value.isEmergency
                    )
                } else if (value.devices.size > 1) { // 담임선생님이 2명 이상
                    activity.showTeacherDialog(value)
                }
            } else {
                activity.showNewAppNoInstallDialog()
            }
        } else if (value is RecentHistoryEmptyEvent) {
            activity.dismissRepresentParentDialog()
        } else if (value is CheckOverCall) {
            // The dialog can't be dismissed by back or an outside touch, so the user must press
            // one of its buttons. The cancel label comes from the event data.
            ConfirmDialogBuilder().with(activity)
                .content(value.data.text)
                .cancel(value.data.btnLabel, ConfirmCancelListener(activity, value, 1))
                .confirm(StringResourceIds.confirm)
                .cancelable(false)
                .cancelOnTouchOutside(false)
                .build().show()
        } else if (value is RecentHistoryUpdateEvent) {
            activity.startActivity(Intent(activity, ReportWriteActivity::class.java))
        } else if (value is ShowUpdateCheckPopup) {
            // The popup is handed an AvailableCallInvoker bound to this activity.
            value.checkModel.showUpdateCheckPopup(activity, AvailableCallInvoker(activity))
        } else if (value is ShowUpdateCheckErrorPopup) {
            // The error popup is also non-cancelable and only offers a confirm action.
            ConfirmDialogBuilder().with(activity)
                .cancelable(false)
                .cancelOnTouchOutside(false)
                .content(value.errorMsg)
                .onConfirmed(ErrorConfirmListener(activity, 2))
                .build().show()
        }
    }
}
