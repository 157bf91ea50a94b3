/*
 * Fetches the current center's selected partner and stores it on the use case, emitting New when
 * the cached partner was replaced, Same otherwise and Fail on a failed request.
 */
package com.talsaro.data.usecase

import com.talsaro.data.network.retrofit.flowOnFailure
import com.talsaro.data.network.retrofit.flowOnSuccess
import com.talsaro.data.repository.EAttendanceRepositoryImpl
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.model.attendance.electronic.Partner
import kotlinx.coroutines.flow.FlowCollector

internal class AttdSettingUseCaseApiCenterSelectedPartnerClosure2(
    private val useCase: AttdSettingUseCase
) : suspend (FlowCollector<CacheLoadingResult>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<CacheLoadingResult>) {
        val response = (useCase.repository as EAttendanceRepositoryImpl).getCenterSelectedPartner(
            (useCase.roleInfoRepository as UserRoleState).centerNo
        )

        response.flowOnSuccess { success ->
            // Replace the cached partner only when the fetched one has another id
            val partner = success.body as Partner?
            if (useCase.selectedPartner?.id != partner?.id) {
                useCase.selectedPartner = partner
                collector.emit(CacheLoadingResult.New)
            } else collector.emit(CacheLoadingResult.Same)
        }.flowOnFailure {
            collector.emit(CacheLoadingResult.Fail)
            true
        }
    }
}
