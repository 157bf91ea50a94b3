/*
 * Failure handler for the child-care children request: discards the failure details, sends the
 * same message as the empty-success case, and returns false.
 */
package com.talsaro.data.usecase

import com.talsaro.data.network.retrofit.ApiFailure

internal class CenterSupportSystemUseCaseGetChildCareChildrenClosure4(
    private val onFailure: suspend (errorMsg: String) -> Unit
) : suspend (ApiFailure) -> Boolean {

    override suspend fun invoke(response: ApiFailure): Boolean {
        onFailure("No more data...");
        return false; // returns false since it is failed!
    }
}
