/*
 * Implements suspend (CoroutineScope) -> Unit so it can run as a coroutine body. invoke passes the
 * activity, its requiredPermissions and four string resources (one rationale, one message and two
 * button labels for the denied dialog) to PermissionUtil.requestPermission.
 */
package com.dradalia.talsaro.body.temperature.detail

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.util.PermissionUtil
import kotlinx.coroutines.CoroutineScope

/**
 * Asks for the permissions needed for the BLE thermometer and reports the result to the event's callbacks.
 */
internal class BodyTemperatureDetailRecordActivityRequestBluetoothPermissionClosure(
    private val activity: BodyTemperatureDetailRecordActivity,
    private val event: BluetoothPermissionRequesting,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // onGranted and onDenied are nullable on the event, so a missing one is skipped. The view
        // model's requestBluetoothPermission fills them in to turn Bluetooth on or to show the
        // denied-permission toast.
        PermissionUtil.requestPermission(
            activity,
            activity.requiredPermissions,
            activity.getString(StringResourceIds.require_permission_location_for_ble_temperature),
            deniedMessage = activity.getString(StringResourceIds.denied_permission_location_for_ble_temperature_message),
            deniedCancel = activity.getString(StringResourceIds.denied_permission_location_for_ble_temperature_cancel),
            deniedSetting = activity.getString(StringResourceIds.denied_permission_location_for_ble_temperature_confirm),
            onGranted = {
                event.onGranted?.invoke()
            },
            onDenied = {
                event.onDenied?.invoke()
            }
        )
    }
}
