/*
 * Handles delivered-list network results for DeliveredListActivity, with caseIndex choosing among
 * a notice success, a push-sent success and a failure. The notice success updates the activity's
 * unread and read counts, the count label and the visibility of the alarm-all button. Success
 * branches return Unit, and the failure branch returns whether it showed a dialog.
 */
package com.dradalia.talsaro.presentation

import app.binding.setVisibleIf
import com.talsaro.data.model.notice.NoticeModel
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import app.databinding.DeliveredListBinding
import java.net.HttpURLConnection

class DeliveredListCallback(val activity: DeliveredListActivity, val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                ((value as ApiSuccess<*>).body as NoticeModel?)?.let {
                    // A null body skips the whole block, but a null read_by_parent throws
                    // NullPointerException here.
                    with(it.read_by_parent!!) {
                        // Example: total_count 30 and read_count 22 give unreadCount 8, so the
                        // alarm-all button is shown and no alert follows.
                        activity.unreadCount = total_count - read_count
                        activity.readCount = read_count
                        with((activity.binding as DeliveredListBinding).lblDeliveredCount) {
                            text = "${activity.getString(StringResourceIds.parent_of_unread)} ${activity.getString(StringResourceIds.count_of_persons2, activity.unreadCount)}"
                        }
                        (activity.binding as DeliveredListBinding).btnAlarmAll.setVisibleIf(activity.unreadCount > 0)
                        // The check is strict: exactly 100 unread shows no alert, but 101 does.
                        if (activity.unreadCount > 100) {
                            activity.showAlertToast(StringResourceIds.unread_member_list_100)
                        }
                    }
                }
                return Unit
            }
            1 -> {
                activity.showToast(StringResourceIds.sent_push, 1)
                return Unit
            }
            else -> {
                // Covers every caseIndex other than 0 and 1, and value must be an ApiFailure.
                val it = value as ApiFailure
                // The alarm button is reset on every failure, before the role and status check.
                activity.updateAlarmButton(null, true)
                // Returns true only when the user is a teacher and the server answered 403, after
                // showing the forbidden dialog; any other failure returns false with no dialog.
                return if ((activity.roleInfoRepository as MyRoleRepositoryImpl).amITeacher() && it.code == HttpURLConnection.HTTP_FORBIDDEN) {
                    ConfirmDialog.show(activity, StringResourceIds.unread_member_list, StringResourceIds.error_network_forbidden_error)
                    true
                } else {
                    false
                }
            }
        }
    }
}
