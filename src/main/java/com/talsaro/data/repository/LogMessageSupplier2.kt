/*
 * Builds deferred log text for several unrelated events, casting its single target by kind. The
 * target is an API failure, a list of calls, a message data map, an atomic token holder or a
 * report model. A target of the wrong type throws ClassCastException only when the text is built.
 */
package com.talsaro.data.repository

import com.talsaro.data.model.report.ReportModel
import com.talsaro.data.network.retrofit.ApiFailure
import com.sendbird.calls.DirectCall
import java.util.concurrent.atomic.AtomicReference
import util.StringHelper

internal class LogMessageSupplier2 : () -> Any? {
    private val kind: Int
    private val target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val parent = target as ApiFailure
                return "TOKEN - SEND onFailure, code:${parent.code}, device_create"
            }
            1 -> {
                val parent = target as ArrayList<*>
                // Only the first call is logged; an empty list throws IndexOutOfBoundsException.
                val directCall = parent.get(0) as DirectCall
                val call_id = directCall.callId
                return "[SendBirdCall_getCurrentCall] 현재 통화중 callId : $call_id"
            }
            2 -> {
                val parent = target as Map<*, *>
                return "[SendBirdCall_handleFirebaseMessageData] success $parent"
            }
            3 -> {
                val parent = target as AtomicReference<*>
                // The reference is read when the text is built, so a change made before logging
                // shows in the message.
                val element = parent.get() as String?
                val loggingToken = StringHelper.toLoggingToken(element)
                return "setRefreshToken:$loggingToken"
            }
            else -> {
                // Any kind above 3 is treated as a report model.
                val parent = target as ReportModel
                val child = parent.child
                val center = parent.center
                val cls = parent.cls
                return "changeRole(), ReportModel (child:" + child + ", center:" + center + ", cls:" + cls + ")"
            }
        }
    }
}
