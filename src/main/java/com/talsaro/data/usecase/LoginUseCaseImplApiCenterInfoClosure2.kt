package com.talsaro.data.usecase

import com.talsaro.data.model.center.CenterModel
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.repository.CenterInfoRepositoryImpl

/**
 * 센터 정보 조회 성공 콜백 처리.
 * 응답을 [CenterInfoRepositoryImpl]에 저장한 뒤 후속 처리 실행
 */
internal class LoginUseCaseImplApiCenterInfoClosure2(
    private val impl: LoginUseCaseImpl,
    private val onCompleted: suspend () -> Unit
) : suspend (ApiSuccess<*>) -> Unit {
    override suspend fun invoke(response: ApiSuccess<*>) {
        // A null body is stored as null rather than skipped, so an empty response replaces any
        // earlier center info.
        val centerInfo: CenterModel? = response.body as CenterModel?
        (impl.centerInfoRepository as CenterInfoRepositoryImpl).set(centerInfo)
        // Runs only after the repository is updated, so the next step reads the new value.
        onCompleted()
    }
}
