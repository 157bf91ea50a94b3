/*
 * Checks the stored push token. An invalid token triggers a fetch, and
 * MainViewModelCheckPushTokenCallback then finishes the logging, device update and Slack report. A
 * valid token is logged at once, and device info is updated with false, with the SendBird token
 * requested in that update's completion lambda.
 */
package com.dradalia.talsaro.presentation.main.screen

import com.talsaro.data.PushTokenHelper
import com.talsaro.data.repository.DeviceRepositoryImpl
import com.talsaro.data.repository.MemberInfoRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import logging.LazyLogFacade

internal class MainViewModelCheckPushTokenClosure(
    private val model: MainViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This list is passed to the callback, which keeps appending to it before sending it.
        val messages = arrayListOf<String>()
        messages.add("checkPushToken(), ")
        if (!PushTokenHelper.isValidToken()) {
            PushTokenHelper.fetchToken(MainViewModelCheckPushTokenCallback(messages, model))
        } else {
            LazyLogFacade.i(this.model.TAG) { messages.joinToString() + " isValidToken" }
            (this.model.deviceRepository as DeviceRepositoryImpl).updateDeviceInfo(false) {
                model.sendBirdInitializeUseCase.getSendBirdToken((model.memberInfoRepository as MemberInfoRepositoryImpl).getMyId()) {}
            }
        }
    }
}
