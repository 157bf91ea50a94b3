/*
 * Applies AdminInstructorActivity API responses, with each instance fixed to one callbackId. Data
 * branches cast param to ApiSuccess and its body to the expected model, then write it into the
 * activity's repository, counters, page tokens and adapters before calling mRequestStatus.setDone
 * with a per-branch code. A param of the wrong type throws ClassCastException, and invoke returns
 * Unit in every branch.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.talsaro.data.model.afterschool.InstructorList
import com.talsaro.data.model.center.CenterModel
import com.talsaro.data.model.invite.InviteList
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess

// Handles the API callbacks of AdminInstructorActivity, selected by callbackId
class ResponseHandler(private val activity: AdminInstructorActivity, private val callbackId: Int) : (Any?) -> Any? {
    /**
     * callbackId picks the response: 2 center info, 3 finish, 4 instructor page, any other an
     * invite page (the invite create results are handled in its closure).
     */
    override fun invoke(param: Any?): Any? {
        when (callbackId) {
            2 -> {
                val data2 = param as ApiSuccess<*>
                val centerModel = data2.body as CenterModel?
                if (centerModel != null) {
                    activity.centerInfoRepository.set(centerModel)
                    if (centerModel.num_approved_instructors != null) {
                        // This becomes the approved count that the pager header shows on the
                        // member page.
                        activity.currentMemberPage = centerModel.num_approved_instructors!!
                    }
                }
                // Reached even when the body is null, so the request is still marked done.
                activity.mRequestStatus?.setDone(800)
            }
            // param must be a String, but its value is not used. Only the cast matters before
            // finish.
            3 -> return (param as String).let {
                activity.finish()
            }
            4 -> {
                val data4 = param as ApiSuccess<*>
                val inviteList = data4.body as InstructorList?
                if (inviteList != null) {
                    // Slot 0 holds the next-page token, and a null next is stored as well.
                    activity.instructorPageTokens[0] = inviteList.next
                    // A null previous means this is the first page, so old rows are cleared before
                    // appending. Later pages only append.
                    if (inviteList.previous == null) {
                        activity.mAdapterMember.clearItems()
                    }
                    if (inviteList.results != null) {
                        activity.mAdapterMember.addItems(inviteList.results!!)
                    }
                    activity.mPageAdapter.notifyDataSetChanged()
                }
                activity.mRequestStatus?.setDone(2700)
            }
            else -> {
                val data5 = param as ApiSuccess<*>
                val inviteList = data5.body as InviteList?
                if (inviteList != null) {
                    // The total count is kept for the inviting page header, not a page number.
                    activity.currentInvitePage = inviteList.count
                    // A next of 0 means there is no further page, and slot 2 then keeps its
                    // earlier token. Example: next 3 stores "3".
                    if (inviteList.next != 0) {
                        activity.instructorPageTokens[2] = inviteList.next.toString()
                    }
                    // A previous below 1 is treated as the first page, so the waiting list is
                    // cleared before the new results are added.
                    if (inviteList.previous < 1) {
                        activity.waitingAdapter.clearItems()
                    }

                    for (item in inviteList.results) {
                        activity.waitingAdapter.addItem(item)
                    }
                    activity.mPageAdapter.notifyDataSetChanged()
                }
                activity.mRequestStatus?.setDone(1200)
            }
        }

        // Unit is returned because the function type must return a value.
        return Unit
    }

}
