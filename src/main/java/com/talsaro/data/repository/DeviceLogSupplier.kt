/*
 * Builds deferred log text about a device model, with the wording chosen by kind.
 */
package com.talsaro.data.repository

import com.talsaro.data.model.device.DeviceModel
import util.StringHelper

internal class DeviceLogSupplier : () -> Any? {
    private val deviceModel: DeviceModel?
    private val kind: Int

    constructor(deviceModel: DeviceModel?, kind: Int) {
        this.deviceModel = deviceModel
        this.kind = kind
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Kind 0 allows a null model; kind 1 and any other kind throw NullPointerException
                // on null.
                return "TOKEN - saved deviceModel ${deviceModel?.toJson()}"
            }
            1 -> {
                return "TOKEN - check deviceModel ${deviceModel!!.toJson()}"
            }
            else -> {
                val parent = deviceModel!!
                // The id and push token are logged through StringHelper's logging helpers rather
                // than printed raw.
                val loggingToken = StringHelper.toLoggingToken(parent.device_id)
                val loggingPushToken = StringHelper.toLoggingPushToken(parent.push_token)
                return "TOKEN - SEND onSuccess, device_create. device_id:$loggingToken, push_token:$loggingPushToken"
            }
        }
    }
}
