/*
 * Success callback for a profile request: a non-null user body marks the profile item as saved,
 * then reloads user info.
 */
package com.dradalia.talsaro.presentation

import com.talsaro.data.model.user.UserModel
import com.talsaro.data.network.retrofit.ApiSuccess

class InstructorRegisterActivityApiUserProfileClosure2(
    private val activity: InstructorRegisterActivity,
) : suspend (ApiSuccess<*>) -> Unit {
    override suspend fun invoke(r: ApiSuccess<*>) {
        val userModel = r.body as UserModel?
        if (userModel != null) {
            // A null body changes nothing and starts no reload.
            activity.mSavedUserItem = activity.mProfileUserItem
            activity.apiGetinfo()
        }
    }
}
