/*
 * Handles a successful create-enrollment response by storing the returned enrollment and then
 * loading the info.
 */
package com.dradalia.talsaro.presentation

import com.talsaro.data.model.enrollment.EnrollmentModel
import com.talsaro.data.network.retrofit.ApiSuccess

internal class SelectChildFromInvitationActivityApiCreateEnrollmentClosure3(
    private val activity: SelectChildFromInvitationActivity
) : suspend (ApiSuccess<*>) -> Unit {
    override suspend fun invoke(response: ApiSuccess<*>) {
        (response.body as EnrollmentModel?)?.let {
            // A null body skips both steps.
            activity.enrollment = it
            activity.apiGetInfo()
        }
    }
}
