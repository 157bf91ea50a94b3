/*
 * A suspend lambda object that requests center data from the API service it gets through the app
 * component.
 */
package com.talsaro.data.repository

import com.talsaro.data.model.center.CenterModel
import app.di.AppComponent
import retrofit2.Response

// Loads the center of the currently stored center number.
internal class RoleChangeGetCenterInfoClosure3(
    private val entryPoint: AppComponent,
    private val roleChange: RoleChange,
) : suspend () -> Response<CenterModel> {

    override suspend fun invoke(): Response<CenterModel> {
        val kApiService = entryPoint.getKApiService()
        // The number is read on each invoke, so a center number stored later is picked up.
        val centerNo = roleChange.roleInfoRepository.getCenterNo()
        return kApiService.center(centerNo)
    }
}
