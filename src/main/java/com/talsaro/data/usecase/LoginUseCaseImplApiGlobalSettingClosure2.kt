package com.talsaro.data.usecase

import kotlinx.coroutines.CoroutineScope

/**
 * 코루틴 스코프에서 별도 처리 없이 후속 처리 실행
 */
internal class LoginUseCaseImplApiGlobalSettingClosure2(
    private val completed: suspend () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The scope is ignored; this only moves the chain on.
        completed()
    }
}
