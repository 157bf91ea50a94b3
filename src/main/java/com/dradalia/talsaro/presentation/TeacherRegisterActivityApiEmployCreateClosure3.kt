/*
 * Handles a successful employment creation by storing the returned EmploymentModel, then
 * continuing to log in.
 */
package com.dradalia.talsaro.presentation

import com.talsaro.data.model.employments.EmploymentModel
import com.talsaro.data.model.user.UserModel
import com.talsaro.data.network.retrofit.ApiSuccess

class TeacherRegisterActivityApiEmployCreateClosure3(
    private val activity: TeacherRegisterActivity
) : suspend (ApiSuccess<*>) -> Unit {

    override suspend fun invoke(response: ApiSuccess<*>) {
        with(activity) {
            // A null body returns early, so no follow-up call runs.
            val employModel = response.body as EmploymentModel? ?: return
            employmentModel = employModel

            //자동 로그인 처리
            if (isChangedProfile(userModel)) {
                profileModel = UserModel()
                updateGatheringData(profileModel)
                apiUserProfile()
            } else {
                apiGetinfo()
            }
        }
    }
}
