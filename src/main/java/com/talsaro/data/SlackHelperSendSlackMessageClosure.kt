/*
 * Builds a Slack message from the given lines plus a logging token of the device id, and stores it
 * under the tag. It then launches a send coroutine in the given scope only when no earlier send
 * job is still running.
 */
package com.talsaro.data

import com.talsaro.common.logger.CrashlyticsKey
import app.device.DeviceInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import util.StringHelper

internal class SlackHelperSendSlackMessageClosure(
    private val tag: CrashlyticsKey,
    private val lines: Array<String>,
    private val completed: (SlackMessageResult) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke( scope: CoroutineScope) {
        val message = SlackHelper.makeMessage(tag,
            *lines,
            "DeviceId: ${StringHelper.toLoggingToken(DeviceInfo.mDeviceId)}")
        SlackHelper.insertSlackMessage(tag, message)
        // a previous send is still running; it will pick up the stored message
        if (SlackHelper.job?.isCompleted == false) return

        SlackHelper.job = scope.launch { SlackHelper.sendSlackMessage( completed)  }
    }
}
