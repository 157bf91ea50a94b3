/*
 * Success handler for the child-care children request: caches a non-empty list on the use case and
 * hands copies to onSuccess; otherwise it reports failure.
 */
package com.talsaro.data.usecase

import com.talsaro.data.model.attendance.connection.ConnectionChildModel
import com.talsaro.data.network.retrofit.ApiSuccess

internal class CenterSupportSystemUseCaseGetChildCareChildrenClosure3(
    private val onFailure: suspend (errorMsg: String) -> Unit,
    private val useCase: CenterSupportSystemUseCase,
    private val onSuccess: suspend (children: List<ConnectionChildModel>) -> Unit
) : suspend (ApiSuccess<*>) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(response: ApiSuccess<*>) {
        // A null body and an empty list both become null here, so both go to onFailure.
        val centerChildren =
            (response.body as List<ConnectionChildModel>?).takeIf { list -> !list.isNullOrEmpty() }
        if (centerChildren != null) {
            useCase.centerSupportSystemChildren = centerChildren
            // The stored list keeps the originals, and callers get deepCopy results.
            onSuccess(centerChildren.map { child -> child.deepCopy() })
        } else onFailure("No more data...")
    }
}
