/*
 * Failure handler for the ad-config request that ignores the failure and always returns true.
 */
package com.dradalia.talsaro.data.usecase

import com.talsaro.data.network.retrofit.ApiFailure

internal class AdConfigUseCaseImplGetAdConfigClosure3 : suspend (ApiFailure) -> Boolean {

    override suspend fun invoke(response: ApiFailure): Boolean = true
}
