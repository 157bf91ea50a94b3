/*
 * Dispatches on the branch index fixed at construction, and each branch casts target and payload
 * to its own type. Branch 0 takes an ActivityResult for a MyInfoFragment. Branch 1 takes a Boolean
 * for the reset-password binding. Any other branch logs a popup analytics event. A target or
 * payload that does not match its branch throws ClassCastException when invoked.
 */
package com.dradalia.talsaro.myinfo

import analytics.GoogleAnalyticsTracker
import androidx.activity.result.ActivityResult
import app.databinding.MyInfoResetPasswordBinding

class MyInfoCallback2(
    private val target: Any,
    private val branch: Int
) : (Any?) -> Unit {
    override fun invoke(payload: Any?) {
        when (branch) {
            0 -> {
                val result = payload as ActivityResult
                // Passes result code 201 on to the hosting activity and closes it
                if (result.resultCode == 201) {
                    val fragment = target as MyInfoFragment
                    fragment.requireActivity().setResult(201)
                    fragment.requireActivity().finish()
                }
            }

            1 -> {
                val selected = payload as Boolean
                val binding = target as MyInfoResetPasswordBinding
                // Clears the confirmation field while the new password is invalid
                if (!binding.edtNewPassword.isValid && !selected) {
                    binding.edtNewPassword2.setText("")
                    binding.edtNewPassword2.setDefaultOption()
                }
            }

            else -> {
                // The cast result is unused, but a non-Boolean payload still throws here.
                payload as Boolean
                val dataUri = target as String
                // Only the exact string "passwordSetting|block" logs "click". Every other data URI
                // logs "cancel".
                val action = if (dataUri == "passwordSetting|block") {
                    "click"
                } else {
                    "cancel"
                }
                // The event category is always "popup", and the data URI is sent as the label.
                GoogleAnalyticsTracker.trackEvent(
                    "popup",
                    action,
                    dataUri
                )
            }
        }
    }
}
