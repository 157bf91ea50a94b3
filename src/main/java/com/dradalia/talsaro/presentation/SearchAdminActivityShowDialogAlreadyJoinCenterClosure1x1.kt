/*
 * Coroutine body that asks for the CALL_PHONE permission through PermissionUtil, passing string
 * resources for the rationale, the denied message and the settings button. The given intent is
 * started only from the onGranted callback.
 */
package com.dradalia.talsaro.presentation

import android.content.ActivityNotFoundException
import android.content.Intent
import com.dradalia.talsaro.R
import com.dradalia.talsaro.util.PermissionUtil
import kotlinx.coroutines.CoroutineScope

class SearchAdminActivityShowDialogAlreadyJoinCenterClosure1x1(
    private val activity: SearchAdminActivity,
    private val intent: Intent
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val message = activity.getString(R.string.require_permission_location_for_data_call)
        val deniedMessage = activity.getString(R.string.need_permission_call_phone)
        val settingButtonText = activity.getString(R.string.check_problem_btn_appinfo_talsaro)
        PermissionUtil.requestPermission(
            activity,
            arrayOf("android.permission.CALL_PHONE"),
            message,
            deniedMessage = deniedMessage,
            deniedSetting = settingButtonText,
            onGranted = {
                // Start the call screen once the permission is granted
                try {
                    // Starting the intent can fail when no installed app handles it.
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // A missing handler is caught here and reported with a toast instead of
                    // letting the exception end the activity.
                    activity.showToast(R.string.no_app_to_be_processed, 3)
                }
            }
        )
    }
}
