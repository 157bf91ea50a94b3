/*
 * Failure handler for the profile update that does nothing and returns false for every failure.
 */
package com.dradalia.talsaro.presentation

import com.talsaro.data.network.retrofit.ApiFailure

class TeacherRegisterActivityApiUserProfileClosure3 : suspend (ApiFailure) -> Boolean {

    override suspend fun invoke(failure: ApiFailure): Boolean {
        // 여기서는 아무동작 안함.
        return false
    }
}
