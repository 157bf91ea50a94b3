package com.talsaro.data.usecase

/**
 * 상태 코드 완료 처리.
 *
 * 완료 콜백에 상태 코드를 전달한다.
 */
internal class LoginUseCaseImplGetAllInfoClosure2x3x1(
    private val completed: suspend (Int) -> Unit,
    private val code: Int
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The code is captured when this object is created, not when it runs.
        completed(code)
    }
}
