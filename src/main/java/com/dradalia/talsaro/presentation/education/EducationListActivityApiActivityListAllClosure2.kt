/*
 * Takes a fetched list of activities and uses it to replace the screen's list and the
 * ActivityListStore cache. Either way, it then stops the swipe-refresh spinner and updates the
 * list state.
 */
package com.dradalia.talsaro.presentation.education

import com.talsaro.data.model.afterschool.ActivityModel
import com.talsaro.data.repository.ActivityListStore

internal class EducationListActivityApiActivityListAllClosure2(
    private val activity: EducationListActivity
) : suspend (ArrayList<ActivityModel>) -> Boolean {

    override suspend fun invoke(data: ArrayList<ActivityModel>): Boolean {
        activity.binding.SwipeRefresh.isRefreshing = false
        // An empty result leaves the previous list and cache in place instead of clearing them.
        if (data.isNotEmpty()) {
            activity.activities.clear()
            activity.adapter.notifyDataSetInvalidated()

            activity.activities.addAll(data)
            (activity.activityModelRepository as ActivityListStore).addAll(activity.activities)
        }
        activity.updateListState()

        return false
    }
}
