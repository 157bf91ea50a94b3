/*
 * A single function object whose constructor id picks which kind of value it expects, such as
 * permission events, activity results, list updates, layout spacing, Bluetooth status, screen
 * state or settings. It casts the value to that kind and then updates views of
 * BodyTemperatureDetailRecordActivity or calls its viewModel. Its (Any?) -> Unit shape matches
 * what ObserverAdapter wraps, so one instance per id can serve as an observer.
 */
package com.dradalia.talsaro.body.temperature.detail

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import app.binding.setVisibleIf
import com.talsaro.platform.media.LogMessageFunction
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.ActivityStableBase
import com.dradalia.talsaro.presentation.popup.ToastPopup
import com.dradalia.talsaro.util.PermissionUtil
import java.util.Timer
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import logging.LazyLogFacade
import util.DisplayUtils

// id selects which of the activity's callbacks this instance serves
internal class DetailEventHandler(
    private val activity: BodyTemperatureDetailRecordActivity,
    private val id: Int
) : (Any?) -> Unit {

    /**
     * Every branch casts without checking, so a value of the wrong type for this id throws
     * ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (id) {
            // Checking looks up the currently denied permissions, and an empty list means all are
            // granted. A null callback simply means nothing runs for that outcome. Requesting
            // launches its closure in lifecycleScope, so the coroutine is cancelled when the
            // activity's lifecycle ends.
            0 -> when (val event = value as BluetoothPermissionAction) {
                is BluetoothPermissionChecking -> if (PermissionUtil.getDeniedPermissions(
                        activity,
                        *activity.requiredPermissions
                    ).isEmpty()
                ) {
                    event.onGranted?.invoke()
                } else {
                    event.onDenied?.invoke()
                }

                is BluetoothPermissionRequesting -> activity.lifecycleScope.launch(
                    block = BodyTemperatureDetailRecordActivityRequestBluetoothPermissionClosure(activity, event)
                )
            }

            1 -> {
                // The nullable cast accepts null, but the !! on the next line then throws
                // NullPointerException.
                val event = value as ActivityStableBase?
                ToastPopup.show(activity, event!!)
            }

            2 -> {
                val result = value as ActivityResult
                // The Bluetooth permission is rechecked before the result code is looked at, so
                // even a cancelled result triggers the recheck.
                activity.viewModel.checkBluetoothPermission(true)

                // Codes 2 and 3 are raw numbers and do not collide with RESULT_OK (-1) or
                // RESULT_CANCELED (0). For example, a cancelled result (0) falls to the empty else
                // branch, and only the recheck above happens. RESULT_OK refreshes with false,
                // while codes 2 and 3 refresh with true.
                when (result.resultCode) {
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
                        activity.viewModel.refresh(true)
                    }

                    3 -> activity.viewModel.refresh(true)
                    else -> {
                    }
                }
            }

            3 -> {
                val result = value as ActivityResult
                when {
                    // Only RESULT_OK goes on to connect the device, and any other code is only
                    // logged.
                    result.resultCode == Activity.RESULT_OK -> activity.viewModel.connectBluetoothDevice()
                    else -> LazyLogFacade.d(activity.TAG, LogMessageFunction(23))
                }
            }

            4 -> when (val event = value as ListAction) {
                is DispatchUpdates -> {
                    // The as? cast skips dispatching when the list has no RecordAdapter, but the
                    // refresh indicator is cleared either way. dispatchUpdatesTo is resolved with
                    // the activity as an implicit receiver.
                    with(activity.binding.bodyTemperatureDetailRecordRecyclerView.adapter as? RecordAdapter) {
                        if (this != null) {
                            val adapter = this
                            with(activity) { adapter.dispatchUpdatesTo(event) }
                        }
                    }
                    activity.binding.refreshLayout.isRefreshing = false
                }
            }

            5 -> when (val event = value as SpaceItem) {
                is BottomSpace -> with(activity.binding) {
                    // Bottom padding exists only when a BLE thermometer is supported, and is
                    // otherwise 0.
                    bodyTemperatureDetailRecordRecyclerView
                        .setPadding(0, 0, 0, if (event.isSupportBleThermometer) event.padding else 0)

                    val defaultMargin = DisplayUtils.convertDpToPx(
                        insertFloatingActionButton.context,
                        8.0
                    )

                    // The then-branch is the whole elvis expression. If the thermometer is
                    // supported, a nonzero event.margin is used and 0 falls back to 74dp. If it is
                    // unsupported, the margin is 8dp. The right margin is always 8dp.
                    val margin =
                        if (event.isSupportBleThermometer) event.margin.takeIf { it != 0 }
                            ?: DisplayUtils.convertDpToPx(
                                insertFloatingActionButton.context,
                                74.0
                            ) else defaultMargin

                    // Reassigning layoutParams makes the button request a new layout with the
                    // changed margins.
                    insertFloatingActionButton.layoutParams =
                        (insertFloatingActionButton.layoutParams as? CoordinatorLayout.LayoutParams)?.apply {
                            setMargins(0, 0, defaultMargin, margin)
                        }
                }
            }

            6 -> when (val event = value as BluetoothStatus) {
                is Searching -> if (PermissionUtil.getDeniedPermissions(
                        activity,
                        *activity.requiredPermissions
                    ).isEmpty()
                ) {
                    with(activity.binding.bluetoothStatusView) {
                        hideScanningTimeOut()
                        onSearching()
                    }
                } else {
                    PermissionUtil.requestPermission(
                        activity.activityResultRegistry,
                        activity.requiredPermissions,
                        {
                            with(activity.binding.bluetoothStatusView) {
                                hideScanningTimeOut()
                                onSearching()
                            }
                        }
                    )
                }

                is Connected -> with(activity.binding.bluetoothStatusView) {
                    // A found device also clears any timeout notice before its name is marked.
                    hideScanningTimeOut()
                    onConnected(event.nameToMark)
                }

                is Disconnected -> activity.binding.bluetoothStatusView.onDisconnected()

                is NotSupported -> with(activity.binding.bluetoothStatusView) {
                    // Any earlier timer and task are cancelled first, so repeated NotSupported
                    // events do not stack scheduled tasks.
                    activity.scanTimer?.cancel()
                    activity.scanTimeOutTask?.cancel()
                    showScanningTimeOut()
                    onDisconnected()

                    activity.scanTimer = Timer()
                    val timeOutTask = BodyTemperatureDetailRecordActivityShowBluetoothScanningTimeOutClosure1x1(this)
                    activity.scanTimeOutTask = timeOutTask
                    // The closure runs on the Timer's own background thread after
                    // TimeUnit.SECONDS.toMillis(5), which is 5000 ms.
                    activity.scanTimer?.schedule(timeOutTask, TimeUnit.SECONDS.toMillis(5))
                }
            }

            7 -> when (value as ScreenState) {
                is TitleState -> activity.binding.run {
                    // The title state sets the record title and hides both the insert button and
                    // the Bluetooth status view.
                    activity.supportActionBar?.title =
                        activity.getString(StringResourceIds.body_temperature_record)
                    insertFloatingActionButton.visibility = View.GONE
                    bluetoothStatusView.visibility = View.GONE
                }
            }

            else -> when (val event = value as SettingState) {
                is CountrySetting ->
                    activity.binding.bluetoothStatusView.setVisibleIf(event.isSupportBleThermometer)
            }
        }
    }
}
