/*
 * Failure handler for the global settings request; it ignores the failure and always returns true.
 */
package com.talsaro.data.usecase

import com.talsaro.data.network.retrofit.ApiFailure

internal class LoginUseCaseImplUpdateAllInfoGlobalSettingClosure2x1x2 : suspend (ApiFailure) -> Boolean {

    override suspend fun invoke(failure: ApiFailure): Boolean {
        return true
    }
}
