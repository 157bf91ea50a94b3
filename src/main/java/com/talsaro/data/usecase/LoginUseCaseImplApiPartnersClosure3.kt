package com.talsaro.data.usecase

import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.repository.PartnersStoreImpl

/**
 * API 호출 실패 콜백 처리.
 *
 * 실패 발생 시:
 * - [PartnersStoreImpl]을 초기화하여 일부 데이터 저장 상태 제거
 * - 실패 결과를 completed 콜백으로 전달
 */
internal class LoginUseCaseImplApiPartnersClosure3(
    private val impl: LoginUseCaseImpl,
    private val completed: suspend (Boolean) -> Unit
) : suspend (ApiFailure) -> Boolean {
    /**
     * Clearing drops pages stored by earlier successful calls, so the store never holds a partial
     * list after a failure.
     */
    override suspend fun invoke(response: ApiFailure): Boolean {

        //기존 데이터 초기화
        (impl.partnersRepository as PartnersStoreImpl).clear()
        //실패 콜백 호출
        completed(false)
        // True marks the failure as handled.
        return true
    }
}
