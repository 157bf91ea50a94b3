/*
 * Fetches the center for the role's current center number, caches a non-null result and passes it
 * to the callback, or passes null when the call fails.
 */
package com.talsaro.data.usecase

import com.talsaro.data.model.center.CenterModel
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.CenterApi
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.UserRoleState

class GetCenterModelUseCaseImpl(
    private val centerRepository: CenterApi,
    private val centerInfoRepository: CenterCache,
    private val roleInfoRepository: UserRoleState
) : CenterModelUseCase {

    override suspend fun getCenterModel(completed: suspend (CenterModel?) -> Unit) {
        val apiResult = centerRepository.getCenter(roleInfoRepository.centerNo)
        // When the call succeeds but the body is null, nothing is cached and completed is never
        // called.
        apiResult.suspendOnSuccess {
            (it.response.body() as CenterModel?)?.let {
                // The cache is written before completed runs.
                centerInfoRepository.set(it)
                completed(it)
            }
        }.suspendOnFailure {
            completed(null)
            false
        }
    }

}
