/*
 * Turns the outcome of a child-deletion flow into UI reactions on the owning DeleteChildActivity,
 * as a function object whose branch is fixed by kind when it is built. The error branch reads the
 * HTTP error body as a JSON map, builds popup text from its "error" reason, shows a confirm dialog
 * and reports an analytics popup view. The success and failure branches show a toast, set result
 * code 401 or 402 and finish the activity. Kinds 0 and other return a Boolean, while kind 1
 * returns Unit.
 */
package com.dradalia.talsaro.presentation

import android.text.SpannableStringBuilder
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.network.retrofit.HttpErrorResponse
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import logging.LazyLogFacade
import util.StringHelper
import java.util.HashMap

// kind 0: password verification error, 1: delete success, otherwise: delete failure
class DeleteChildResultHandler(
    val activity: DeleteChildActivity,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        return when (kind) {
            0 -> {
                // Any other result value, including null, makes this cast throw, and nothing here
                // catches it.
                val error = result as HttpErrorResponse
                var handled = false
                // When StringHelper.isNotNull rejects the body, no popup is shown and false is
                // returned.
                if (StringHelper.isNotNull(error.errorBodyString)) {
                    LazyLogFacade.info(activity.TAG) { "[fail] LoginResponse =" + error.errorBodyString }
                    // Clears the current-password field so the user retypes it after any
                    // verification failure.
                    activity.binding.edtCurPwd.setText("")
                    val errorBodyString = error.errorBodyString
                    // Default button labels; only the blocked_ip reason replaces them.
                    var confirmText = R.string.find_forget_password
                    var cancelText = R.string.cancel
                    val builder = SpannableStringBuilder()
                    var map: HashMap<*, *>? = null
                    try {
                        map = CommonClass.fromJSon(HashMap::class.java, errorBodyString)
                        if (map != null) {
                            // A reason that matches none of the three cases leaves the builder
                            // empty, so the popup shows no content.
                            val reason = map["error"] as String?
                            if ("invalid_grant".equals(reason, ignoreCase = true)) {
                                builder.append(activity.getString(R.string.fail_verify_wrong_password) + "\n\n")
                                builder.append(activity.getString(R.string.fail_verify_desc))
                            } else if ("blocked_username".equals(reason, ignoreCase = true)) {
                                builder.append(activity.getString(R.string.fail_verify_over_10_delete_child_1) + "\n\n")
                                builder.append(activity.getString(R.string.fail_verify_over_10_delete_child_2) + " ")
                                builder.append(activity.getString(R.string.fail_verify_over_10_end_1_auth) + "\n")
                                builder.append(activity.getString(R.string.fail_verify_over_10_end_2))
                            } else if ("blocked_ip".equals(reason, ignoreCase = true)) {
                                // Rounds the remaining seconds up to whole minutes, so 125.0
                                // becomes 2.08 and then 3. If the value is missing or not a
                                // Double, the cast throws and the catch appends the forgot-ID
                                // text, with the labels still at their defaults.
                                val minutes = Math.ceil((map["remaining_time"] as Double) / 60)
                                confirmText = -1
                                cancelText = R.string.confirm
                                builder.append(
                                    activity.getString(R.string.fail_login_by_ip_block_for_user_password, minutes.toInt())
                                )
                            }
                        } else {
                            // A body that does not parse shows the forgot-ID text, as the catch does.
                            builder.append(activity.getString(R.string.forgot_id_question))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        builder.append(activity.getString(R.string.forgot_id_question))
                    }
                    // Failed parsing leaves map null; the popup then shows the fallback text with
                    // the "fail" label.
                    try {
                        // The safe call turns a null map into the "fail" label, so only a parsed
                        // blocked_ip reason reports "block".
                        val gaLabel =
                            if ("blocked_ip" == map?.get("error")) {
                                "passwordSetting|block"
                            } else {
                                "passwordSetting|fail"
                            }
                        // Both listeners get the same label, and touching outside does not dismiss
                        // the popup.
                        ConfirmDialogBuilder().with(activity)
                            .title(R.string.notification).content(builder)
                            .cancel(cancelText)
                            .confirm(confirmText)
                            .onConfirmed(PopupActionListener(activity, gaLabel))
                            .onCancelled(PopupActionListener2(gaLabel, activity))
                            .cancelOnTouchOutside(false).build().show()
                        // Sent only after show returns; if building or showing throws, the catch
                        // skips this event.
                        activity.reportGaEvent("popup", "view", gaLabel, 0L)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // True once the body passes the check, even if the dialog failed to show.
                    handled = true
                }
                handled
            }
            1 -> {
                // For childNo 7 this gives "ChildNo=7".
                val label = "ChildNo=${activity.childNo}"
                activity.reportGaEvent("deleteChild", "Success", label, 0L)
                activity.showToast(R.string.success_delete_child, 1)
                activity.setResult(401)
                activity.finish()
                // This branch yields Unit, unlike the Boolean of the other two.
                Unit
            }
            else -> {
                activity.showToast(R.string.failed_delete_child, 1)
                activity.setResult(402)
                activity.finish()
                true
            }
        }
    }
}
