/*
 * Failure callback for the profile request that always returns false and uses nothing from the
 * failure.
 */
package com.dradalia.talsaro.presentation

import com.talsaro.data.network.retrofit.ApiFailure

class InstructorRegisterActivityApiUserProfileClosure3 : suspend (ApiFailure) -> Boolean {
    override suspend fun invoke(failure: ApiFailure): Boolean {
        return false
    }
}
