/*
 * Refreshes center info by calling apiCenterInfo with true and an empty callback. The scope is
 * never used.
 */
package com.talsaro.data.usecase

import kotlinx.coroutines.CoroutineScope

/**
 * 센터 정보 업데이트
 */
internal class LoginUseCaseImplUpdateAllInfoCenterClosure2x1(
    private val impl: LoginUseCaseImpl
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        impl.apiCenterInfo(true) {}
    }
}
