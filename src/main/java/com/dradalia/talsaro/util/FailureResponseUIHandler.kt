/*
 * Turns a failure reason string into a localized message and shows it in a dialog with only a
 * confirm button, suspending until the dialog closes.
 */
package com.dradalia.talsaro.util

import android.app.Activity
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder

class FailureResponseUIHandler(private val activity: Activity) {
    suspend fun showCenterErrorDialog(reason: String): Boolean {
        // Only the six listed reasons get their own text; any other value falls back to the
        // generic request-failure message.
        val message = when (reason) {
            "invalid_unique_key" -> StringResourceIds.invalid_unique_key
            "duplicated_unique_key" -> StringResourceIds.duplicated_unique_key
            "blank_unique_key" -> StringResourceIds.blank_unique_key
            "not_allowed_attendance" -> StringResourceIds.not_allowed_attendance
            "duplicate_center" -> StringResourceIds.duplicate_center
            "center_used_electronic_attendance" -> StringResourceIds.center_used_electronic_attendance
            else -> StringResourceIds.error_request_fail
        }
        // Gives true only when the dialog closes through the user's confirm action.
        return ConfirmDialogBuilder()
            .with(activity)
            .content(message)
            .confirm(StringResourceIds.confirm)
            .build()
            .suspendShow() == ConfirmDialog.ACTION.USER_CONFIRM
    }
}
