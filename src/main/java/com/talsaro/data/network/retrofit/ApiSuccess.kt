package com.talsaro.data.network.retrofit

import api.ApiResult
import retrofit2.Response

/**
 * API 호출 성공 결과를 담는 데이터 클래스
 * @property response Retrofit의 응답 객체
 */
data class ApiSuccess<T>(val response: Response<T>) : ApiResponse2(), ApiResult.Success<Any?> {

    // HTTP 상태 코드
    override val code = response.code()

    // HTTP 응답 헤더
    val headers = response.headers()

    // HTTP 원시 응답 객체
    override val raw = response.raw()

    // 응답 본문 데이터
    override val body: T? = response.body()

    // 성공 결과를 문자열로 반환
    override fun toString(): String = "[KApiResponse.Success](data=$body)"
}
