/*
 * Fetches the current center's reader list and syncs it into the use case's
 * cachedCenterReaderList. It emits New to the collector when the list changed, Same when isEqual
 * finds no change, and Fail when the request fails. The use case's repositories are cast to
 * EAttendanceRepositoryImpl and UserRoleState, so any other implementation throws
 * ClassCastException here.
 */
package com.talsaro.data.usecase

import com.talsaro.data.network.retrofit.flowOnFailure
import com.talsaro.data.network.retrofit.flowOnSuccess
import com.talsaro.data.repository.EAttendanceRepositoryImpl
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.model.attendance.electronic.Reader
import kotlinx.coroutines.flow.FlowCollector

internal class AttdSettingUseCaseApiCenterReaderListClosure2(
    private val useCase: AttdSettingUseCase
) : suspend (FlowCollector<CacheLoadingResult>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<CacheLoadingResult>) {
        val response = (useCase.repository as EAttendanceRepositoryImpl).getCenterReaderList(
            (useCase.roleInfoRepository as UserRoleState).centerNo
        )

        response.flowOnSuccess { success ->
            // Refresh the cached reader list only when the fetched one differs
            @Suppress("UNCHECKED_CAST")
            val center = success.body as List<Reader>?
            if (!useCase.isEqual(center, useCase.cachedCenterReaderList)) {
                // Creating the list only when absent and then clearing it in place keeps an
                // existing list object, and a null body leaves the cache empty rather than null.
                if (useCase.cachedCenterReaderList == null) useCase.cachedCenterReaderList = mutableListOf()
                useCase.cachedCenterReaderList?.clear()
                center?.let { body ->
                    useCase.cachedCenterReaderList?.addAll(body)
                }
                collector.emit(CacheLoadingResult.New)
            } else collector.emit(CacheLoadingResult.Same)
        }.flowOnFailure {
            collector.emit(CacheLoadingResult.Fail)
            false
        }
    }
}
