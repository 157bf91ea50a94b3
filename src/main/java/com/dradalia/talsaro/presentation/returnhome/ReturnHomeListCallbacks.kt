/*
 * Handles pull-to-refresh and the result of a launched screen for ReturnHomeListActivity.
 * onRefresh just reloads the list. onActivityResult reloads for codes 301 and 304, and also shows
 * the work-time dialog for 301. It returns early for 303. For every other code it rebuilds
 * activity.itemList from returnHomeItems, groups consecutive items with the same formatted date
 * into one Bundle holding a count, and then shows or hides the empty-list guide.
 */
package com.dradalia.talsaro.presentation.returnhome

import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.setVisibleIf
import com.dradalia.talsaro.StringResourceIds
import util.DateHelper
import util.StringHelper

class ReturnHomeListCallbacks(private val activity: ReturnHomeListActivity) :
    SwipeRefreshLayout.OnRefreshListener,
    ActivityResultCallback<ActivityResult> {
    override fun onRefresh() {
        activity.refreshList()
    }

    override fun onActivityResult(result: ActivityResult) {
        when (result.resultCode) {
            // 301 is the result ReturnHomeWriteActivity sets in onWriteSuccess after a record is
            // created.
            301 -> {
                activity.refreshList()
                activity.showDialogWorkTimeIfNecessary()
            }
            // Returning here skips the grouping below, so itemList keeps its current contents.
            303 -> {
                activity.refreshList()
                return
            }
            304 ->
                activity.refreshList()
        }

        activity.itemList?.clear()

        val w = activity.returnHomeItems
        var bundle: Bundle? = null
        // Consecutive items on the same date share one bundle whose count is increased.
        val arrList = w.map { r ->
            val dateStr = DateHelper.format(
                r.datetime_requested,
                StringResourceIds.date_long_Md,
                -1
            )
            // A date that fails to format becomes a null name, and two null names still compare
            // equal in the check below.
            val name = if (StringHelper.isNotNull(dateStr)) {
                dateStr
            } else {
                null
            }

            val current = bundle
            // Only neighbours merge: dates A, A, B give bundles {A,2} and {B,1}, with the second A
            // mapped to null; A, B, A gives three bundles.
            when (current != null && name == current.getString("name")) {
                true  -> {
                    current!!.putInt("count", current.getInt("count") + 1)
                    null
                }
                else -> {
                    bundle = Bundle().apply {
                        putString("name", name)
                        putInt("count", 1)
                    }
                    bundle
                }
            }
        }

        // filterNotNull drops the placeholders left by merged items, so only one bundle per run of
        // equal dates is added.
        activity.itemList?.addAll(arrList.filterNotNull())
        activity.binding.itemGuideNoArticle.layoutGuide.setVisibleIf(
            w.isEmpty()
        )

    }

}
