/*
 * Deletes the activity selected in EducationListActivity and updates the screen's list once the
 * server confirms. invoke shows the progress popup, sends the selected activity's id to the
 * after-school repository's deleteActivity, and passes the result to one of two companion
 * handlers. Each handler closes the progress popup.
 */
package com.dradalia.talsaro.presentation.education

import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.AfterSchoolRepository
import com.talsaro.data.repository.AfterSchoolRepositoryImpl
import kotlinx.coroutines.CoroutineScope

internal class EducationListActivityApiActivityDeleteClosure(
    private val activity: EducationListActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.queryPopup()

        val repository: AfterSchoolRepository = activity.afterSchoolRepository
        // selectedActivity must be set before invoke runs, or the !! throws.
        val activityPk: Long = activity.selectedActivity!!.id.toLong()
        (repository as AfterSchoolRepositoryImpl).deleteActivity(activityPk)
            .onSuccess { onDeleteSuccess(activity, it) }
            .onFailure { onDeleteFailure(activity, it) }
    }

    companion object {
        /**
         * On failure only the progress popup closes; the list and the selection stay as they were.
         */
        private fun onDeleteFailure(activity: EducationListActivity, error: ApiFailure): Boolean {
            activity.closeProgress()
            return false
        }

        private fun onDeleteSuccess(activity: EducationListActivity, response: ApiSuccess<*>) {
            activity.closeProgress()
            // The item is removed before selectedActivity is cleared, because remove finds it by
            // that reference. Clearing first would remove null.
            activity.activities.remove(activity.selectedActivity)
            activity.selectedActivity = null
            activity.adapter.notifyDataSetChanged()
            activity.updateListState()
        }
    }
}
