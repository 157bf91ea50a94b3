/*
 * On a successful profile update, copies profileModel into userModel, then calls apiGetinfo.
 */
package com.dradalia.talsaro.presentation

import com.talsaro.data.model.user.UserModel
import com.talsaro.data.network.retrofit.ApiSuccess

class TeacherRegisterActivityApiUserProfileClosure2(
    private val activity: TeacherRegisterActivity
) : suspend (ApiSuccess<*>) -> Unit {

    override suspend fun invoke(response: ApiSuccess<*>) {
        with(activity) {
            // A null body stops here, leaving userModel unchanged and skipping apiGetinfo.
            response.body ?: return
            userModel = profileModel

            //user_info 정보 받아들이기 위해서 실행
            apiGetinfo()
        }
    }
}
