/*
 * Invoked as a function, it returns a value picked by type: message text for types 0 to 2,
 * otherwise a component member.
 */
package com.talsaro.data

import app.di.AppComponent

class DependencyProvider(@JvmField val type: Int) : () -> Any? {

    override fun invoke(): Any? =
        when (type) {
            0 -> `PushTokenHelper$getTokenFlow$1`.logMessage()

            1 -> "TOKEN - fetchToken"

            2 -> "파일 전송 성공!"

            // Any type other than 0 to 3, negatives included, falls through to
            // memberInfoRepository.
            3 -> zd.a_2.get(SlackHelper.appContext, SlackMessageDaoProvider::class.java).slackMessageDao

            else -> zd.a_2.get(SlackHelper.appContext, AppComponent::class.java).memberInfoRepository
        }
}
