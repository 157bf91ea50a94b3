package com.talsaro.data.usecase

import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.repository.CenterInfoRepositoryImpl
import logging.LazyLogFacade
import util.NetworkChecker

/**
 * 센터 정보 조회 실패 콜백 처리.
 * 네트워크 사용 가능 시 [CenterInfoRepositoryImpl] 초기화 후 후속 처리 진행
 */
internal class LoginUseCaseImplApiCenterInfoClosure3(
    private val impl: LoginUseCaseImpl,
    private val onCompleted: suspend () -> Unit
) : suspend (ApiFailure) -> Boolean {
    override suspend fun invoke(response: ApiFailure): Boolean {
        LazyLogFacade.w(impl.TAG) { "apiCenterInfo[fail] LoginResponse = " + response.errorMessage }
        // When offline, the cached center info is kept; it is cleared only when the network is up
        // but the call still failed.
        if (NetworkChecker.isNetworkAvailable(impl.context)) {
            (impl.centerInfoRepository as CenterInfoRepositoryImpl).clear()
        }
        // Login continues whether or not the lookup failed.
        onCompleted()
        // Returning true marks the failure as handled here.
        return true
    }
}
