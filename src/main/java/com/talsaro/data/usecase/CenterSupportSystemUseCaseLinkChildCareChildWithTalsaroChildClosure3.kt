/*
 * Failure handler for the link request: splits outcomes by status code and returns true only for
 * 400.
 */
package com.talsaro.data.usecase

import com.talsaro.data.network.retrofit.ApiFailure

/**
 * 연동 요청이 실패한 경우 handling 합니다. 400 응답이면 서버의 오류 메시지와 코드를 전달합니다.
 */
internal class CenterSupportSystemUseCaseLinkChildCareChildWithTalsaroChildClosure3(
    private val onFailure: suspend (errorMessage: String?, errorCode: String?) -> Unit
) : suspend (ApiFailure) -> Boolean {

    override suspend fun invoke(response: ApiFailure): Boolean {
        return if (response.code == 400) {
            onFailure(response.errorMessage, response.errCode)
            true
        } else {
            // Any other code, e.g. 500, gets a fixed message and a null code, and returns false.
            onFailure("Link request is failed by an unknown reason...", null);
            false
        }
    }
}
