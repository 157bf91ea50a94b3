package com.dradalia.talsaro.body.temperature.detail

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.util.PermissionUtil
import kotlinx.coroutines.CoroutineScope

/**
 * Asks for the permissions needed for the BLE thermometer and reports the result to the event's callbacks.
 */
internal class BodyTemperatureDetailRecordActivityRequestBluetoothPermissionClosure(
    private val activity: BodyTemperatureDetailRecordActivity,
    private val event: RequestBluetoothPermission,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Both callbacks are optional on the event, so a null one means that outcome is silently
     * ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Title, message and button labels are all fixed to the location-for-BLE strings, whatever
        // permissions requiredPermissions holds.
        PermissionUtil.requestPermission(
            activity = activity,
            permissions = activity.requiredPermissions,
            title = activity.getString(StringResourceIds.require_permission_location_for_ble_temperature),
            msg = activity.getString(StringResourceIds.denied_permission_location_for_ble_temperature_message),
            cancel = activity.getString(StringResourceIds.denied_permission_location_for_ble_temperature_cancel),
            confirm = activity.getString(StringResourceIds.denied_permission_location_for_ble_temperature_confirm),
            isGranted = {
                event.onGranted?.invoke()
            },
            activityResultRegistry = {
                event.onDenied?.invoke()
            }
        )
    }
}
