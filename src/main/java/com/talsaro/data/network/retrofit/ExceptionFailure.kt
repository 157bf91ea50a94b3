package com.talsaro.data.network.retrofit

import api.ApiResult
import java.io.IOException

/**
 * 네트워크 예외 상황을 처리하는 데이터 클래스
 * @property exception 발생한 예외 객체
 */
data class ExceptionFailure(override val exception: Throwable) : ApiFailure(), ApiResult.Failure.ThrowableFailure {
    init {
        // Falls back to the literal "null" so errorMessage is never empty for exceptions.
        errorMessage = exception.message ?: exception.localizedMessage ?: "null"
        // IO 예외인 경우 코드 996 설정
        if (exception is IOException) {
            // IO exceptions get 996; every other exception keeps the default 997, letting callers
            // tell connection trouble apart.
            code = 996
        }
    }

    // 예외 정보를 문자열로 반환
    override fun toString(): String = "[KApiResponse.Failure.Exception](message=$errorMessage)"
}
