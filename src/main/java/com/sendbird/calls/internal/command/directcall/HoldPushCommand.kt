/*
 * Describes a pushed hold update: the ids holding the call, whether the peer is on hold and
 * whether the update was relayed.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.internal.command.Constants
import com.sendbird.calls.internal.command.DirectCallPushCommand
import com.google.gson.annotations.SerializedName

internal class HoldPushCommand(
    @SerializedName("holded_by") val holdedBy: List<String> = emptyList(),
    @SerializedName("is_peer_on_hold") val isPeerOnHold: Boolean,
    @SerializedName("is_relayed") val isRelayed: Boolean
) : DirectCallPushCommand(Constants.CALL, Constants.TYPE_HOLD)
