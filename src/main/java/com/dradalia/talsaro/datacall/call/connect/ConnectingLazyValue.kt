/*
 * Produces a value on demand, chosen by kind. Kind 0 inflates KinolinkPipBinding from a
 * ConnectingActivity's layoutInflater. The other kinds build log message strings from a
 * SendBirdException, a call state or a call id.
 */
package com.dradalia.talsaro.datacall.call.connect

import com.talsaro.data.model.datacall.call.SendBirdCallModel
import com.sendbird.calls.SendBirdException
import app.databinding.KinolinkPipBinding

class ConnectingLazyValue(val value: Any?, val kind: Int) : () -> Any? {

    override fun invoke(): Any? =
            when (kind) {
                0 -> KinolinkPipBinding.inflate((value as ConnectingActivity).layoutInflater)
                1 -> {
                    // A null exception still yields a message, with "null" in place of both the
                    // code and the text.
                    val exception = value as SendBirdException?
                    "SendBirdCall selectAudioDevice code : ${exception?.code}, ${exception?.message}"
                }
                2 -> "[SendBirdCall_setCallState] state : ${(value as SendBirdCallModel.STATE).name}"
                else -> "[SendBirdCall_initDirectCall] callId : ${value as String?}"
            }
}
