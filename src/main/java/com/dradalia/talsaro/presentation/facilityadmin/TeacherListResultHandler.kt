/*
 * Applies paged list responses to the teacher admin screen. Kind 3 fills the inviting list, 4
 * fills the waiting-approval list, any kind other than 3 to 5 fills the member list, and 5 closes
 * the screen and opens the admin class list. Each list branch records the total count and saves
 * the next-page token in its own pageTokensAlt slot. It then clears the adapter on a first page,
 * appends the results, refreshes pageAdapter and signals mRequestStatus with a value specific to
 * that branch.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.content.Intent
import com.talsaro.data.model.invite.InviteList
import com.talsaro.data.model.teacher.TeacherList
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.dradalia.talsaro.presentation.admin.classlist.AdminClassListActivity

/**
 * Result handlers for the teacher list screen; [kind] selects which response is handled.
 */
class TeacherListResultHandler(val activity: AdminTeacherActivity, val kind: Int) :
    Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            3 -> {
                val body = (value as ApiSuccess<*>).body as InviteList?
                if (body != null) {
                    activity.invitingPage = body.count

                    // Slot 2 of pageTokensAlt belongs to the invite list; a next of 3 stores "3",
                    // while a next of 0 leaves the earlier token in place.
                    if (body.next != 0) {
                        activity.pageTokensAlt[2] = body.next.toString()
                    }

                    // A previous below 1 marks the first page, so old rows are dropped before this
                    // page's results are added; later pages only append.
                    if (body.previous < 1) {
                        activity.invitingAdapter.value.clearItems()
                    }

                    for (info in body.results) {
                        activity.invitingAdapter.value.addItem(info)
                    }

                    activity.pageAdapter.notifyDataSetChanged()
                }
                activity.mRequestStatus?.setDone(1200)
            }
            4 -> {
                val activity = this.activity
                val body = (value as ApiSuccess<*>).body as TeacherList?
                if (body != null) {
                    activity.approvalPage = body.count

                    // The waiting list uses slot 1 and skips a next token that is null or "0".
                    if (body.next != null && body.next != "0") {
                        activity.pageTokensAlt[1] = body.next.toString()
                    }

                    // A null previous means the first page, which replaces the rows instead of
                    // appending to them.
                    if (body.previous == null) {
                        activity.waitingAdapter.value.clearItems()
                    }

                    if (body.results != null) {
                        activity.waitingAdapter.value.addItems(body.results)
                    }

                    activity.pageAdapter.notifyDataSetChanged()
                }
                activity.mRequestStatus?.setDone(307)
            }
            5 -> {
                val activity = this.activity
                (value as String)
                // The activity finishes before the class list screen starts, so going back does
                // not return to this screen.
                activity.finish()
                val intent = Intent(activity, AdminClassListActivity::class.java)
                activity.startActivity(intent)
            }
            else -> {
                val activity = this.activity
                val body = (value as ApiSuccess<*>).body as TeacherList?
                if (body != null) {
                    activity.memberPage = body.count

                    // The member list keeps its next-page token in slot 0.
                    if (body.next != null && body.next != "0") {
                        activity.pageTokensAlt[0] = body.next.toString()
                    }

                    if (body.previous == null) {
                        activity.memberAdapter.value.clearItems()
                    }

                    if (body.results != null) {
                        activity.memberAdapter.value.addItems(body.results)
                    }

                    activity.pageAdapter.notifyDataSetChanged()
                    // Unlike branches 3 and 4, this branch signals mRequestStatus only when a body
                    // arrived.
                    activity.mRequestStatus?.setDone(306)
                }
            }
        }
        return Unit
    }
}
