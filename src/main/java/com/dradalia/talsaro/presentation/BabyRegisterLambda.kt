/*
 * Maps a failed API response to an error dialog for the baby registration screen, and returns
 * whether it was handled. The constructor's kind picks the branch: 0 is the invitation-accept
 * failure, and any other value reads the HTTP code of the failure.
 */
package com.dradalia.talsaro.presentation

import com.talsaro.data.network.retrofit.ApiFailure
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.popup.ConfirmDialog

class BabyRegisterLambda(
    private val activity: BabyRegisterActivity, private val kind: Int
) : (Any?) -> Boolean {

    override fun invoke(resp: Any?): Boolean {
        when (kind) {
            // A failed invitation accept (parent change) shows its error dialog and counts as handled.
            0 -> {
                resp as ApiFailure
                ConfirmDialog.show(activity, activity.getString(R.string.error_failed_accept_invitation))
                return true
            }
            else -> {

                // Both branches cast resp to ApiFailure, so any other response type throws
                // ClassCastException instead of returning.
                val e = resp as ApiFailure
                // 409 and 400 each get their own dialog and return true. Any other code, such as
                // 500, returns false so that the caller deals with it.
                when (e.code) {
                    409 -> {
                        ConfirmDialog.show(activity, R.string.join_duplicating_child_name)
                        return true
                    }
                    400 -> {
                        ConfirmDialog.show(activity, R.string.same_class_already_register_msg)
                        return true
                    }
                    else -> return false
                }
            }
        }
    }
}
