/*
 * Turns each StableConstants event collected from a flow into an action on CallListChildActivity:
 * it updates views, opens or closes dialogs, starts ConnectingActivity, asks for permissions or
 * shows update-check popups. Events arrive through emit one at a time, and each branch works on
 * the activity, its binding or its viewModel. Several branches feed the viewModel again, for
 * example choosing one device calls onCallConnect, and a granted permission calls getUpdateCheck.
 */
package com.dradalia.talsaro.datacall.call.child

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.datacall.call.connect.ConnectingActivity
import com.dradalia.talsaro.presentation.core.FirebaseCustom
import com.dradalia.talsaro.presentation.core.StableConstants
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.util.PermissionUtil
import app.ui.event.CallConnect
import app.ui.event.CheckOverCall
import app.ui.event.DismissCallConnectEvent
import app.ui.event.DismissRepresentParentEvent
import app.ui.event.LoadingProgress
import app.ui.event.PermissionCheck
import app.ui.event.ShowUpdateCheckErrorPopup
import app.ui.event.ShowUpdateCheckPopup
import app.update.showUpdateCheckPopup
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Holds only the activity; every action goes through it.
 */
class CallListChildActivityUiEventCollectClosure2(
    val activity: CallListChildActivity
) : FlowCollector<StableConstants> {

    override suspend fun emit(value: StableConstants) {
        // Event types with no branch here fall to the empty else and are ignored.
        when (value) {
            is LoadingProgress -> activity.loadingProgress(value)
            is SelectClass -> {
                // The class name label is set before initChildList, so it shows the new selection
                // while the child list reloads.
                activity.binding.tvClassName.text = activity.viewModel.getClassSelectName()
                activity.viewModel.initChildList()
            }
            is ClassOpening -> activity.showClassFilterDialog(value)
            is CallListChildDefaultState -> activity.dismissClassDialog()
            is SelectChild -> {
                // A null device list and an empty one are handled alike: both open the no-install
                // dialog. For example, one device connects at once, and three devices open the
                // parent-choice dialog.
                when(val ds= value.devices?.let { if(it.isEmpty()) null else it }){
                    null -> activity.showNewAppNoInstallDialog(value)
                    else -> {
                        when (ds.size) {
                            1 -> activity.viewModel.onCallConnect(ds.first())
                            in 2..Integer.MAX_VALUE -> activity.showParentDialog(value)
                            else -> { }
                        }
                    }
                }
            }
            is DismissRepresentParentEvent -> activity.dismissRepresentParentDialog()
            is CallConnect -> {
                // The analytics event is reported before the connect dialog is shown.
                activity.report(FirebaseCustom("popup", "view", "kinolinkCall|calling"))
                activity.showCallConnectDialog(value)
            }
            is DismissCallConnectEvent -> activity.dismissCallConnectDialog()
            is MoveCallConnecting -> {
                // The call model goes along as JSON under "data", with ignoreLoginCheck set to
                // true; NEW_TASK and CLEAR_TOP control how the connecting screen is placed in the
                // task stack.
                activity.startActivity(
                    Intent(activity, ConnectingActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .putExtra("data", value.callModel.toJson())
                        .putExtra("ignoreLoginCheck", true)
                )
            }
            is PermissionCheck -> {
                value.apply {
                    // Runs in lifecycleScope, so the request is tied to the activity's lifecycle;
                    // only onGranted starts the update check for the event's device.
                    activity.lifecycleScope.launch {
                        PermissionUtil.requestPermission(activity, activity.permissionArray, activity.getString(StringResourceIds.require_permission_location_for_data_call), deniedMessage = activity.getString(StringResourceIds.denied_permission_location_for_data_call), deniedCancel = activity.getString(StringResourceIds.denied_permission_location_for_ble_temperature_cancel), deniedSetting = activity.getString(StringResourceIds.denied_permission_location_for_ble_temperature_confirm), onGranted = { device.let { activity.viewModel.getUpdateCheck(it) } })
                    }
                }
            }
            is CheckOverCall -> {
                // The dialog cannot be dismissed by back or outside touch, so the user must
                // choose; the cancel button opens the over-call notice's link.
                ConfirmDialogBuilder()
                    .with(activity)
                    .apply {
                    value.apply {
                        content(data.text)
                        // The qualified receiver points to this collector's activity, whatever the
                        // surrounding apply blocks expose.
                        cancel(data.btnLabel) { this@CallListChildActivityUiEventCollectClosure2.activity.startKbrowser(data.btnLink) }
                        confirm(StringResourceIds.confirm)
                        cancelable(false)
                        cancelOnTouchOutside(false)
                    }
                }.build().show()
            }
            is ShowUpdateCheckPopup -> {
                activity.apply {
                    // DeviceSelectedListener receives the activity and is handed to the
                    // update-check popup.
                    value.checkModel.showUpdateCheckPopup(activity, DeviceSelectedListener(activity))
                }
            }
            is ShowUpdateCheckErrorPopup -> ConfirmDialogBuilder().with(activity).cancelable(false).cancelOnTouchOutside(false).content(value.errorMsg).onConfirmed { activity.finishAffinity() }.build().show()
            else -> { }
        }
    }

}
