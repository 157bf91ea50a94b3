/*
 * Handles the push-token validation result: a 2xx code only logs the token as valid, while any
 * other code logs it as invalid and sends a report through SlackHelper. A null code counts as 0
 * and therefore as a failure, and codes 400 and 404 also ask PushTokenHelper to delete the
 * existing token.
 */
package com.dradalia.talsaro.presentation.entry

import com.talsaro.common.logger.CrashlyticsKey
import com.talsaro.data.FcmMessageResult
import com.talsaro.data.PushTokenHelper
import com.talsaro.data.SlackHelper
import logging.LazyLogFacade
import util.StringHelper

class EntryActivityOnCreateClosure1x1x1(
    private val activity: EntryActivity,
    private val token: String?,
) : suspend (FcmMessageResult) -> Unit {
    override suspend fun invoke(response: FcmMessageResult) {
        val code = response.code ?: 0

        // Integer division picks the status class: 204 / 100 = 2 passes, while 199 / 100 = 1 and 0
        // / 100 = 0 fail.
        if (code / 100 == 2) {
            LazyLogFacade.i(activity.TAG) { "valid push token:${StringHelper.toLoggingPushToken(token)} " }
        } else {
            val messageList = ArrayList<String>()
            messageList.add("EntryActivity. push token validation failed[$code]")

            // deleteToken reports through a callback, so its lines appear in messageList only if
            // that callback has run before the joins below.
            if (code == 400 || code == 404) {
                //유효하지 않은 토큰이라는 응답 수신 시 기존 토큰 삭제 지시
                PushTokenHelper.deleteToken { rst, e ->
                    messageList.add("deleteToken:$rst")
                    e?.let {
                        messageList.add("deleteToken error:${e.message}")
                    }
                }
            }

            LazyLogFacade.i(activity.TAG) { "invalid push token:${StringHelper.toLoggingPushToken(token)}" }
            LazyLogFacade.i(activity.TAG) { messageList.joinToString() }

            // The token is logged and sent only in the form returned by
            // StringHelper.toLoggingPushToken, never raw.
            SlackHelper.sendSlackMessage(
                CrashlyticsKey.FIREBASE_MESSAGING,
                *arrayOf(
                    "[$code]${messageList.joinToString()}",
                    "push token:${StringHelper.toLoggingPushToken(token)}",
                ),
            )
        }
    }
}
