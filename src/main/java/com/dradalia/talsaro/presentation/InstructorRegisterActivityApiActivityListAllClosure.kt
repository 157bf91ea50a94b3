/*
 * Fetches the center's activity list on the IO dispatcher between a query popup and closing
 * progress, replaces the activity's shared activityList with the result, then fires the
 * class-selection click handler.
 */
package com.dradalia.talsaro.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Loads all after-school activities of the center, then opens the class selection.
internal class InstructorRegisterActivityApiActivityListAllClosure(
    private val activity: InstructorRegisterActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.queryPopup()
        withContext(Dispatchers.IO) {
            activity.afterSchoolRepository.getActivityList(
                activity.centerNo,
                HashMap()
            ) { list ->
                activity.activityList.clear()
                // An empty result leaves the list cleared, but class selection still opens.
                if (list.isNotEmpty()) {
                    activity.activityList.addAll(list)
                }
                activity.onClick(activity.binding.layoutSelectClass)
                false
            }
        }
        activity.closeProgress()
    }
}
