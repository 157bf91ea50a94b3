/*
 * Checks that no instructor is assigned to the selected activity before offering to delete it.
 * invoke shows the progress popup and asks the contracts repository for the instructors in the
 * user's center, filtered by the selected activity's id. It then passes the result to one of two
 * companion handlers. Each handler closes the progress popup.
 */
package com.dradalia.talsaro.presentation.education

import com.talsaro.data.model.afterschool.InstructorList
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.ContractRepository
import com.talsaro.data.repository.ContractsRepositoryImpl
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.dradalia.talsaro.StringResourceIds
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope

internal class EducationListActivityApiInstructorListClosure(
    private val activity: EducationListActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.queryPopup()

        val queries: HashMap<String, String> = HashMap()
        // selectedActivity must be non-null here; its id is sent as the "activity" query
        // parameter.
        queries["activity"] = activity.selectedActivity!!.id.toString()
        val repository: ContractRepository = activity.contractsRepository
        // The cast needs MyRoleRepositoryImpl; any other implementation throws ClassCastException.
        val centerPk = (activity.roleInfoRepository as MyRoleRepositoryImpl).getCenterNo()
        (repository as ContractsRepositoryImpl).getInstructorListInCenter(centerPk, queries)
            .onSuccess { onInstructorListSuccess(activity, it) }
            .onFailure { onInstructorListFailure(activity, it) }
    }

    companion object {
        /**
         * On failure no dialog or toast is shown; only the progress popup closes.
         */
        private fun onInstructorListFailure(activity: EducationListActivity, error: ApiFailure): Boolean {
            activity.closeProgress()
            return false
        }

        private fun onInstructorListSuccess(activity: EducationListActivity, response: ApiSuccess<*>) {
            activity.closeProgress()
            // A null body or null results counts as zero instructors, so the delete confirmation
            // still opens.
            val data = response.body as InstructorList?
            val instructorCount = data?.results?.size ?: 0
            // Deletion is only offered while no instructor is assigned to the activity.
            if (instructorCount < 1) {
                activity.showDialogDeleteConfirm()
            } else {
                activity.showAlertToast(StringResourceIds.activity_manage_delete_err_not_empty)
            }
        }
    }
}
