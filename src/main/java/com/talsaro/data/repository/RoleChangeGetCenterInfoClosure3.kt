package com.talsaro.data.repository

import com.talsaro.data.model.center.CenterModel
import com.dradalia.talsaro.ApiServiceEntryPoint
import di.DataEntryPoint
import retrofit2.Response

// Loads the center of the currently stored center number.
internal class RoleChangeGetCenterInfoClosure3(
    private val entryPoint: DataEntryPoint,
    private val roleChange: RoleChange,
) : suspend () -> Response<CenterModel> {

    override suspend fun invoke(): Response<CenterModel> {
        // Both casts throw ClassCastException if entryPoint or userInfoRepository are other
        // implementations.
        val kApiService = (entryPoint as ApiServiceEntryPoint).getKApiService()
        // The center number is read at each invocation, so a role change before the call is picked
        // up.
        val centerNo = (roleChange.userInfoRepository as UserInfoRepository).getCenterNo()
        return kApiService.center(centerNo)
    }
}
