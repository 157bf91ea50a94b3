/*
 * Builds a log line only when invoked, formatting param into the message chosen by type. Token
 * values go through StringHelper's logging formatters instead of being inserted as they are.
 */
package com.talsaro.data

import util.StringHelper

class LogMessageSupplier(@JvmField val param: String, @JvmField val type: Int) : () -> Any? {
    override fun invoke(): Any? =
        when (type) {
            0 -> "sendUrlConnection sendUrl : $param"
            1 -> "sendUrlConnection requestBody : $param"
            2 -> "sendUrlConnection authorization : ${StringHelper.toLoggingToken(param)}"
            // Types 3 to 5 use the push-token formatter rather than toLoggingToken.
            3 -> "sendFcmMessage, token:${StringHelper.toLoggingPushToken(param)}"
            4 -> "deleteToken 토큰 삭제 성공, token:${
                StringHelper.toLoggingPushToken(
                    param
                )
            }"

            5 -> "TOKEN - fetchToken, tokenResult:${
                StringHelper.toLoggingPushToken(
                    param
                )
            }"

            6 -> "toJsonBodyObject, body:$param"

            // Types 7 and 8 repeat the text of 0 and 1, and the else branch matches type 2.
            7 -> "sendUrlConnection sendUrl : $param"
            8 -> "sendUrlConnection requestBody : $param"
            else -> "sendUrlConnection authorization : ${StringHelper.toLoggingToken(param)}"
        }

}
