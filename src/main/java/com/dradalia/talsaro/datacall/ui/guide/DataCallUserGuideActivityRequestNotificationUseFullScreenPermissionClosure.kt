/*
 * Implements a suspend function of a CoroutineScope that asks for the USE_FULL_SCREEN_INTENT
 * permission, using a string resource for the prompt and the cancel label. The scope argument is
 * not used. Each outcome passes a different follow-up closure object, built for the same activity,
 * to activity.delayOnLifecycle.
 */
package com.dradalia.talsaro.datacall.ui.guide

import android.Manifest
import com.talsaro.common.ext.delayOnLifecycle
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.util.PermissionUtil
import kotlinx.coroutines.CoroutineScope

// Requests the full-screen intent permission; each result callback schedules its next step after 150 ms.
internal class DataCallUserGuideActivityRequestNotificationUseFullScreenPermissionClosure(
        private val activity: DataCallUserGuideActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // onGranted and onDenied lead to separate closures, so the guide can continue in a
        // different way for each result.
        PermissionUtil.requestPermission(
                activity,
                arrayOf(Manifest.permission.USE_FULL_SCREEN_INTENT),
                activity.getString(StringResourceIds.kinolink_permission_use_full_screen),
                activity.getString(StringResourceIds.cancel),
                onGranted = {
                    activity.delayOnLifecycle(
                            150L,
                            block = DataCallUserGuideActivityRequestNotificationUseFullScreenPermissionClosure1x1x1(activity),
                    )
                },
                onDenied = {
                    activity.delayOnLifecycle(
                            150L,
                            block = DataCallUserGuideActivityRequestNotificationUseFullScreenPermissionClosure1x2x1(activity),
                    )
                },
        )
    }
}
