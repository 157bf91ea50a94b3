/*
 * Requests the activity's Bluetooth permissions when run as a suspend block. It passes
 * PermissionUtil a prompt title and denial texts from string resources. The grant or denial is
 * then handed to the optional callbacks carried by the BluetoothPermissionRequesting event, which
 * is how callers learn the outcome.
 */
package com.dradalia.talsaro.body.temperature.record

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.util.PermissionUtil
import kotlinx.coroutines.CoroutineScope

internal class BodyTemperatureRecordActivityRequestBluetoothPermissionClosure(
    private val activity: BodyTemperatureRecordActivity,
    private val event: BluetoothPermissionRequesting,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, and nothing is returned; the outcome reaches the event only
     * through onGranted or onDenied.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The two parameters after the title are left at their defaults
        PermissionUtil.requestPermission(
            activity,
            activity.bluetoothPermissions,
            activity.getString(StringResourceIds.require_permission_location_for_ble_temperature),
            deniedMessage = activity.getString(StringResourceIds.denied_permission_location_for_ble_temperature_message),
            deniedCancel = activity.getString(StringResourceIds.denied_permission_location_for_ble_temperature_cancel),
            deniedSetting = activity.getString(StringResourceIds.denied_permission_location_for_ble_temperature_confirm),
            onGranted = { handleGranted(event) },
            onDenied = { handleDenied(event) },
        )
    }
}

/**
 * If the event has no onGranted callback, a grant does nothing.
 */
private fun handleGranted(event: BluetoothPermissionRequesting) {
    event.onGranted?.invoke()
}

/**
 * Likewise, a null onDenied makes a denial a no-op.
 */
private fun handleDenied(event: BluetoothPermissionRequesting) {
    event.onDenied?.invoke()
}
