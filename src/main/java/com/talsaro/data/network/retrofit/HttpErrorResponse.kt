package com.talsaro.data.network.retrofit

import api.ApiResult
import app.json.JsonHelper
import org.json.JSONException
import retrofit2.Response
import java.io.IOException

/**
 * HTTP 에러 응답을 처리하는 데이터 클래스
 * @property response Retrofit의 응답 객체
 */
data class HttpErrorResponse(val response: Response<*>) : ApiFailure(), ApiResult.Error.Failure, ApiResult.Failure.ErrorFailure,
    ApiResult.Failure.ErrCodeFailure {

    // HTTP 응답 헤더
    val headers = response.headers()

    // HTTP 원시 응답 객체
    val raw = response.raw()

    // 에러 본문 (ResponseBody)
    override val errorBody = response.errorBody()

    init {
        // HTTP 상태 코드 설정
        code = response.code()

        // 에러 본문을 문자열로 변환 (null 안전 처리)
        errorBodyString = try {
            // The error body is a one-shot stream, so it is read once here and the text is kept in
            // errorBodyString.
            errorBody?.string() ?: ""
        } catch (e: IOException) {
            "" // IO 에러 시 빈 문자열 반환
        }

        // 서버 에러 코드 추출 (예: "err_code")
        errCode = try {
            // Runs after errorBodyString is set, since both JSON lookups read that text; a
            // non-JSON body falls back to "".
            JsonHelper.getValue(errorBodyString, "err_code")
        } catch (e: JSONException) {
            "" // JSON 파싱 에러 시 빈 문자열 반환
        }

        // 에러 메시지 설정 (err_code 우선, 없으면 전체 본문)
        errorMessage = if (errCode.isEmpty()) errorBodyString else errCode

        // Read separately from err_code, so errorMessage never holds err_msg, only the code or the
        // raw body.
        errMsg = try {
            JsonHelper.getValue(errorBodyString, "err_msg")
        } catch (e: JSONException) {
            "" // JSON 파싱 에러 시 빈 문자열 반환
        }
    }

    // 에러 정보를 문자열로 반환
    override fun toString(): String = errorMessage.ifEmpty {
        "[KApiResponse.Failure.Error-$code](errorResponse=$response)"
    }
}
