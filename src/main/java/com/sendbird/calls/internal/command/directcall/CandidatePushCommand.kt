package com.sendbird.calls.internal.command.directcall

import com.google.gson.annotations.SerializedName
import com.sendbird.calls.internal.command.Constants
import com.sendbird.calls.internal.model.Candidate

/**
 * One remote ICE candidate; null when the field is absent.
 */
internal class CandidatePushCommand : SignalingPushCommand(Constants.TYPE_CANDIDATE) {
    @SerializedName("candidate")
    var candidate: Candidate? = null
        private set
}
