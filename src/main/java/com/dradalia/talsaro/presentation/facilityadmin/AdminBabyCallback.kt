/*
 * Handles the results of the admin child screen's requests as one Function1, choosing its work by
 * the caseIndex fixed at construction. Cases 4, 5 and the default each fill one of the activity's
 * three lists. Each stores the next-page value in initialPages, saves the total count in a field
 * that PageAdapter reads for its header, and clears the adapter when previous is below 1. It then
 * appends the results and marks mRequestStatus done. Case 7 ignores its argument and replaces the
 * screen with the class list.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.content.Intent
import com.talsaro.data.model.child.ChildListResponse
import com.talsaro.data.model.invite.InviteList
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.dradalia.talsaro.presentation.admin.classlist.AdminClassListActivity

class AdminBabyCallback(
    private val activity: AdminBabyActivity,
    private val caseIndex: Int
) : Function1<Any?, Any?> {

    /**
     * Except in case 7, value must be an ApiSuccess; anything else throws ClassCastException on
     * the cast.
     */
    override fun invoke(value: Any?): Any? {
        return when (caseIndex) {
            7 -> {
                activity.startActivity(Intent(activity, AdminClassListActivity::class.java))
                activity.finish()
                Unit
            }
            5 -> {
                val success = value as ApiSuccess<*>
                val models = success.body as ChildListResponse?
                if (models != null) {
                    activity.initialPages[1] = models.next
                    activity.currentTab = models.count
                    // A previous value below 1 clears the adapter first, so that response replaces
                    // the rows; any higher value only appends to them.
                    if (models.previous < 1) activity.mAdapterApproval.clearItems()
                    models.results?.let { activity.mAdapterApproval.addItems(it) }
                    activity.mRequestStatus?.setDone(606)
                }
                Unit
            }
            4 -> {
                val success = value as ApiSuccess<*>
                val models = success.body as InviteList?
                if (models != null) {
                    activity.initialPages[2] = models.next
                    activity.pendingTab = models.count
                    if (models.previous < 1) activity.mAdapterInviting.clearItems()
                    for (Invite in models.results) {
                        // only invites of the selected class when one is selected
                        if (activity.selectedClassId != -1L) {
                            val classId = Invite.cls
                            // With selectedClassId 12, an invite whose cls is 12 is added, while
                            // one whose cls is 5 or null is skipped.
                            if (classId == null || classId != activity.selectedClassId) continue
                        }
                        activity.mAdapterInviting.addItem(Invite)
                    }
                    activity.mPageAdapter.notifyDataSetChanged()
                    activity.mRequestStatus?.setDone(1200)
                }
                Unit
            }
            // Invite create and class move results are handled in their own closures.
            // 6 and any other index load the enrolled member list
            else -> {
                val success = value as ApiSuccess<*>
                val models = success.body as ChildListResponse?
                if (models != null) {
                    activity.initialPages[0] = models.next
                    activity.lastTab = models.count
                    if (models.previous < 1) activity.memberAdapter.clearItems()
                    models.results?.let { activity.memberAdapter.addItems(it) }
                    activity.mPageAdapter.notifyDataSetChanged()
                    activity.mRequestStatus?.setDone(600)
                }
                Unit
            }
        }
    }
}
