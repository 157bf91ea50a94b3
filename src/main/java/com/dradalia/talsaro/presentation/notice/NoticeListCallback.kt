package com.dradalia.talsaro.presentation.notice

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import app.databinding.NoticeListBinding2
import com.dradalia.talsaro.presentation.admin.classlist.AdminClassListActivity

/**
 * A single callback type routes each result by caseIndex; the index fixes both the handler and the
 * type p1 is cast to, so a wrong index throws ClassCastException.
 */
class NoticeListCallback(private val activity: NoticeListActivity, private val caseIndex: Int) :
    (Any) -> Any {
    override fun invoke(p1: Any): Any {
        // The list's launchers and dialogs use indexes 7 to 13 (the API results are handled by the
        // activity's closures). 7 to 9 and 11 upward return Unit, and 10 returns false.
        return when (caseIndex) {
            7 ->
            {
                // Cases 7 and 8 both open the admin class list.
                activity.startActivity(Intent(activity, AdminClassListActivity::class.java))
            }
            8 ->
            {
                activity.startActivity(Intent(activity, AdminClassListActivity::class.java))
            }
            9 ->
            {
                activity.finish()
            }
            10 ->
            { // Folder list request failed: reset the folder list and the screen state
                // Clearing first means the folder, list and empty views all redraw from an empty
                // folder list, and the refresh spinner is stopped.
                activity.mFolderNameList.clear()
                (activity.binding as NoticeListBinding2).SwipeRefresh.setRefreshing(false)
                activity.updateFolderVisibility()
                activity.noticeAdapter?.notifyDataSetChanged()
                activity.updateUIGuide()
                false
            }
            11 ->
            {
                val activityResult = p1 as ActivityResult
                // Any result other than RESULT_OK leaves the list as it is.
                if (activityResult.resultCode == Activity.RESULT_OK)
                    NoticeListActivity.refresh(activity)
                Unit
            }
            12 ->
            {
                val activityResult = p1 as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK)
                    NoticeListActivity.refresh(activity)
                Unit
            }
            else ->
            {
                val activityResult = p1 as ActivityResult
                // Any index above 12 lands here and also refreshes on result code 2 as well as
                // RESULT_OK.
                if (activityResult.resultCode == Activity.RESULT_OK || activityResult.resultCode == 2)
                    NoticeListActivity.refresh(activity)
                Unit
            }
        }
    }
}
