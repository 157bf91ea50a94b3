/*
 * Success handler for the center-info request: saves the response body into the repository, then
 * passes what the repository returns to completed.
 */
package com.talsaro.data.usecase

import com.talsaro.data.model.center.CenterModel
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.repository.CenterInfoRepositoryImpl

internal class CenterSupportSystemUseCaseGetCenterInfoClosure2(
    private val useCase: CenterSupportSystemUseCase,
    private val completed: suspend (CenterModel?) -> Unit
) : suspend (ApiSuccess<*>) -> Unit {

    override suspend fun invoke(response: ApiSuccess<*>) {
        val data = response.body as CenterModel?
        (useCase.centerInfoRepository as CenterInfoRepositoryImpl).set(data)
        // Reads back through get() instead of passing data, so completed receives the repository's
        // value after set.
        completed((useCase.centerInfoRepository as CenterInfoRepositoryImpl).get())
    }
}
