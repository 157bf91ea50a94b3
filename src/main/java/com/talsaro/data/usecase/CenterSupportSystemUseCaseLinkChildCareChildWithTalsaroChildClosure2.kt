/*
 * Success handler for the link request: ignores the response body and calls connect with the
 * supplied child's id before onSuccess.
 */
package com.talsaro.data.usecase

import com.talsaro.data.model.child.ChildModel
import com.talsaro.data.network.retrofit.ApiSuccess

/**
 * 연동 요청이 성공하면 키즈노트 아이를 연결 처리한 후 onSuccess를 호출합니다.
 */
internal class CenterSupportSystemUseCaseLinkChildCareChildWithTalsaroChildClosure2(
    private val useCase: CenterSupportSystemUseCase,
    private val talsaroChild: ChildModel,
    private val onSuccess: suspend () -> Unit
) : suspend (ApiSuccess<*>) -> Unit {

    override suspend fun invoke(response: ApiSuccess<*>) {
        useCase.connect(talsaroChild.id)
        // onSuccess runs only after connect has returned.
        onSuccess()
    }
}
