package com.talsaro.data.usecase

import com.talsaro.data.network.retrofit.ApiFailure

/**
 * 전역 설정 API 조회 실패 콜백 처리.
 * 실패 시에도 후속 처리 진행
 */
internal class LoginUseCaseImplApiGlobalSettingClosure4(
    private val completed: suspend () -> Unit
) : suspend (ApiFailure) -> Boolean {
    /**
     * A settings failure does not block login, and the stored settings are left as they were.
     */
    override suspend fun invoke(response: ApiFailure): Boolean {
        completed()
        // True marks the failure as handled.
        return true
    }
}
