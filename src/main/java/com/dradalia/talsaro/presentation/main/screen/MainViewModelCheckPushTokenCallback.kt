/*
 * Callback given to PushTokenHelper.fetchToken that appends the masked token to the shared message
 * list and logs the list. If PushTokenHelper reports a valid token, it refreshes device info and
 * requests a SendBird token for the current member. In either case, the whole list is then sent as
 * one Slack message.
 */
package com.dradalia.talsaro.presentation.main.screen

import com.talsaro.common.logger.CrashlyticsKey
import com.talsaro.data.PushTokenHelper
import com.talsaro.data.SlackHelper
import com.talsaro.data.repository.MemberInfoRepositoryImpl
import logging.LazyLogFacade
import util.StringHelper

internal class MainViewModelCheckPushTokenCallback(
    private val messages: ArrayList<String>,
    private val model: MainViewModel
) : suspend (String?) -> Unit {
    override suspend fun invoke(token: String?) {
        this.messages.add("call fetchToken:" + StringHelper.toLoggingPushToken(token))
        // Validity is read from PushTokenHelper again, not from the token parameter.
        if (!PushTokenHelper.isValidToken()) {
            this.messages.add("but invalid push token")
            val logTag: String = this.model.TAG
            LazyLogFacade.i(logTag) { messages.joinToString() }
        } else {
            val logTag: String = this.model.TAG
            LazyLogFacade.i(logTag) { messages.joinToString() }
            this.model.deviceRepository.updateDeviceInfo(true, null)
            // The empty trailing lambda means nothing happens after the SendBird token request.
            this.model.sendBirdInitializeUseCase.getSendBirdToken((this.model.memberInfoRepository as MemberInfoRepositoryImpl).getMyId()) {}
        }
        // Joined with newlines for Slack, whereas the log lines use joinToString's default comma
        // separator.
        val jsonPayload = arrayOf<String>(this.messages.joinToString("\n"))
        SlackHelper.sendSlackMessage(CrashlyticsKey.FIREBASE_MESSAGING, *jsonPayload)
    }
}
