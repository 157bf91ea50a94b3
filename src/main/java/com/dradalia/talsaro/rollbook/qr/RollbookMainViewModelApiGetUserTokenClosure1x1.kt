/*
 * Success callback for the user token request: it emits the response body, cast to a nullable
 * AttendanceToken, into the shared token state flow.
 */
package com.dradalia.talsaro.rollbook.qr

import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.model.attendance.AttendanceToken
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Publishes the received user token.
 */
internal class RollbookMainViewModelApiGetUserTokenClosure1x1(
    private val sfUserToken: MutableStateFlow<AttendanceToken?>
) : suspend (ApiSuccess<*>) -> Unit {

    override suspend fun invoke(it: ApiSuccess<*>) {
        sfUserToken.emit(it.body as AttendanceToken?)
    }
}
