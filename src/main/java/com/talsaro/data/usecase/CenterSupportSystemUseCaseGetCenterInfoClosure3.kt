/*
 * Failure handler for the center-info request: ignores the failure details, calls completed with
 * null, and returns false to the caller.
 */
package com.talsaro.data.usecase

import com.talsaro.data.model.center.CenterModel
import com.talsaro.data.network.retrofit.ApiFailure

internal class CenterSupportSystemUseCaseGetCenterInfoClosure3(
    private val completed: suspend (CenterModel?) -> Unit
) : suspend (ApiFailure) -> Boolean {

    override suspend fun invoke(response: ApiFailure): Boolean {
        completed(null);
        return false
    }
}
