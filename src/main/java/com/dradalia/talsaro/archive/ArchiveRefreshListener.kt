/*
 * Serves two callbacks from one object. A swipe-to-refresh reloads an ArchiveListFragment target,
 * and an activity result can close a ScheduledCommentDetailActivity target. The target must be the
 * class that the called method casts to.
 */
package com.dradalia.talsaro.archive

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class ArchiveRefreshListener(private val target: Any) : SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // Pass result code 308 on to the caller and close
        if (result.resultCode == 308) {
            // Any other result code leaves the activity open.
            val activity = target as ScheduledCommentDetailActivity
            activity.setResult(308)
            activity.finish()
        }
    }

    override fun onRefresh() {
        (target as ArchiveListFragment).reloadList()
    }
}
