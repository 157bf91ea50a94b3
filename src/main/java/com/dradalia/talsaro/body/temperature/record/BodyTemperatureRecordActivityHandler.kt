/*
 * Holds one function object whose kind number picks which callback it acts as: the value passed in
 * is cast to the type that kind expects, then the handler drives the activity's view model,
 * toasts, launchers and bluetooth status view. Kind 0 answers permission checks and requests, kind
 * 3 maps record states onto the status view, and kind 4 toggles the thermometer views. Kinds 1, 2
 * and 7 through the else branch react to activity results. The time-out path shares
 * bluetoothScanTimer and scanTimeOutTask with the activity, so the old timer is cancelled before a
 * new one replaces it.
 */
package com.dradalia.talsaro.body.temperature.record

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.lifecycle.lifecycleScope
import app.binding.setVisibleIf
import app.databinding.BodyTemperatureRecordBinding4
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.body.temperature.guide.BodyTemperatureRecordUserGuideActivity
import com.dradalia.talsaro.presentation.core.ActivityStableBase
import com.dradalia.talsaro.presentation.popup.ToastPopup
import com.dradalia.talsaro.util.PermissionUtil
import java.util.Timer
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import logging.LazyLogFacade

// Each kind is a separate callback registered by the activity
class BodyTemperatureRecordActivityHandler(
    val activity: BodyTemperatureRecordActivity, val kind: Int
) : (Any?) -> Unit {
    /**
     * The cast in each branch throws ClassCastException if a value of another type reaches that
     * kind, so each kind must be registered only where its type is delivered.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val permissionEvent: BluetoothPermissionEvent = value as BluetoothPermissionEvent
                when (val event = permissionEvent) {
                    is BluetoothPermissionChecking -> {
                        // Access counts as granted only when none of activity.bluetoothPermissions
                        // is denied; onGranted and onDenied are optional, and a null callback is
                        // simply skipped.
                        val deniedPermissions = PermissionUtil.getDeniedPermissions(activity, *activity.bluetoothPermissions)
                        if (deniedPermissions.isEmpty()) {
                            event.onGranted?.invoke()
                        } else {
                            event.onDenied?.invoke()
                        }
                    }
                    is BluetoothPermissionRequesting -> {
                        // The request runs as a coroutine in lifecycleScope, so it is cancelled
                        // when the activity's lifecycle ends.
                        activity.lifecycleScope.launch(
                            block = BodyTemperatureRecordActivityRequestBluetoothPermissionClosure(activity, event)
                        )
                    }
                }
            }
            1 -> {
                val result: ActivityResult = value as ActivityResult
                // Permission is rechecked for every result before the code is looked at, so a
                // cancelled result still refreshes that state.
                activity.viewModel.checkBluetoothPermission(true)
                // RESULT_OK shows the saved toast and refreshes with false; code 2 shows the
                // limited-input toast, reports the failure and refreshes with true; any other
                // code, such as RESULT_CANCELED, does nothing more.
                when (val resultCode = result.resultCode) {
                    Activity.RESULT_OK -> {
                        ToastPopup.showCustom(activity, StringResourceIds.saved, DrawableResourceIds.vic_toast_alert)
                        activity.viewModel.refresh(false)
                    }

                    2 -> {
                        ToastPopup.showCustom(
                            activity,
                            StringResourceIds.limited_body_temperature_input,
                            DrawableResourceIds.vic_toast_alert
                        )
                        activity.viewModel.onInputFailed()
                        activity.viewModel.refresh(true)
                    }
                }
            }
            2 -> {
                val result: ActivityResult = value as ActivityResult
                val resultCode = result.resultCode
                // This is the bluetooth-enable result: only RESULT_OK goes on to connect, and any
                // other code is logged and ends here.
                if (resultCode != Activity.RESULT_OK) {
                    LazyLogFacade.d(activity.TAG, BluetoothCancelledMessage())
                    return
                }
                activity.viewModel.connectBluetoothDevice()
            }
            3 -> {
                val state: RecordState = value as RecordState
                // Each record state selects exactly one status-view setter; the binding is cast to
                // BodyTemperatureRecordBinding4 each time.
                when (state) {
                    is Idle -> {
                        setDisconnectedState(activity, activity.binding as BodyTemperatureRecordBinding4)
                    }
                    is Dismissed -> {
                        setSearchingTimeOutState(activity, activity.binding as BodyTemperatureRecordBinding4)
                    }
                    is Reset -> {
                        setScanningState(activity, activity.binding as BodyTemperatureRecordBinding4)
                    }
                    is Connected -> {
                        setConnectedState(activity, activity.binding as BodyTemperatureRecordBinding4, state.nameToMark)
                    }
                }
            }
            4 -> {
                val recordEvent: RecordEvent = value as RecordEvent
                when (val state = recordEvent) {
                    is BleThermometerState -> {
                        // The guide text and status view follow support alone, but the connectable
                        // text needs both flags: supported true with showing false shows the guide
                        // and hides the connectable text.
                        activity.viewHolder.userGuideTextView.setVisibleIf(state.isSupportBleThermometer)
                        activity.viewHolder.connectableThermometerTextView.setVisibleIf(
                            state.isSupportBleThermometer && state.isShowingThermometerInfoTextView
                        )
                        (activity.binding as BodyTemperatureRecordBinding4).bluetoothStatusView.setVisibleIf(state.isSupportBleThermometer)
                        (activity.binding as BodyTemperatureRecordBinding4).bluetoothStatusView.setBluetoothDeviceNameVisible(state.isShowingThermometerInfoTextView)
                    }
                }
            }
            5 -> {
                val event: BluetoothPermissionResult = value as BluetoothPermissionResult
                // Only BluetoothPermissionIdle opens the user guide; other results are ignored,
                // and the guide's result comes back through userGuideLauncher.
                if (event is BluetoothPermissionIdle){
                    val intent = Intent(activity, BodyTemperatureRecordUserGuideActivity::class.java)
                    activity.userGuideLauncher.launch(intent)
                }
            }
            6 -> {
                // The value is declared nullable, but the !! below throws NullPointerException if
                // a null popup arrives.
                val popup: ActivityStableBase? = value as ActivityStableBase?
                ToastPopup.show(activity, popup!!)
            }
            7 -> {
                val result: ActivityResult = value as ActivityResult
                // After the guide closes with OK it is marked as shown before bluetooth permission
                // is requested; kind 8 below marks it shown without requesting.
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.viewModel.setUserGuideShown(true)
                    activity.viewModel.requestBluetoothPermission()
                }
            }
            8 -> {
                val result: ActivityResult = value as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.viewModel.setUserGuideShown(true)
                }
            }
            else -> {
                // Every kind above 8 lands here, with the same permission recheck as kind 1, but
                // only OK triggers checkChanged.
                val result: ActivityResult = value as ActivityResult

                activity.viewModel.checkBluetoothPermission(true)
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.viewModel.checkChanged()
                }
            }
        }
    }

    private fun setDisconnectedState(activity: BodyTemperatureRecordActivity, binding: BodyTemperatureRecordBinding4) {
        binding.bluetoothStatusView.onDisconnected()
    }

    // Restarts the scanning time-out timer
    private fun setSearchingTimeOutState(activity: BodyTemperatureRecordActivity, binding: BodyTemperatureRecordBinding4) {
        val bluetoothStatusView = binding.bluetoothStatusView
        // Both the old Timer and its task are cancelled first so no earlier time-out fires after
        // the restart.
        activity.bluetoothScanTimer?.cancel()
        activity.scanTimeOutTask?.cancel()
        bluetoothStatusView.showScanningTimeOut()
        bluetoothStatusView.onDisconnected()
        // A fresh Timer and task are built each time because a cancelled java.util.Timer or
        // TimerTask cannot be scheduled again.
        activity.bluetoothScanTimer = Timer()
        val timeOutTask = BodyTemperatureRecordActivityShowBluetoothScanningTimeOutClosure1x1(bluetoothStatusView)
        activity.scanTimeOutTask = timeOutTask
        // The time-out task fires once, 5 seconds (5000 ms) after this call.
        activity.bluetoothScanTimer?.schedule(timeOutTask, TimeUnit.SECONDS.toMillis(5L))
    }

    private fun setScanningState(activity: BodyTemperatureRecordActivity, binding: BodyTemperatureRecordBinding4) {
        // With every permission granted the search shows at once; otherwise it is requested and
        // the search shows only in the granted callback, so on denial the view stays as it was.
        val deniedPermissions = PermissionUtil.getDeniedPermissions(activity, *activity.bluetoothPermissions)
        if (deniedPermissions.isEmpty()) {
            binding.bluetoothStatusView.hideScanningTimeOut()
            binding.bluetoothStatusView.onSearching()
        } else {
            PermissionUtil.requestPermission(activity.activityResultRegistry, activity.bluetoothPermissions, {
                // Granted: the time-out is cleared and the status view shows the search.
                binding.bluetoothStatusView.hideScanningTimeOut()
                binding.bluetoothStatusView.onSearching()
            })
        }
    }

    private fun setConnectedState(activity: BodyTemperatureRecordActivity, binding: BodyTemperatureRecordBinding4, nameToMark: String?) {
        // The time-out notice is hidden first, then nameToMark, which may be null, is passed to
        // the status view.
        binding.bluetoothStatusView.hideScanningTimeOut()
        binding.bluetoothStatusView.onConnected(nameToMark)
    }
}
