package com.talsaro.data.usecase

import com.talsaro.data.model.clients.SettingModel
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.repository.SettingRepositoryImpl

/**
 * 전역 설정 API 조회 성공 콜백 처리.
 * 응답을 [SettingRepositoryImpl]에 저장한 뒤 후속 처리 실행
 */
internal class LoginUseCaseImplApiGlobalSettingClosure3(
    private val impl: LoginUseCaseImpl,
    private val completed: suspend () -> Unit
) : suspend (ApiSuccess<*>) -> Unit {
    override suspend fun invoke(response: ApiSuccess<*>) {
        // A null body is passed to setModel as null, not skipped.
        val model = response.body as SettingModel?
        val repository = impl.globalSettingRepository as SettingRepositoryImpl
        repository.setModel(model)
        // Called only after setModel, so later steps see the stored settings.
        completed()
    }
}
