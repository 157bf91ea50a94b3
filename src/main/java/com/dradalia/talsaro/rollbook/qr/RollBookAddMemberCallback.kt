/*
 * Handles the child picker popup for the add-member activity. A non-empty selection replaces
 * pendingChildIds, applies it and notifies the view model. Cancelling on a new post with nothing
 * pending closes the activity as cancelled.
 */
package com.dradalia.talsaro.rollbook.qr

import android.app.Activity
import com.dradalia.talsaro.presentation.popup.ListCompletionCallback

class RollBookAddMemberCallback(private val activity: RollBookAddMemberActivity) : ListCompletionCallback {
    override fun onCompleted(childIdList: ArrayList<Long>) {
        // An empty list leaves the earlier pending selection as it was.
        if ( childIdList.isEmpty() ) return

        activity.pendingChildIds.clear()
        activity.pendingChildIds.addAll(childIdList.map { it as Long })
        activity.applySelectedChildren()
        activity.viewModel.addMemberComplete()
    }

    override fun onCancelled(isTouchedOut: Boolean) {
        if (activity.viewModel.isNewPost && activity.pendingChildIds.size < 1) {
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        }
    }
}
