/*
 * Handles a successful enrollment creation by storing the EnrollmentModel body on the activity.
 */
package com.dradalia.talsaro.presentation

import com.talsaro.data.model.enrollment.EnrollmentModel
import com.talsaro.data.network.retrofit.ApiSuccess

// Keeps the created enrollment, then updates the child if it was changed.
internal class BabyRegisterActivityApiEnrollCreateClosure3(
    private val activity: BabyRegisterActivity
) : suspend (ApiSuccess<*>) -> Unit {

    override suspend fun invoke(response: ApiSuccess<*>) {
        (response.body as EnrollmentModel?)?.let {
            activity.enrollmentModel = it

            // If isChangedChild reports a change, the gathered form data is applied and
            // apiChildUpdate runs. Otherwise apiGetInfo runs directly, and a null body skips both.
            if(activity.isChangedChild(activity.childModel)) {
                activity.updateGatheringData(activity.childModel)
                activity.apiChildUpdate()
            }
            else
                activity.apiGetInfo()
        }
    }
}
