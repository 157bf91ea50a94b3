/*
 * Moves one enrollment to another class through the activity's enrollment repository, then
 * refreshes the admin pages or just dismisses progress. invoke builds an EnrollMentMove body from
 * the given model and sends it with the center number from the role repository. The result is
 * routed to onMoveSuccess or onMoveFailure, and both close the progress indicator.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.widget.Toast
import com.talsaro.data.model.enrollment.EnrollMentMove
import com.talsaro.data.model.enrollment.EnrollmentModel
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.EnrollmentRepositoryImpl
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.dradalia.talsaro.StringResourceIds
import kotlinx.coroutines.CoroutineScope

internal class AdminBabyActivityApiEnrollMoveClassesClosure(
    private val movedEnrollmentModel: EnrollmentModel,
    private val activity: AdminBabyActivity,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Both repositories are cast to their concrete implementations, so the activity must hold
     * exactly those types or the cast throws ClassCastException.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val body = EnrollMentMove().apply {
            setEnrollment(movedEnrollmentModel.id)
            belong_to_class = movedEnrollmentModel.belongToClass
        }
        (activity.enrollmentRepository as EnrollmentRepositoryImpl).updateEnrollmentMoveClasses((activity.roleInfoRepository as MyRoleRepositoryImpl).centerNo, body)
            .onSuccess { onMoveSuccess(activity, it) }
            .onFailure { onMoveFailure(activity, it) }
    }

    private fun onMoveSuccess(activity: AdminBabyActivity, response: ApiSuccess<*>) {
        // Redraws the pager pages after the server accepts the move, before the confirmation
        // toast.
        activity.mPageAdapter.notifyDataSetChanged()
        activity.showToast(StringResourceIds.class_changed, Toast.LENGTH_LONG)
        activity.closeProgress()
    }

    /**
     * No message is shown on failure; the progress indicator is closed and false is returned to
     * the failure handler.
     */
    private fun onMoveFailure(activity: AdminBabyActivity, error: ApiFailure): Boolean {
        activity.closeProgress()
        return false
    }
}
