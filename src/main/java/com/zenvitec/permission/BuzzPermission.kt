package com.zenvitec.permission

import android.Manifest
import android.content.Context

import com.zenvitec.lib.rxbus.RxBus
import com.zenvitec.permission.internal.PermissionActivity
import com.zenvitec.permission.internal.PermissionForwardSettingsActivity
import com.zenvitec.permission.internal.PermissionMapper
import com.zenvitec.permission.internal.data.model.Permission
import com.zenvitec.permission.internal.eventbus.PermissionCompleteEvent

import io.reactivex.Single

/**
 * A class responsible for handling permission requests.
 */
class BuzzPermission {

    private val permissionMapper = PermissionMapper()

    /**
     * Requests the notification permission if it is needed.
     *
     * This function checks if the notification permission is already granted. If it is not,
     * it starts the PermissionActivity to request the permission from the user. The result
     * of the permission request is then returned as a Single<GrantStatus>.
     *
     *
     * @param context The context to be used for starting the PermissionActivity.
     * @return A Single<GrantStatus> representing the result of the permission request.
     * It emits the grant status of the first permission result.
     */
    fun requestNotificationPermissionIfNeeded(context: Context): Single<GrantStatus> {
        // Only one permission is handled, so the list has a single element.
        val notificationPermission = Manifest.permission.POST_NOTIFICATIONS
        val permissions = listOf(notificationPermission)
        val permissionDataModels = permissionMapper.map(permissions)

        val needToRequestPermissions: MutableList<Permission> = mutableListOf()
        val permissions_: MutableList<PermissionResult> = mutableListOf()
        // Already granted permissions are reported GRANTED without showing any UI.
        permissionDataModels.forEach { permission ->
            if (permission.isNeedToRequestPermission(context)) {
                needToRequestPermissions += permission
            } else {
                permissions_ += PermissionResult(
                    permission = permission.manifestPermission,
                    grantStatus = GrantStatus.GRANTED,
                )
            }
        }

        // No activity is started when nothing needs requesting.
        val single: Single<List<PermissionResult>> = if (needToRequestPermissions.isEmpty()) {
            Single.just(permissions_)
        } else {
            val requestPermissions = needToRequestPermissions.map { it.manifestPermission }.toTypedArray()

            // The activity starts before subscribing to RxBus; this runs eagerly at call time, not
            // on subscription.
            context.startActivity(PermissionActivity.getIntent(context, requestPermissions))

            // Waits for the first PermissionCompleteEvent; requested results come first, then the
            // already granted ones.
            RxBus
                .register(PermissionCompleteEvent::class.java)
                .map { event -> event.permissionResultList + permissions_ }
                .firstOrError()
        }

        // Takes the first result, which is the notification permission since only one was
        // requested.
        return single
            .flatMap { Single.just(it.first()) }
            .flatMap { Single.just(it.grantStatus) }
    }

    /**
     * Starts the system settings for notification permissions.
     *
     * This function checks if the notification permission is required. If it is,
     * it starts the [PermissionForwardSettingsActivity] to redirect the user to the system settings
     * for granting the notification permission. If the permission is already granted,
     * it immediately returns a [Single] with the grant status of the notification permission.
     *
     * @param context The context from which the activity is started.
     * @return A [Single] that emits [GrantStatus] as the result of the permission request.
     */
    fun startSettingsActivityForNotification(context: Context): Single<GrantStatus> {
        val notificationPermission = Manifest.permission.POST_NOTIFICATIONS
        // The same check as in the request path decides whether settings are opened.
        val permission = permissionMapper.map(notificationPermission)

        val single: Single<PermissionResult> =
            if (!permission.isNeedToRequestPermission(context)) {
                Single.just(
                    PermissionResult(
                        permission = notificationPermission,
                        grantStatus = GrantStatus.GRANTED,
                    ),
                )
            } else {
                // Starts eagerly when this method is called, even if the Single is never
                // subscribed.
                context.startActivity(PermissionForwardSettingsActivity.getIntent(context, notificationPermission))

                RxBus
                    .register(PermissionCompleteEvent::class.java)
                    .map { event -> event.permissionResultList.first() }
                    .firstOrError()
            }

        return single.flatMap { Single.just(it.grantStatus) }
    }
}
