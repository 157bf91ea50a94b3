/*
 * Success handler for the global settings request; it stores the response body in
 * SettingRepositoryImpl as a SettingModel.
 */
package com.talsaro.data.usecase

import com.talsaro.data.model.clients.SettingModel
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.repository.SettingRepositoryImpl

internal class LoginUseCaseImplUpdateAllInfoGlobalSettingClosure2x1x1(
    private val impl: LoginUseCaseImpl
) : suspend (ApiSuccess<*>) -> Unit {

    override suspend fun invoke(success: ApiSuccess<*>) {
        // A body that is not a SettingModel throws here, and so does a null body.
        val model = success.body as SettingModel
        (impl.globalSettingRepository as SettingRepositoryImpl).setModel(model)
    }
}
