/*
 * Failure handler for the child-list request: passes the failure's errorMessage straight to
 * onFailure, which accepts null, and returns false.
 */
package com.talsaro.data.usecase

import com.talsaro.data.network.retrofit.ApiFailure

internal class CenterSupportSystemUseCaseGetChildListInCenterClosure6(
    private val onFailure: suspend (errorMsg: String?) -> Unit
) : suspend (ApiFailure) -> Boolean {

    override suspend fun invoke(response: ApiFailure): Boolean {
        onFailure(response.errorMessage)
        return false; // returns false since it is failed!
    }
}
