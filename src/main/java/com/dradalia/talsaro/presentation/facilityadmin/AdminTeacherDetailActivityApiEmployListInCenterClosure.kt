/*
 * Suspend block that loads the selected teacher's employments for the admin's center, grouped by
 * the use case. On success it replaces the activity's active and pending lists, then refreshes
 * both the screen and the list.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import kotlinx.coroutines.CoroutineScope

internal class AdminTeacherDetailActivityApiEmployListInCenterClosure(
    private val activity: AdminTeacherDetailActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val params = HashMap<String, String>()
        params["page_size"] = "500"
        params["center"] = activity.roleInfoRepository.getCenterNo().toString()
        activity.getEmploymentsGroupByUseCase.getEmploymentsGroupBy(
            activity.mSelectedTeacher.id,
            params
        ) { isSuccess, groups ->
            activity.closeProgress()
            // On failure both lists keep their previous contents and only progress is closed.
            if (isSuccess) {
                activity.activeEmployments.clear()
                activity.pendingEmployments.clear()
                // first group holds the active employments, second the pending ones
                if (groups != null) {
                    activity.activeEmployments.addAll(groups[0])
                    activity.pendingEmployments.addAll(groups[1])
                }
                activity.updateUI()
                activity.updateUIList()
            }
        }
    }
}
