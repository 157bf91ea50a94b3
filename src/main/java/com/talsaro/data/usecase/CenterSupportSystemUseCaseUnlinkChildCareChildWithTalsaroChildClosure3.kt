/*
 * Handler for an HTTP error on the unlink request: it reports one fixed message to onFailure,
 * whatever the response holds, and then returns false.
 */
package com.talsaro.data.usecase

import com.talsaro.data.network.retrofit.HttpErrorResponse

internal class CenterSupportSystemUseCaseUnlinkChildCareChildWithTalsaroChildClosure3(
    private val onFailure: suspend (String) -> Unit
) : suspend (HttpErrorResponse) -> Boolean {

    override suspend fun invoke(response: HttpErrorResponse): Boolean {
        onFailure("Unlink request is failed by an unknown reason...")
        return false
    }
}
